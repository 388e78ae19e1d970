/*
 * WorkManager job that stops a connected OpenVPN session and notifies the user, asking for a retry
 * when anything throws.
 */
package com.pelrofen.protectvpn.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.NotificationUtils
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread

class DisableVPNWorker(private val context: Context, workerParams: WorkerParameters) :
	Worker(context, workerParams) {


	override fun doWork(): Result {
		return try {
			// Only the exact status "CONNECTED" triggers a stop; any other status still returns
			// success without touching the VPN.
			if (OpenVPNService.getStatus() == "CONNECTED") {
				OpenVPNThread.stop()
				NotificationUtils.sendNotification(
					context,context.getString(R.string.vpn_stopped_title),
					context.getString(R.string.vpn_stopped_desc)
				)
			}
			Result.success()
		} catch (e: Exception) {
			e.printStackTrace()
			// WorkManager reschedules the job under its backoff policy.
			Result.retry()
		}
	}
}
