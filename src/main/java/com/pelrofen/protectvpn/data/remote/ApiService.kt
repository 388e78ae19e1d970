/*
 * Retrofit call that fetches the public IP as JSON; the absolute @Url default overrides any base
 * URL.
 */
package com.pelrofen.protectvpn.data.remote

import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun getIpAddress(@Url url: String = "https://api.ipify.org?format=json"): RemoteIpAddressDto
}
