/*
 * Stand-in for the OpenVPN client library's status log (see OpenVpnApi). With no tunnel there is
 * nothing to log, so the log cache is not kept.
 */
package de.blinkt.openvpn.core

import java.io.File

object VpnStatus {
    @JvmStatic
    fun initLogCache(cacheDir: File) = Unit
}
