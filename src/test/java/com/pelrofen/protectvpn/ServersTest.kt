/*
 * Covers the server list and the map: what rows and markers show, how a tap saves the chosen
 * server and returns to the connect screen, where ad rows go, and how a failing or long data
 * source behaves. It also checks that a saved server survives a new SharedManager. launchOnServers
 * points the firestore.json property at a temporary file, or at a missing one, for a single launch
 * and then restores it, so the other tests run on the default data.
 */
package com.pelrofen.protectvpn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.fragment.connect_screen.ConnectServerFragment
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersListFragmentContainer
import com.pelrofen.protectvpn.presentation.fragment.server_list.list.ServersListFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @get:Rule
    val process = AppProcess()

    /**
     * Only rows the RecyclerView has laid out are read, in screen order.
     */
    private fun MainActivity.texts(id: Int): List<String> =
        findViewById<RecyclerView>(R.id.servers_rv).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }

    @Test
    fun `the list shows the servers by position and a tap saves the server and returns`() {
        val activity = launchApp().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Each tab's label lives in its custom view.
        assertEquals(listOf("List", "Map"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.nav_label).text.toString()
        })
        assertEquals(
            listOf("Fastest server", "United States", "Germany", "Netherlands"),
            activity.texts(R.id.selected_vpn_name)
        )
        // Every ping reads as a whole number followed by ms.
        assertTrue(activity.texts(R.id.selected_vpn_ping).all { it.matches(Regex("\\d+ ms")) })

        // Child 2 is Germany, after Fastest server and United States.
        activity.findViewById<RecyclerView>(R.id.servers_rv).getChildAt(2).performClick()
        idle()

        assertEquals("de", SharedManager(activity).getLastSavedServerItem()!!.countryCode)
        assertTrue(activity.screen is ConnectServerFragment)
        assertEquals("Germany", activity.text(R.id.selected_vpn_name))

        // Reopening the list from the connect screen marks only the saved server.
        activity.click(R.id.selected_vpn_server)
        val marks = activity.findViewById<RecyclerView>(R.id.servers_rv).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.ic_selected).visibility }
        }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), marks)
    }

    /** Runs the app on other server data: a JSON file with [json], or none when it is null. */
    private fun launchOnServers(json: String?): MainActivity {
        // createTempFile gives a unique path; for null the file is removed, so the path names
        // nothing.
        val file = File.createTempFile("servers", ".json").apply { deleteOnExit() }
        if (json == null) file.delete() else file.writeText(json)
        // setProperty returns the earlier value, which the finally block puts back after the
        // launch.
        val servers = System.setProperty("firestore.json", file.path)
        try {
            return launchApp().get()
        } finally {
            System.setProperty("firestore.json", servers)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun `the fifth server's row comes after an ad row showing a native ad`() {
        AdServer.nativeAds += NativeAd("Sponsored: fast and safe")
        // Five servers at positions 1 to 5: servers 1 to 4 fill indices 0 to 3, the ad row takes
        // index 4, and server 5 is at index 5.
        val servers = (1..5).joinToString { """{"countryCode": "us", "countryName": "Server $it", "position": $it}""" }
        val activity = launchOnServers("""{"servers": [$servers]}""")
        val rows = activity.findViewById<RecyclerView>(R.id.servers_rv).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        assertEquals("Server 4", rows[3].findViewById<TextView>(R.id.selected_vpn_name).text.toString())
        assertTrue(rows[4].findViewById<TemplateView>(R.id.my_template).visibleText().contains("Sponsored: fast and safe"))
        assertEquals("Server 5", rows[5].findViewById<TextView>(R.id.selected_vpn_name).text.toString())
    }

    /**
     * Joins the text of every TextView in the tree, so text that the native template splits across
     * views can still be found.
     */
    private fun View.visibleText(): String =
        if (this is TextView) text.toString() else (this as ViewGroup).children.joinToString { it.visibleText() }

    @Test
    fun `a failing data source leaves the list empty and stops loading`() {
        // No file exists, so loading fails; with no saved server the app stays on the list.
        val activity = launchOnServers(null)
        assertTrue(activity.screen is ServersListFragmentContainer)
        val rv = activity.findViewById<RecyclerView>(R.id.servers_rv)
        assertEquals(0, rv.adapter!!.itemCount)
        // The progress bar sits in the list's parent, not in the list.
        assertEquals(View.GONE, (rv.parent as View).findViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun `a row scrolled into use for another server shows that server's ping alone`() {
        // Thirty servers, the first named Fastest server, give enough rows that scrolling recycles
        // item views.
        val servers = (0 until 30).joinToString { """{"countryCode": "us", "countryName": "${if (it == 0) "Fastest server" else "Server $it"}", "position": $it}""" }
        val rv = launchOnServers("""{"servers": [$servers]}""").findViewById<RecyclerView>(R.id.servers_rv)
        // row is the first item view. The loop scrolls one row height at a time while that view is
        // detached or still shows Fastest server, so it ends up rebound to another server.
        val row = rv.getChildAt(0)
        val shown = { id: Int -> row.findViewById<TextView>(id).text.toString() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        repeat(30) { if (row.parent == null || shown(R.id.selected_vpn_name) == "Fastest server") rv.scrollBy(0, row.height) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // After rebinding, the view shows the new server's name and its own ping, above 50 ms.
        assertTrue(shown(R.id.selected_vpn_name).startsWith("Server "))
        assertTrue(shown(R.id.selected_vpn_ping).removeSuffix(" ms").toInt() > 50)
    }

    @Test
    fun `the map places a marker per server but the fastest one, and a tap selects it`() {
        val activity = launchApp().get()
        // Page 1 is the Map tab, after List.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val map = activity.findViewById<android.widget.FrameLayout>(R.id.map)
        // Child 0 of the map is not a marker; one marker per server follows it, except for Fastest
        // server.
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
        // Nine servers give eleven rows: servers 0 to 3, an ad at index 4, servers 4 to 7, an ad
        // at index 9, then server 8.
        val servers = (0 until 9).map { ServerItem(countryCode = "c$it", position = it) }
        val fragment = ServersListFragment()

        val rows = fragment.buildServersListWithAds(servers)
        assertEquals(listOf(4, 9), rows.indices.filter { rows[it].isAd })
        // Dropping the ad rows gives back the servers unchanged and in order.
        assertEquals(servers, rows.mapNotNull { it.serverModelItem })

        // Premium users get no ad rows; AppProcess resets the flag after the test.
        Const.isPremiumBought = true
        assertTrue(fragment.buildServersListWithAds(servers).none { it.isAd })
    }

    @Test
    fun `a saved server reads back whole from new preferences`() {
        val context = RuntimeEnvironment.getApplication()
        // Every field of ServerItem is given a value, so a field lost on saving would break the
        // equality.
        val server = ServerItem("de", "Germany", true, "p", "u", "s", "srv", "de.ovpn", 2, true)
        SharedManager(context).saveServerItem(server)
        assertEquals(server, SharedManager(context).getLastSavedServerItem())
    }
}
