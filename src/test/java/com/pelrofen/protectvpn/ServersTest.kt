package com.pelrofen.protectvpn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.fragment.connect_screen.ConnectServerFragment
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersListFragmentContainer
import com.pelrofen.protectvpn.presentation.fragment.server_list.list.ServersListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @get:Rule
    val process = AppProcess()

    private fun MainActivity.texts(id: Int): List<String> =
        findViewById<RecyclerView>(R.id.servers_rv).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }

    @Test
    fun `the list shows the servers by position and a tap saves the server and returns`() {
        val activity = launchApp().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("List", "Map"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.nav_label).text.toString()
        })
        assertEquals(
            listOf("Fastest server", "United States", "Germany", "Netherlands"),
            activity.texts(R.id.selected_vpn_name)
        )
        assertTrue(activity.texts(R.id.selected_vpn_ping).all { it.matches(Regex("\\d+ ms")) })

        activity.findViewById<RecyclerView>(R.id.servers_rv).getChildAt(2).performClick()
        idle()

        assertEquals("de", SharedManager(activity).getLastSavedServerItem()!!.countryCode)
        assertTrue(activity.screen is ConnectServerFragment)
        assertEquals("Germany", activity.text(R.id.selected_vpn_name))

        activity.click(R.id.selected_vpn_server)
        val marks = activity.findViewById<RecyclerView>(R.id.servers_rv).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.ic_selected).visibility }
        }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), marks)
    }

    @Test
    fun `a failing data source leaves the list empty`() {
        val servers = System.setProperty("firestore.json", "missing.json")
        try {
            val activity = launchApp().get()
            assertTrue(activity.screen is ServersListFragmentContainer)
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.servers_rv).adapter!!.itemCount)
        } finally {
            System.setProperty("firestore.json", servers)
        }
    }

    @Test
    fun `the map places a marker per server but the fastest one, and a tap selects it`() {
        val activity = launchApp().get()
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val map = activity.findViewById<android.widget.FrameLayout>(R.id.map)
        val markers = (1 until map.childCount).map { map.getChildAt(it) }
        assertEquals(
            listOf("United States", "Germany", "Netherlands"),
            markers.map { it.findViewById<TextView>(R.id.vpn_server_name).text.toString() }
        )

        markers[0].performClick()
        idle()

        assertEquals("us", SharedManager(activity).getLastSavedServerItem()!!.countryCode)
        assertTrue(activity.screen is ConnectServerFragment)
    }

    @Test
    fun `an ad row precedes every fourth server for a user who is not premium`() {
        val servers = (0 until 9).map { ServerItem(countryCode = "c$it", position = it) }
        val fragment = ServersListFragment()

        val rows = fragment.buildServersListWithAds(servers)
        assertEquals(listOf(4, 9), rows.indices.filter { rows[it].isAd })
        assertEquals(servers, rows.mapNotNull { it.serverModelItem })

        Const.isPremiumBought = true
        assertTrue(fragment.buildServersListWithAds(servers).none { it.isAd })
    }

    @Test
    fun `a saved server reads back whole from new preferences`() {
        val context = RuntimeEnvironment.getApplication()
        val server = ServerItem("de", "Germany", true, "p", "u", "s", "srv", "de.ovpn", 2, true)
        SharedManager(context).saveServerItem(server)
        assertEquals(server, SharedManager(context).getLastSavedServerItem())
    }
}
