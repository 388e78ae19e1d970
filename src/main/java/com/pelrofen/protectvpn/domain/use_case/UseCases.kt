/*
 * Groups both use cases into one injectable holder, so a consumer takes a single dependency.
 */
package com.pelrofen.protectvpn.domain.use_case

data class UseCases(
    val loadServers: LoadServersUseCase,
    val obtainIpAddress: ObtainIpAddressUseCase
)
