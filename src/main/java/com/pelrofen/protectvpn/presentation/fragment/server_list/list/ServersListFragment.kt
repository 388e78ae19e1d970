/*
 * Shows the VPN server list and lets the user pick a server. Unless premium is bought, ad
 * placeholder rows are placed between the servers. The fragment collects list state from an
 * activity-scoped ViewModel, sorts the servers by position and wraps them as UI items for the
 * adapter. Tapping a server moves the selected flag to it, saves it through SharedManager and
 * navigates up. When the VPN status reads "CONNECTED", a confirmation dialog first stops the VPN
 * thread and sets the reconnect flag on the shared ViewModel.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.RVAdapter
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentServersListBinding
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.domain.model.ServerUiItem
import com.pelrofen.protectvpn.presentation.MainSharedViewModel
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import javax.inject.Inject

@AndroidEntryPoint
class ServersListFragment : Hilt_ServersListFragment() {
    @Inject
    lateinit var sharedManager: SharedManager
    private val binding by ViewBindingPropertyDelegate(FragmentServersListBinding::inflate)
    /**
     * Activity-scoped, so the server objects whose selected flag is changed here are the same
     * instances other fragments of this activity observe.
     */
    private val vm: ServersViewModel by activityViewModels()
    private val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Lazy, so one adapter is built per fragment instance. The factory picks the holder from
     * viewType: VIEW_TYPE_SERVER_ITEM gets a clickable server row wired to onServerClicked, and
     * any other value gets a native ad row.
     */
    private val rvAdapter: RVAdapter<ServerUiItem> by lazy {
        RVAdapter<ServerUiItem>(
            { parent, viewType ->
                if (viewType == VIEW_TYPE_SERVER_ITEM) {
                    ServerListItemViewHolder(
                        layoutInflater.inflate(R.layout.vpn_server_list_item, parent, false),
                        ::onServerClicked
                    )
                } else {
                    NativeAdViewHolder(layoutInflater.inflate(R.layout.native_ad_view, parent, false))
                }
            }
        ).apply {
            // Must agree with the factory above: isAd items map to VIEW_TYPE_NATIVE_AD, which
            // falls into the ad branch.
            getViewType = { position ->
                if (items[position].isAd) VIEW_TYPE_NATIVE_AD else VIEW_TYPE_SERVER_ITEM
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.serversRv.apply {
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(context)
        }
        initObservers()
    }

    /**
     * The previous selection is cleared before the new one is set, so the first item flagged
     * selected in the current state loses the flag. When connected, nothing changes until the user
     * taps Yes; No leaves the selection as it was.
     */
    private fun onServerClicked(serverItem: ServerItem) {
        if (isServiceRunning() == "CONNECTED") {
            confirmDisconnect {
                vm.serversListState.value?.data?.find { it.selected }?.selected = false
                serverItem.selected = true
                sharedManager.saveServerItem(serverItem)
                // Set only on the connected path, after the VPN has been asked to stop.
                mainViewModel.needToReconectToOtherServer = true
                findNavController().navigateUp()
            }
        } else {
            vm.serversListState.value?.data?.find { it.selected }?.selected = false
            serverItem.selected = true
            sharedManager.saveServerItem(serverItem)
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        with(viewLifecycleOwner.lifecycleScope) {
            // Tied to the view lifecycle: collection pauses below STARTED and ends when the view
            // is destroyed, so the binding is not touched after that.
            launchWhenStarted {
                vm.serversListState.collect {
                    it?.let {
                        binding.progressBar.isVisible = it.isLoading
                        // While loading, or when data is null, only the progress bar changes and
                        // the adapter keeps its previous items.
                        if (!it.isLoading && it.data != null) {
                            val sortedList = it.data.sortedBy { it.position }
                            rvAdapter.items = buildServersListWithAds(sortedList)
                        }
                    }
                }
            }
        }
    }

    /** Building new list with ServerUiItem.isAd = true */
    fun buildServersListWithAds(servers: List<ServerItem>): List<ServerUiItem> {
        val list = mutableListOf<ServerUiItem>()
        servers.forEachIndexed { index, server ->
            if (!Const.isPremiumBought) {
                // With ten servers and no premium, ads go before indexes 4 and 8, giving S0 S1 S2
                // S3 Ad S4 S5 S6 S7 Ad S8 S9, which is 12 items. No ad is added first or last,
                // four or fewer servers get none, and an empty input gives an empty list.
                if (index % 4 == 0 && index > 0) {
                    // add ad placeholder first, before the server item
                    list.add(ServerUiItem(isAd = true, serverModelItem = null))
                    list.add(ServerUiItem(isAd = false, serverModelItem = server))
                } else {
                    list.add(ServerUiItem(isAd = false, serverModelItem = server))
                }
            } else {
                list.add(ServerUiItem(isAd = false, serverModelItem = server))
            }
        }
        return list
    }

    /**
     * Returns the raw status string, which onServerClicked compares with "CONNECTED".
     */
    private fun isServiceRunning(): String? {
        return OpenVPNService.getStatus()
    }

    private fun confirmDisconnect(action: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.connection_close_confirm))
        // The VPN is stopped before the action runs, and the action runs whatever stopVpn returns.
        builder.setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface?, id: Int ->
            stopVpn()
            action.invoke()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface?, id: Int -> }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Returns false only when OpenVPNThread.stop throws; the exception is printed, not rethrown.
     */
    private fun stopVpn(): Boolean {
        try {
            OpenVPNThread.stop()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        /**
         * These two values must stay distinct, because the adapter factory and getViewType both
         * depend on them.
         */
        const val VIEW_TYPE_NATIVE_AD = 1
        const val VIEW_TYPE_SERVER_ITEM = 2
    }
}
