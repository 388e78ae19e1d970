package com.pelrofen.protectvpn

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.PlayStore
import com.apphud.sdk.Apphud
import com.google.android.gms.ads.AdServer
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.Const
import de.blinkt.openvpn.core.OpenVPNService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Clears what outlives one test's app in the JVM: the stand-ins' state and the app's singletons.
 */
fun resetState() {
    PlayStore.purchases.clear()
    PlayStore.clients.clear()
    AdServer.rewardedAds.clear()
    AdServer.nativeAds.clear()
    Apphud.requestedSkus.clear()
    OpenVPNService.setDefaultStatus()
    Const.isPremiumBought = false
    SubPrices.subPrices.clear()
    BillingClientWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app as the launcher does and lets the splash finish. */
fun launchApp(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

val MainActivity.navController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

val MainActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment
