/*
 * Stand-in for the OpenVPN client library's service (see OpenVpnApi): it keeps the connection
 * status and sends each change as the "connectionState" local broadcast with the "state" extra.
 */
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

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
            status = state
            if (context != null) this.context = context
            this.context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("connectionState").putExtra("state", state))
            }
        }
    }
}
