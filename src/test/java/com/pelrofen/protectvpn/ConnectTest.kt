/*
 * Drives the connect screen end to end. Each test stores a server and the watched-video flag,
 * launches MainActivity, and checks the OpenVPN status, the screen's views, the notifications and
 * the rate dialog. Delayed work is reached by advancing the main looper's clock: one second for
 * the rate dialog, and three seconds to check that nothing posted fails after the screen is gone.
 */
package com.pelrofen.protectvpn

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.fragment.connect_screen.ConnectServerFragment
import com.pelrofen.protectvpn.presentation.fragment.connect_screen.RateAppDialogFragment
import com.pelrofen.protectvpn.presentation.fragment.paywall.PaywallAllSubsFragment
import de.blinkt.openvpn.core.OpenVPNService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @get:Rule
    val process = AppProcess()

    /**
     * Uses the same preferences file as the app, so values stored here are what the app reads at
     * launch.
     */
    private val preferences = SharedManager(RuntimeEnvironment.getApplication())

    /**
     * Preferences are written before launch because the connect screen reads the saved server and
     * the flag when it starts. A false flag sends a connect tap to the paywall.
     */
    private fun startOn(server: ServerItem, videoWatched: Boolean = true): ActivityController<MainActivity> {
        preferences.saveServerItem(server)
        preferences.putBoolean("video_watched", videoWatched)
        return launchApp()
    }

    private fun launchOn(server: ServerItem, videoWatched: Boolean = true) = startOn(server, videoWatched).get()

    /**
     * The server every test starts on; its name is what the connect screen shows first.
     */
    private val us = ServerItem("us", "United States", true, "vpn", "vpn", profile = "us.ovpn", position = 1)

    @Test
    fun `enable starts the tunnel from the profile, the screen turns connected and the rate dialog follows`() {
        val activity = launchOn(us)
        assertEquals("United States", activity.text(R.id.selected_vpn_name))
        assertEquals(activity.getString(R.string.tap_to_connect), activity.text(R.id.status_tap))

        activity.connect()

        assertEquals("CONNECTED", OpenVPNService.getStatus())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.disable_btn).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lights).visibility)
        assertEquals(activity.getString(R.string.tap_to_disconnect), activity.text(R.id.status_tap))
        val connectScreen = activity.screen as ConnectServerFragment
        // Advancing one second lets the delayed rate dialog appear. It is then found by its tag
        // among the connect screen's child fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(connectScreen.childFragmentManager.findFragmentByTag("rate_dialog_fragment") is RateAppDialogFragment)
    }

    @Test
    fun `closing the app right after connecting leaves nothing posted that runs on the closed screen`() {
        val app = startOn(us)
        app.get().connect()
        app.pause().stop().destroy()
        // Passes when nothing posted by the connect runs against the destroyed activity and
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun `leaving the app right after connecting shows the rate dialog once it is back`() {
        val app = startOn(us)
        app.get().connect()
        app.pause().stop()
        // Three seconds pass while the app is stopped, yet the dialog only shows after start and
        // resume, so the pending dialog has to survive the time in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(app.start().resume().get().rateDialog() is RateAppDialogFragment)
    }

    @Test
    fun `no rate dialog once it was shown`() {
        preferences.putBoolean("rate_dialog_showed", true)
        val activity = launchOn(us)
        activity.connect()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull((activity.screen as ConnectServerFragment).childFragmentManager.findFragmentByTag("rate_dialog_fragment"))
    }

    @Test
    fun `a user who is not premium and watched no ads goes to the paywall instead`() {
        val activity = launchOn(us, videoWatched = false)
        activity.click(R.id.enable_btn)
        assertTrue(activity.screen is PaywallAllSubsFragment)
        // A null status shows the tunnel was never started.
        assertNull(OpenVPNService.getStatus())
    }

    @Test
    fun `disable asks, stops the tunnel and posts the VPN disabled notification`() {
        val activity = launchOn(us)
        activity.connect()

        activity.click(R.id.disable_btn)
        // The negative answer in the confirm dialog keeps the tunnel up; only the positive answer
        // below stops it.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("CONNECTED", OpenVPNService.getStatus())

        activity.click(R.id.disable_btn)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.tap_to_connect), activity.text(R.id.status_tap))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.enable_btn).visibility)
        // Both counters fall back to "0.0" once disconnected.
        assertEquals("0.0", activity.text(R.id.byteInTv))
        assertEquals("0.0", activity.text(R.id.byteOutTv))
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(activity.getString(R.string.vpn_disabled), shadowOf(notification).contentTitle)
        assertTrue(loggedEvents().containsAll(listOf("connect_btn", "disconnect_btn")))
    }

    @Test
    fun `switching server on the list or the map while connected stops the tunnel and connects to the new server`() {
        val activity = launchOn(us)
        activity.connect()
        activity.click(R.id.selected_vpn_server)
        assertTrue("select_server" in loggedEvents())

        // Relies on the third row of the list being the German server, as the checks below expect.
        activity.findViewById<RecyclerView>(R.id.servers_rv).getChildAt(2).performClick()
        idle()
        // Switching while connected asks first. Agreeing saves the new server and leaves the
        // tunnel connected to it, as the assertions below require.
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        assertTrue(activity.screen is ConnectServerFragment)
        assertEquals("de", preferences.getLastSavedServerItem()!!.countryCode)
        assertEquals("Germany", activity.text(R.id.selected_vpn_name))
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        assertEquals(activity.getString(R.string.tap_to_disconnect), activity.text(R.id.status_tap))

        activity.click(R.id.selected_vpn_server)
        // Page 1 is the map tab; idle() lets its fragment build its views.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        // Relies on child 3 of the map layout being the Dutch server's view.
        activity.findViewById<FrameLayout>(R.id.map).getChildAt(3).performClick()
        idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        assertEquals("nl", preferences.getLastSavedServerItem()!!.countryCode)
        assertEquals("Netherlands", activity.text(R.id.selected_vpn_name))
        assertEquals(activity.getString(R.string.tap_to_disconnect), activity.text(R.id.status_tap))
    }

    @Test
    fun `traffic counters show the kilobytes after the dash in megabits and refuse other text`() {
        val activity = launchOn(us)
        val connectScreen = activity.screen as ConnectServerFragment
        // Only the text after the dash counts, with a comma or a dot as the decimal mark. 125,0 kB
        // is 125 kB, times 8 is 1000 kbit, which is 1.0 Mbit; 250 kB gives 2.0.
        connectScreen.updateConnectionStatus("in - 125,0", "out - 250.0 kB")
        // The expected text is formatted in the default locale, like the screen's.
        assertEquals(String.format("%.1f", 1.0), activity.text(R.id.byteInTv))
        assertEquals(String.format("%.1f", 2.0), activity.text(R.id.byteOutTv))
        // Text with no dash makes updateConnectionStatus throw.
        assertTrue(runCatching { connectScreen.updateConnectionStatus("125,0", "250") }.isFailure)
    }

    private fun MainActivity.rateDialog(): RateAppDialogFragment? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The nullable cast turns an absent dialog into null rather than an exception.
        return (screen as ConnectServerFragment).childFragmentManager.findFragmentByTag("rate_dialog_fragment") as RateAppDialogFragment?
    }

    private fun RateAppDialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun `rate us opens the store page of the app and the dialog shows no more`() {
        val activity = launchOn(us)
        activity.connect()
        activity.rateDialog()!!.click(R.id.rate_us)

        val storePage = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, storePage.action)
        // The store page is addressed by the app's package name.
        assertTrue(storePage.dataString!!.endsWith("?id=com.pelrofen.protectvpn"))
        assertTrue(preferences.getBoolean("rate_dialog_showed"))
        assertNull(activity.rateDialog())
    }

    @Test
    fun `the close icon only closes the rate dialog, while I don't want also stops it for good`() {
        val activity = launchOn(us)
        activity.connect()
        activity.rateDialog()!!.click(R.id.ic_close)
        assertNull(activity.rateDialog())
        // Closing with the icon leaves the flag false, so reconnecting below shows the dialog
        // again.
        assertEquals(false, preferences.getBoolean("rate_dialog_showed"))

        // Disconnects and reconnects to get a second rate dialog.
        activity.click(R.id.disable_btn)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        activity.connect()
        activity.rateDialog()!!.click(R.id.i_dont_want)
        assertNull(activity.rateDialog())
        assertTrue(preferences.getBoolean("rate_dialog_showed"))
    }
}
