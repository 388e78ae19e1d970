/*
 * Shows the VPN servers as markers placed over a scrollable map and lets the user pick one. Once
 * the view exists, the map is scrolled sideways and a table of country positions is filled. A
 * collector on the activity-wide ServersViewModel state then inflates one marker per server after
 * loading ends. Tapping a marker marks that server selected in the shared list, stores it through
 * SharedManager and navigates back. If OpenVPNService reports "CONNECTED", a dialog must first be
 * confirmed; confirming stops the VPN thread and flags MainSharedViewModel to reconnect.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.map

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentServersMapBinding
import com.pelrofen.protectvpn.databinding.MapVpnServerItemBinding
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.MainSharedViewModel
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import javax.inject.Inject

@AndroidEntryPoint
class ServersMapFragment: Hilt_ServersMapFragment() {

    @Inject
    lateinit var sharedManager: SharedManager

    private val binding by ViewBindingPropertyDelegate(FragmentServersMapBinding::inflate)
    /**
     * Scoped to the host activity, so the list and its selected flags are the same objects other
     * screens of that activity see.
     */
    private val vm by activityViewModels<ServersViewModel>()
    private val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Maps a country code to an (x, y) translation in pixels; it stays empty until
     * applyServerPositions runs.
     */
    private var serversPos = mapOf<String, Pair<Float, Float>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // shifting the initial horizontal scroll position of the map
        binding.mapView.post {
            // Posting waits for layout so the map width is known; a 3000 px wide map scrolls 1000
            // px, while one narrower than 2000 px gives a negative amount.
            binding.mapScrollLl.scrollBy(binding.mapView.width - 2000, 0)
        }

        initObservers()
        // This can run after initObservers because launchWhenStarted holds the collector until
        // STARTED, which comes after onViewCreated, so the positions exist before the first marker
        // is placed.
        applyServerPositions()
    }

    private fun initObservers(){
        // Collection pauses while the fragment is below STARTED and resumes afterwards.
        lifecycleScope.launchWhenStarted {
            vm.serversListState.collect{state->
                state?.also {
                    with(binding){
                        progressBar.isVisible = it.isLoading
                        // Markers are built only from a finished load, and null data adds nothing.
                        if(!it.isLoading)
                            it.data?.also{ serverItems->
                                addServerItemsToMap(serverItems)
                            }
                    }
                }
            }
        }
    }

    private fun addServerItemsToMap(serverItems: List<ServerItem>){

        // items are only added while the root has at most two children
        if(binding.root.childCount > 2) return

        for(server in serverItems){
            if(server.countryCode == "fs") continue // entries with code "fs" are not placed on the map
            val itemBinding = MapVpnServerItemBinding.bind(
                layoutInflater.inflate(R.layout.map_vpn_server_item, binding.root, false).apply{

                    // setting location according to country of server
                    translationX = serversPos[server.countryCode]?.first ?: 0f
                    // A code missing from serversPos leaves the marker at 0,0; "de" on a density
                    // of 2.0 gets x = 770 × 2 = 1540 px.
                    translationY = serversPos[server.countryCode]?.second ?: 0f
                }
            )

            with(itemBinding){
                // setting server name
                vpnServerName.text = server.countryName

                // Colours follow the selected flag as it stood when the marker was built.
                if(server.selected){
                    // setting selected server colors
                    vpnServerIcon.setImageResource(R.drawable.ic_map_vpn_selected)
                    vpnServerName.setTextColor(root.resources.getColor(R.color.green_color))
                }
                else{
                    // setting unselected server colors
                    vpnServerIcon.setImageResource(R.drawable.ic_map_vpn_unselected)
                    vpnServerName.setTextColor(root.resources.getColor(R.color.white))
                }

                root.setOnClickListener {
                    // A null status, or any status other than "CONNECTED", switches servers with
                    // no dialog. The marker turns selected only once the switch goes ahead.
                    if(isServiceRunning() == "CONNECTED"){
                        confirmDisconnect {
                            vpnServerIcon.setImageResource(R.drawable.ic_map_vpn_selected)
                            vpnServerName.setTextColor(root.resources.getColor(R.color.green_color))
                            // setting previous selected server unselected
                            vm.serversListState.value?.data?.find { it.selected }?.also {
                                it.selected = false
                            }

                            server.selected = true
                            sharedManager.saveServerItem(server)
                            // Tells the main screen to connect to the newly saved server, since
                            // the old connection was just stopped.
                            mainViewModel.needToReconectToOtherServer = true

                            findNavController().navigateUp()
                        }
                    }
                    else{
                        vpnServerIcon.setImageResource(R.drawable.ic_map_vpn_selected)
                        vpnServerName.setTextColor(root.resources.getColor(R.color.green_color))
                        // setting previous selected server unselected
                        vm.serversListState.value?.data?.find { it.selected }?.also {
                            it.selected = false
                        }

                        server.selected = true
                        sharedManager.saveServerItem(server)
                        findNavController().navigateUp()
                    }
                }
            }

            binding.map.addView(itemBinding.root)
        }
    }

    private fun applyServerPositions(){

        serversPos = mapOf(
            "ca" to (dipToPixels(400f) to dipToPixels(100f)),
            "de" to (dipToPixels(770f) to dipToPixels(140f)),
            "in" to (dipToPixels(850f) to dipToPixels(250f)),
            "nl" to (dipToPixels(650f) to dipToPixels(150f)),
            "sg" to (dipToPixels(900f) to dipToPixels(320f)),
            "uk" to (dipToPixels(700f) to dipToPixels(50f)),
            "us" to (dipToPixels(350f) to dipToPixels(200f))
        )

    }

    /**
     * Scales by screen density, so 100 dp on a density of 3.0 becomes 300 px.
     */
    fun dipToPixels(dipValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            resources.displayMetrics
        )
    }

    private fun isServiceRunning(): String? {
        // Returns the status text reported by OpenVPNService; only the exact string "CONNECTED"
        // leads to the dialog.
        return OpenVPNService.getStatus()
    }

    // asking from user to confirm disconnect from vpn server
    private fun confirmDisconnect(action: () -> Unit){
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setMessage(getString(R.string.connection_close_confirm))
        // The result of stopVpn is not checked, so action runs whether or not the stop threw.
        dialog.setPositiveButton(getString(R.string.yes)){ _, _->
            stopVpn()
            action()
        }
        // Declining only closes the dialog, and the marker and the saved server stay as they were.
        dialog.setNegativeButton(getString(R.string.no)){ _, _->
        }
        dialog.create().show()
    }

    private fun stopVpn(): Boolean{
        // Any exception from stopping the thread is printed and turned into false instead of
        // reaching the click handler.
        return try{
            OpenVPNThread.stop()
            true
        } catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

}
