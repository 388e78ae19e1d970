package com.pelrofen.protectvpn.data.repository

import com.pelrofen.protectvpn.domain.model.ServerItem

interface ServersRepository {
    /**
     * Results arrive through onLoad rather than being returned, possibly later; a failure arrives
     * through onError.
     */
    fun loadServers(onLoad: (List<ServerItem>) -> Unit, onError: (Exception) -> Unit)
}
