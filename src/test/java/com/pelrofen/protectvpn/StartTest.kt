package com.pelrofen.protectvpn

import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersListFragmentContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = resetState()

    @Test
    fun `the splash ends once the subscription check answers, on the server list when no server is saved`() {
        val activity = launchApp().get()

        assertEquals(false, activity.billingClientWrapper.checkSubscriptionState.value)
        assertTrue(activity.screen is ServersListFragmentContainer)
    }
}
