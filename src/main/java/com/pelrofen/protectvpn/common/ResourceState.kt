package com.pelrofen.protectvpn.common

/**
 * What a screen shows for one load: a spinner while loading, then the data or the error text.
 */
data class ResourceState<T>(
    val isLoading: Boolean = false,
    val data: T? = null,
    val errorText: String? = null
)
