/*
 * Stand-in for the OpenVPN client library's management thread (see OpenVpnApi): stopping it ends
 * the connection.
 */
package de.blinkt.openvpn.core

/**
 * Stops no thread; it only reports DISCONNECTED.
 */
class OpenVPNThread {
    companion object {
        @JvmStatic
        fun stop() = OpenVPNService.changeStatus(null, "DISCONNECTED")
    }
}
