package com.pelrofen.protectvpn.data.remote.dto

/**
 * The IP service's answer, such as {"ip":"203.0.113.7"}.
 */
data class RemoteIpAddressDto(val ip: String)
