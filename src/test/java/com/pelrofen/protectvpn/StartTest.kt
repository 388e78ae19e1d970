package com.pelrofen.protectvpn

import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersListFragmentContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val process = AppProcess()

    @Test
    fun `the splash ends once the subscription check answers, on the server list when no server is saved`() {
        val activity = launchApp().get()

        assertEquals(false, activity.billingClientWrapper.checkSubscriptionState.value)
        assertTrue(activity.screen is ServersListFragmentContainer)
    }
}
