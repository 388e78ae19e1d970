/*
 * Checks what happens after the app closes. Two tests close MainActivity, wait on WorkManager for
 * the DisableVPNWorker it leaves behind, and then check the tunnel status and the notifications.
 * Two more tests drive the worker's failure path and the VPN-disabled receiver directly.
 */
package com.pelrofen.protectvpn

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelrofen.protectvpn.broadcast.NotificationVpnDisabledReceiver
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.services.DisableVPNWorker
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @get:Rule
    val process = AppProcess()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Closes the app and waits for the worker that its MainActivity leaves behind. */
    private fun closeAppAndRunWorker(connected: Boolean) {
        // Saving a server and the watched-video flag first lets the connect screen connect instead
        // of sending the user to the paywall, as ConnectTest shows for a false flag.
        SharedManager(app).saveServerItem(ServerItem("us", "United States", profile = "us.ovpn"))
        SharedManager(app).putBoolean("video_watched", true)
        val controller = launchApp()
        if (connected) controller.get().connect()
        controller.pause().stop().destroy()
        // Looks the work up by the worker's class name as its tag; get() blocks until WorkManager
        // answers.
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(DisableVPNWorker::class.java.name).get() }
        // Polls up to 200 times at 50 ms, about 10 seconds in all. singleOrNull keeps the loop
        // waiting while there is no worker or more than one.
        repeat(200) {
            // After success, the main looper is idled once more before returning, so follow-up
            // work posted there has run before the checks.
            if (work().singleOrNull()?.state == WorkInfo.State.SUCCEEDED) return idle()
            Thread.sleep(50)
            idle()
        }
        throw AssertionError("the worker did not succeed: ${work()}")
    }

    @Test
    fun `closing the app while connected stops the tunnel and posts VPN stopped`() {
        closeAppAndRunWorker(connected = true)
        assertEquals("DISCONNECTED", OpenVPNService.getStatus())
        assertEquals(app.getString(R.string.vpn_stopped_title), shadowOf(notifications.single()).contentTitle)
    }

    @Test
    fun `closing the app while not connected leaves all as it is`() {
        closeAppAndRunWorker(connected = false)
        // A null status means no tunnel state was ever reported, not even a disconnected one.
        assertEquals(null, OpenVPNService.getStatus())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun `a failing worker asks to run again`() {
        // Starts a tunnel first, so the worker has a running tunnel to act on.
        OpenVpnApi.startVpn(app, "client", "us", "", "")
        idle()
        // getApplicationContext returns the wrapper itself, so whatever the worker reads through
        // either context hits the throwing getResources.
        val failing = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getResources() = throw IllegalStateException("no resources")
        }
        // single() requires WorkerParameters to have exactly one constructor, taking these ten
        // arguments in this order.
        val parameters = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
            emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, Executor(Runnable::run), null, null, null, null) as WorkerParameters
        assertEquals(ListenableWorker.Result.retry(), DisableVPNWorker(failing, parameters).doWork())
    }

    @Test
    fun `the VPN disabled broadcast posts its notification on the app's channel, opening the app`() {
        // An explicit intent, so only NotificationVpnDisabledReceiver receives it; idle() lets it
        // run.
        app.sendBroadcast(Intent(app, NotificationVpnDisabledReceiver::class.java))
        idle()
        val notification = notifications.single()
        assertEquals(app.getString(R.string.vpn_disabled), shadowOf(notification).contentTitle)
        assertEquals(app.getString(R.string.reconnect_to_keep_your_data_safe), shadowOf(notification).contentText)
        assertEquals(app.getString(R.string.notification_channel), notification.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId) != null)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
