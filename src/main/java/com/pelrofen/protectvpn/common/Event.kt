package com.pelrofen.protectvpn.common

/**
 * Wraps a value that is published once, such as the result of establishing a connection.
 */
class Event<out T>(val content: T)
