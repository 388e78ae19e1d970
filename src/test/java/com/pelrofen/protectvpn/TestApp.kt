/*
 * Shared test helpers: the AppProcess rule resets process-wide state after every test, and
 * extensions launch MainActivity, tap views, read texts, grant VPN consent, answer dialogs and
 * find the current screen. Most helpers end with idle, so posted work is done before the test
 * reads the UI.
 */
package com.pelrofen.protectvpn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.android.billingclient.api.PlayStore
import com.apphud.sdk.Apphud
import com.google.android.gms.ads.AdServer
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.Const
import de.blinkt.openvpn.core.OpenVPNService
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService

/**
 * Robolectric runs every test's app in one JVM. After each test this clears what a real process
 * would lose with it, so that the next app starts as from a new process: the singletons of the
 * app and of the libraries it starts, and the stand-ins' state.
 */
class AppProcess : ExternalResource() {
    /**
     * The snapshot is taken when the rule is built, before the test body runs, so tests may clear
     * or extend the catalog freely.
     */
    private val catalog = PlayStore.catalog.toMap()

    override fun after() {
        // Nulling these static singletons makes the next launch create fresh ones instead of
        // reusing objects bound to the previous application.
        setField(BillingClientWrapper::class.java, null, "instance", null)
        setField(AppInitializer::class.java, null, "sInstance", null)
        setField(LocalBroadcastManager::class.java, null, "mInstance", null)
        setField(WorkManagerImpl::class.java, null, "sDefaultInstance", null)
        setField(WorkManagerImpl::class.java, null, "sDelegatedInstance", null)
        (field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        // ProcessLifecycleOwner is put back to its state before any activity existed: zero
        // counters, pause and stop already sent, and a new registry.
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
            "mRegistry" to LifecycleRegistry(owner)).forEach { (name, value) -> setField(ProcessLifecycleOwner::class.java, owner, name, value) }
        PlayStore.catalog.clear()
        PlayStore.catalog += catalog
        PlayStore.purchases.clear()
        PlayStore.clients.clear()
        AdServer.rewardedAds.clear()
        AdServer.nativeAds.clear()
        Apphud.requestedSkus.clear()
        OpenVPNService.setDefaultStatus()
        Const.isPremiumBought = false
        SubPrices.subPrices.clear()
    }

    /**
     * getDeclaredField sees only the fields declared by that exact class, including private ones
     * once they are made accessible.
     */
    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private fun setField(type: Class<*>, owner: Any?, name: String, value: Any?) = field(type, name).set(owner, value)
}

/**
 * Runs the main looper's tasks that are due now; delayed work needs idleFor.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app as the launcher does and lets the splash finish. */
fun launchApp(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

val MainActivity.navController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Taps enable and allows the app's VPN on the system's consent screen, which asks no more after. */
fun MainActivity.connect() {
    click(R.id.enable_btn)
    val consent = shadowOf(this).peekNextStartedActivityForResult().intent
    ShadowVpnService.setPrepareResult(null)
    shadowOf(this).receiveResult(consent, Activity.RESULT_OK, null)
    idle()
}

fun answerDialog(button: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    idle()
}

fun loggedEvents() = ShadowLog.getLogsForTag(Analytics.TAG).map { it.msg }

/**
 * The nav host's primary navigation fragment is the destination shown now.
 */
val MainActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment
