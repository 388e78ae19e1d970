/*
 * Fetches the public IP address, suspending until the result arrives.
 */
package com.pelrofen.protectvpn.data.repository

import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto

interface IpAddressRepository {
    suspend fun getIpAddress(): RemoteIpAddressDto
}
