/*
 * Drives the paywalls through the running app: the plans screen opened from the connect screen,
 * its web-view links, rewarded ads, purchase completion, the subscription check on return to the
 * foreground, and the monthly and special-offer paywalls reached by navigation. PlayStore,
 * AdServer and Apphud expose lists that the tests fill and read, and Apphud.requestedSkus records
 * the product each Start asked for. AppProcess restores these lists and Const.isPremiumBought
 * after each test, and the assertions on exact lists rely on that.
 */
package com.pelrofen.protectvpn

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.apphud.sdk.Apphud
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.rewarded.RewardItem
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.fragment.connect_screen.ConnectServerFragment
import com.pelrofen.protectvpn.presentation.fragment.paywall.PaywallAllSubsFragment
import com.pelrofen.protectvpn.presentation.fragment.web.WebViewFragment
import com.pelrofen.protectvpn.presentation.view.TariffItemView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule
    val process = AppProcess()

    /**
     * JUnit builds a new test instance for each test, so this wraps the application that test runs
     * on.
     */
    private val preferences = SharedManager(RuntimeEnvironment.getApplication())

    /** A user who is not premium and watched no ads taps enable. */
    private fun openPaywall(): MainActivity {
        // With a saved server the app opens on the connect screen, whose enable button leads a
        // user who is not premium to the plans paywall.
        preferences.saveServerItem(ServerItem("us", "United States", profile = "us.ovpn"))
        return launchApp().get().apply { click(R.id.enable_btn) }
    }

    private fun MainActivity.tariff(id: Int) = findViewById<TariffItemView>(id)

    /**
     * The plan rows reuse the same child ids, so the lookup is scoped to one row before the text
     * is read.
     */
    private fun MainActivity.text(id: Int, inView: Int) =
        findViewById<View>(inView).findViewById<TextView>(id).text.toString()

    @Test
    fun `the plans show the store's prices, one is selected at a time and Start buys the selected one`() {
        val activity = openPaywall()
        assertTrue(activity.screen is PaywallAllSubsFragment)
        // Prices come from PlayStore.catalog, which AppProcess restores for each test.
        assertEquals("$1.99", activity.text(R.id.price, R.id.weekly_tariff))
        assertEquals("Auto-renews at $29.99 per year", activity.text(R.id.auto_renew, R.id.annual_tariff))
        // Weekly is selected when the paywall opens.
        assertTrue(activity.tariff(R.id.weekly_tariff).isChecked)

        // Checking one plan clears the others.
        activity.click(R.id.monthly_tariff)
        assertEquals(listOf(false, true, false), listOf(R.id.weekly_tariff, R.id.monthly_tariff, R.id.annual_tariff).map { activity.tariff(it).isChecked })
        activity.click(R.id.start_use_premium)
        assertEquals(listOf("monthly"), Apphud.requestedSkus)

        // Tapping the selected plan again unchecks it and leaves no plan selected. Start then
        // requests nothing, so the list still holds only the earlier monthly request.
        activity.click(R.id.monthly_tariff)
        assertFalse(activity.tariff(R.id.monthly_tariff).isChecked)
        activity.click(R.id.start_use_premium)
        assertEquals(listOf("monthly"), Apphud.requestedSkus)

        activity.click(R.id.close)
        assertTrue(activity.screen is ConnectServerFragment)
    }

    @Test
    fun `with no product loaded Start asks the store again and a second later buys monthly, if there is one`() {
        // A copy of the catalog is kept so it can be put back once the empty-store case is
        // checked.
        val catalog = PlayStore.catalog.toMap()
        PlayStore.catalog.clear()
        val activity = openPaywall()
        activity.click(R.id.start_use_premium)
        // With no products, Start asks the store again. A second of looper time lets the delayed
        // purchase attempt run, and it finds nothing to buy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), Apphud.requestedSkus)

        PlayStore.catalog += catalog
        // With products back, the same delayed retry buys monthly.
        activity.click(R.id.start_use_premium)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("monthly"), Apphud.requestedSkus)
    }

    @Test
    fun `privacy policy and terms open the web view with their title, and back returns`() {
        val activity = openPaywall()
        // Each link loads a .php page in the in-app web view, under a title named after the link.
        for ((link, title) in listOf(R.id.privacy_policy to "Privacy Policy", R.id.term_of_use to "Terms of use")) {
            activity.click(link)
            assertTrue(activity.screen is WebViewFragment)
            assertEquals(title, activity.text(R.id.title))
            assertTrue(shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl.endsWith(".php"))
            // Back restores the paywall with weekly still selected, and Start then buys weekly.
            activity.click(R.id.back_btn)
            assertTrue(activity.screen is PaywallAllSubsFragment)
            assertTrue(activity.tariff(R.id.weekly_tariff).isChecked)
            activity.click(R.id.start_use_premium)
            assertEquals(listOf("weekly"), Apphud.requestedSkus)
            // Cleared so the next link's check sees only its own request.
            Apphud.requestedSkus.clear()
        }
    }

    @Test
    fun `three rewarded ads store video_watched and close the paywall`() {
        // Three ads, each granting a reward, are queued before the single tap on watch ads.
        repeat(3) { AdServer.rewardedAds += RewardItem(1, "connection") }
        val activity = openPaywall()
        activity.click(R.id.watch_ads_btn)
        idle()
        assertTrue(preferences.getBoolean("video_watched"))
        assertTrue("ads_watch_reward_granted" in loggedEvents())
        assertTrue(activity.screen is ConnectServerFragment)
    }

    @Test
    fun `with no ad to show the paywall says so and stops waiting`() {
        // AdServer starts empty in each test, so the ad request finds nothing.
        val activity = openPaywall()
        activity.click(R.id.watch_ads_btn)
        assertEquals("No ads to show! Try again later", ShadowToast.getTextOfLatestToast())
        // The progress bar is hidden again after the failure.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
        assertFalse(preferences.getBoolean("video_watched"))
    }

    @Test
    fun `a completed purchase is acknowledged, makes the user premium and closes the paywall`() {
        val activity = openPaywall()
        activity.click(R.id.start_use_premium)

        // Completing the purchase from the store side reaches the purchase that Start began, and
        // idle lets the acknowledgement and the premium update run on the main looper.
        PlayStore.completePurchase(Purchase("token-1", Purchase.PurchaseState.PURCHASED))
        idle()

        assertTrue(PlayStore.purchases.single().isAcknowledged)
        assertTrue(Const.isPremiumBought)
        assertTrue("start_premium" in loggedEvents())
        assertTrue(activity.screen is ConnectServerFragment)
        // A premium user sees no banner ad.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun `the subscription check runs on each return to the foreground`() {
        val app = launchApp()
        assertFalse(Const.isPremiumBought)
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so a second
        // of looper time lets the stop register before the purchase is added.
        app.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        PlayStore.purchases += Purchase("token-2", Purchase.PurchaseState.PURCHASED)
        // Returning to the foreground runs the check, which now finds the purchase.
        app.restart().resume()
        idle()
        assertTrue(Const.isPremiumBought)

        // With the purchase gone, the next check takes premium away and logs cancel_premium
        // exactly once.
        PlayStore.purchases.clear()
        app.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.restart().resume()
        idle()
        assertFalse(Const.isPremiumBought)
        assertEquals(1, loggedEvents().count { it == "cancel_premium" })
    }

    /**
     * These paywalls open the policies in an outside browser through ACTION_VIEW.
     * nextStartedActivity removes each intent as it is read, so every loop sees the intent its own
     * tap started.
     */
    private fun MainActivity.assertPoliciesOpenInBrowser() {
        for ((link, page) in listOf(R.id.privacy_policy to "privacy-policy.php", R.id.term_of_use to "terms-of-service.php")) {
            click(link)
            val browser = shadowOf(this).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertTrue(browser.dataString!!.endsWith(page))
        }
    }

    /**
     * The destination id is looked up by resource name at run time, and idle lets the navigation
     * finish.
     */
    private fun MainActivity.openDestination(name: String) {
        navController.navigate(resources.getIdentifier(name, "id", packageName))
        idle()
    }

    @Test
    fun `the monthly paywall shows its price, buys monthly and opens the policies in the browser`() {
        val activity = launchApp().get()
        activity.openDestination("paywallFragment")
        assertEquals("$4.99 / month", activity.text(R.id.current_price))
        activity.click(R.id.start_use_premium)
        assertEquals(listOf("monthly"), Apphud.requestedSkus)
        activity.assertPoliciesOpenInBrowser()
        activity.click(R.id.close)
        // Close leaves the paywall destination; where it goes is not checked.
        assertFalse(activity.navController.currentDestination!!.id == activity.resources.getIdentifier("paywallFragment", "id", activity.packageName))
    }

    @Test
    fun `the special offer strikes the old price through, buys the special offer and opens the policies`() {
        val activity = launchApp().get()
        activity.openDestination("paywallSpecialOfferFragment")
        // The old price is struck through by a paint flag, not by the text itself.
        assertTrue(activity.findViewById<TextView>(R.id.old_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        activity.click(R.id.start_use_premium)
        assertEquals(listOf("specialoffer"), Apphud.requestedSkus)
        activity.assertPoliciesOpenInBrowser()
        activity.click(R.id.close)
        assertFalse(activity.navController.currentDestination!!.id == activity.resources.getIdentifier("paywallSpecialOfferFragment", "id", activity.packageName))
    }
}
