/*
 * Serves the IP address record by delegating straight to ApiService, adding no caching, mapping or
 * error handling, so network exceptions propagate to the caller.
 */
package com.pelrofen.protectvpn.domain.repository

import com.pelrofen.protectvpn.data.remote.ApiService
import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto
import com.pelrofen.protectvpn.data.repository.IpAddressRepository
import javax.inject.Inject

class IpAddressRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : IpAddressRepository {
    override suspend fun getIpAddress(): RemoteIpAddressDto {
        return apiService.getIpAddress()
    }
}
