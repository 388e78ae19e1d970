/*
 * Stand-in for the OpenVPN client library (de.blinkt.openvpn). A VPN tunnel is a device this host
 * has not got, so no tunnel is built: starting one with a profile marks the connection CONNECTED
 * and tells the app through the "connectionState" local broadcast, as the library does.
 */
package de.blinkt.openvpn

import android.content.Context
import android.os.RemoteException
import de.blinkt.openvpn.core.OpenVPNService

/**
 * Only a blank profile fails. The username and password are ignored.
 */
object OpenVpnApi {
    @JvmStatic
    @Throws(RemoteException::class)
    fun startVpn(context: Context, config: String, name: String, username: String, password: String) {
        if (config.isBlank()) throw RemoteException("no OpenVPN profile for $name")
        OpenVPNService.changeStatus(context.applicationContext, "CONNECTED")
    }
}
