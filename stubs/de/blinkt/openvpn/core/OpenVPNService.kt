/*
 * Stand-in for the OpenVPN client library's service (see OpenVpnApi): it keeps the connection
 * status and sends each change as the "connectionState" local broadcast with the "state" extra.
 * A change takes effect a moment later on the main thread, as the tunnel's do.
 */
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * This is not an Android VpnService here: nothing runs, and it keeps only a static status and
 * sends its broadcast.
 */
class OpenVPNService {
    companion object {
        private var status: String? = null
        private var context: Context? = null

        @JvmStatic
        fun getStatus(): String? = status

        /**
         * Back to the status before any connection.
         */
        @JvmStatic
        fun setDefaultStatus() {
            status = null
        }

        internal fun changeStatus(context: Context?, state: String) {
            if (context != null) this.context = context
            Handler(Looper.getMainLooper()).post {
                status = state
                this.context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("connectionState").putExtra("state", state))
                }
            }
        }
    }
}
