package com.pelrofen.protectvpn.data.repository

import com.pelrofen.protectvpn.domain.model.ServerItem

interface ServersRepository {
    /**
     * Results arrive through onLoad rather than being returned, possibly later.
     */
    fun loadServers(onLoad: (List<ServerItem>) -> Unit)
}
