/*
 * Loading carries neither field, Success carries only data and Error carries only message, so
 * readers check the subclass before trusting either field.
 */
package com.pelrofen.protectvpn.common

/**
 * State of one asynchronous load as the use cases emit it: Loading first, then Success with the
 * data or Error with a message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String) : Resource<T>(message = message)
}
