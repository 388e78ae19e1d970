/*
 * Whenever its broadcast arrives, it posts a notification with localized "VPN disabled" and
 * reconnect texts through NotificationUtils. The intent and any extras it carries are never read.
 */
package com.pelrofen.protectvpn.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.NotificationUtils

class NotificationVpnDisabledReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val title = context.getString(R.string.vpn_disabled)
        val description =  context.getString(R.string.reconnect_to_keep_your_data_safe)

        NotificationUtils.sendNotification(context, title, description)
    }

}
