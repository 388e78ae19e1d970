/*
 * Wraps a ServerItem or marks an ad row; serverModelItem defaults to null.
 */
package com.pelrofen.protectvpn.domain.model

data class ServerUiItem(
    val isAd: Boolean,
    val serverModelItem: ServerItem? = null
)
