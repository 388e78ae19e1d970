/*
 * Checks the first launch: the splash holds until the billing check reports, and then the app
 * opens the server list because no server is saved.
 */
package com.pelrofen.protectvpn

import android.view.View
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersListFragmentContainer
import com.pelrofen.protectvpn.presentation.fragment.splash.SplashScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val process = AppProcess()

    @Test
    fun `the splash shows until the subscription check answers, then the server list when no server is saved`() {
        // The activity is built only to started, so the state before resume can be checked: splash
        // shown, ad container visible, no subscription answer yet. Resuming and idling lets the
        // check answer false, which moves the app on to the list.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        assertTrue(activity.screen is SplashScreenFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView_container).visibility)
        assertNull(activity.billingClientWrapper.checkSubscriptionState.value)

        controller.resume().visible()
        idle()

        assertEquals(false, activity.billingClientWrapper.checkSubscriptionState.value)
        assertTrue(activity.screen is ServersListFragmentContainer)
    }
}
