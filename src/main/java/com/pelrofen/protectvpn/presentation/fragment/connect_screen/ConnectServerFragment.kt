/*
 * Drives the VPN connect screen: it loads the last saved server, starts or stops an OpenVPN tunnel
 * from a bundled profile asset, and mirrors the tunnel state in the buttons, labels and traffic
 * counters. Control runs from the enable/disable buttons through prepareVpn, the system VPN
 * consent activity and startVpn, and state comes back through setStatus. setStatus is called once
 * from the service's current status and then from "connectionState" local broadcasts, which are
 * only received between onResume and onPause. One main-thread handler carries the delayed IP
 * lookup, the ping ticker and the rate dialog, and all three are cleared in onDestroyView.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.google.android.gms.ads.AdRequest
import com.pelrofen.protectvpn.CheckInternetConnection
import com.pelrofen.protectvpn.MainActivity
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.NotificationUtils
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.common.Utils
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.common.extensions.logEventToAnalytics
import com.pelrofen.protectvpn.databinding.FragmentConnectServerBinding
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.presentation.MainSharedViewModel
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel

import dagger.hilt.android.AndroidEntryPoint

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date

import javax.inject.Inject

import kotlin.random.Random

@AndroidEntryPoint
class ConnectServerFragment : Hilt_ConnectServerFragment(), View.OnClickListener {

    private val binding by ViewBindingPropertyDelegate(FragmentConnectServerBinding::inflate)
    private var server: ServerItem? = null
    private var connection: CheckInternetConnection? = null
    /**
     * True once a start has been issued or CONNECTED was reported, false after stopVpn or
     * DISCONNECTED; the enable button uses it to choose between disconnect confirmation and
     * prepareVpn.
     */
    var vpnStart = false
    private val vpnThread = OpenVPNThread()
    private val vpnService = OpenVPNService()
    /**
     * Set in onAttach by casting the host context, so the fragment must be hosted by MainActivity
     * or attaching throws ClassCastException.
     */
    private lateinit var myActivity: MainActivity
    private val mainViewModel: MainSharedViewModel by activityViewModels()
    private val serversViewModel: ServersViewModel by activityViewModels()
    /**
     * Stores and reads the last chosen server and the "video_watched" flag.
     */
    @Inject
    lateinit var preference: SharedManager

    /**
     * Second injection point for SharedManager, read only by the rate-dialog check in setStatus,
     * which is skipped while it is null.
     */
    @set:Inject
    internal var sharedManager: SharedManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * When there is no saved server it navigates to the server list and returns early, so
     * connection stays null and the ad, server header and IP lookup are not set up.
     */
    private fun initializeAll() {
        server = preference.getLastSavedServerItem()
        if (server == null) {
            findNavController().navigate(R.id.action_connectServerFragment_to_serversListFragmentContainer)
            return
        }
        if (Const.isPremiumBought) {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
        updateCurrentServer(server)
        connection = CheckInternetConnection()
        setIpLocalAddress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            enableBtn.setOnClickListener(this@ConnectServerFragment)
            disableBtn.setOnClickListener(this@ConnectServerFragment)
            selectedVpnServer.setOnClickListener {
                logEventToAnalytics("select_server")
                findNavController().navigate(R.id.action_connectServerFragment_to_serversListFragmentContainer)
            }
        }
        // Runs before isServiceRunning, which sets the buttons from the service's current status,
        // so a tunnel already running shows as connected when the screen opens.
        initializeAll()
        isServiceRunning()
        VpnStatus.initLogCache(requireContext().cacheDir)
        // The result of each delayed obtainIpAddress call arrives through this flow; loading
        // states and null data are ignored, so the label keeps its previous text.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            serversViewModel.ipAddressState.collect {
                if (it != null && !it.isLoading && it.data != null) {
                    binding.userIp.text = "LOCAL IP: ${it.data.ip}"
                }
            }
        }
    }

    private fun setIpLocalAddress() {
        // The lookup is deferred by 5000 ms and is called again on each CONNECTED and
        // DISCONNECTED, so the label is refreshed after every state change.
        handler.postDelayed({
            serversViewModel.obtainIpAddress()
        }, 5000)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared only after prepareVpn has run, so the reconnect request is handled
        // once per onStart.
        if (mainViewModel.needToReconectToOtherServer) {
            prepareVpn()
            mainViewModel.needToReconectToOtherServer = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.enable_btn -> {
                logEventToAnalytics("connect_btn")
                if (!Const.isPremiumBought) {
                    // A missing ad deadline counts as 0, so any current time is past it; the
                    // paywall then opens unless "video_watched" is true. Premium users skip this
                    // check.
                    if (Date().time > (Utils.getWatchedAdVideoUntil() ?: 0L) && !preference.getBoolean(
                            "video_watched"
                        )
                    ) {
                        findNavController().navigate(R.id.action_connectServerFragment_to_paywallAllSubsFragment)
                        return
                    }
                }
                if (vpnStart) {
                    confirmDisconnect()
                } else {
                    prepareVpn()
                }
            }
            R.id.disable_btn -> {
                logEventToAnalytics("disconnect_btn")
                confirmDisconnect()
            }
        }
    }

    private fun confirmDisconnect() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.connection_close_confirm))
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, id ->
            stopVpn()
            logEventToAnalytics("disconnect_btn")
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, id -> }
        val alert = builder.create()
        alert.show()
    }

    private fun prepareVpn() {
        if (!vpnStart) {
            if (getInternetStatus()) {
                // VpnService.prepare returns an intent only when the user still has to grant VPN
                // consent; a null result means consent is already held and the tunnel starts
                // straight away.
                val intent = VpnService.prepare(context)
                if (intent != null) {
                    startActivityForResult(intent, 1)
                } else startVpn()
                // Runs right after the consent request or start call, without waiting for either
                // outcome.
                status("connecting")
                logEventToAnalytics("connect_btn")
            } else {
                showToast("you have no internet connection !!")
            }
        } else if (stopVpn()) {
            showToast("Disconnect Successfully")
        }
    }

    /**
     * Returns true after stopping the thread, zeroing the counters and posting the "VPN disabled"
     * notification, and returns false if any of these steps throws.
     */
    private fun stopVpn(): Boolean {
        try {
            OpenVPNThread.stop()
            status("connect")
            vpnStart = false
            binding.byteInTv.text = "0.0"
            binding.byteOutTv.text = "0.0"
            NotificationUtils.sendNotification(
                requireContext(),
                getString(R.string.vpn_disabled),
                getString(
                    R.string.reconnect_to_keep_your_data_safe
                )
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues the consent flow begun in prepareVpn: an OK result starts the tunnel and any
        // other result only shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            startVpn()
        } else {
            showToast("Permission Deny !! ")
        }
    }

    fun getInternetStatus(): Boolean {
        // connection is assigned only after initializeAll has found a saved server; until then the
        // !! throws.
        return connection!!.netCheck(context)
    }

    fun isServiceRunning() {
        setStatus(OpenVPNService.getStatus())
    }

    /**
     * Reads the asset named by the server's profile into one string and passes it, with the
     * server's country name and credentials, to OpenVpnApi.startVpn; vpnStart becomes true here,
     * before any CONNECTED state arrives.
     */
    private fun startVpn() {
        try {
            val conf =
                requireActivity().assets.open(server!!.profile)
            val isr = InputStreamReader(conf)
            val br = BufferedReader(isr)
            var config = ""
            var line: String?
            // use closes the reader, and with it the asset stream, also when reading fails.
            br.use {
                while (br.readLine().also { line = it } != null) {
                    // Each pass appends the line plus one newline. trimIndent removes the
                    // template's indentation together with the line's own leading whitespace.
                    config += """
                                $line
                                
                                """.trimIndent()
                }
            }
            OpenVpnApi.startVpn(
                myActivity,
                config,
                server!!.countryName,
                server!!.username,
                server!!.password
            )
            showToast("Connecting...")
            vpnStart = true
        } catch (e: IOException) {
            e.printStackTrace()
            // A RemoteException below is only logged, with no toast, and vpnStart stays false
            // because the assignment above is skipped.
            showToast("Can't read the server profile !!")
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes status names from OpenVPNService.getStatus or from the "state" broadcast extra; null
     * and unlisted names change nothing, and WAIT, AUTH, RECONNECTING and NONETWORK only show
     * toasts.
     */
    fun setStatus(connectionState: String?) {
        Log.d("CONNECTION_STATUS", "setStatus: $connectionState")
        if (connectionState != null) {
            when (connectionState) {
                "DISCONNECTED" -> {
                    status("connect")
                    vpnStart = false
                    // Puts the service's stored status back to its default after a disconnect is
                    // handled.
                    OpenVPNService.setDefaultStatus()
                    with(binding) {
                        disableBtn.visibility = View.GONE
                        lights.visibility = View.GONE
                        enableBtn.visibility = View.VISIBLE
                        statusTap.text = getString(R.string.tap_to_connect)
                        setIpLocalAddress()
                        protectVpn.visibility = View.VISIBLE
                        protectedVpnConnection.visibility = View.GONE
                    }

                }
                "CONNECTED" -> {
                    vpnStart = true
                    status("connected")
                    with(binding) {
                        disableBtn.visibility = View.VISIBLE
                        lights.visibility = View.VISIBLE
                        enableBtn.visibility = View.GONE
                        statusTap.text = getString(R.string.tap_to_disconnect)
                        protectVpn.visibility = View.GONE
                        protectedVpnConnection.visibility = View.VISIBLE
                        setIpLocalAddress()
                    }
                    sharedManager?.run {
                        if (!getBoolean("rate_dialog_showed")) {
                            // Shown 1000 ms after CONNECTED, or once the screen is resumed again
                            // if it was left meanwhile, and only while "rate_dialog_showed" is
                            // false. If sharedManager is null, the dialog is skipped.
                            handler.postDelayed({
                                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                    RateAppDialogFragment().show(childFragmentManager,
                                        "rate_dialog_fragment")
                                }
                            }, 1000)
                        }
                    }
                }
                "WAIT" -> {
                    showToast("waiting for server connection!!")
                }
                "AUTH" -> {
                    showToast("server authenticating!!")
                }
                "RECONNECTING" -> {
                    status("connecting")
                    showToast("Reconnecting...")
                }
                "NONETWORK" -> {
                    showToast("No network connection")
                }
            }
        }
    }

    /**
     * Called with a label at each connect, connecting, connected and disconnect step.
     */
    fun status(status: String) {
        when (status) {
            "connect" -> {
            }
            "invalidDevice" -> {
            }
            "authenticationCheck" -> {
            }
            "connecting" -> {
            }
            "tryDifferentServer" -> {
            }
            "loading" -> {
            }
            "connected" -> {
            }
        }
    }

    /**
     * The two try blocks are separate, so a failure while applying the state does not stop the
     * traffic counters from updating.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var byteIn = intent.getStringExtra("byteIn")
                var byteOut = intent.getStringExtra("byteOut")
                // A missing extra becomes "0.0" before the value is parsed.
                if (byteIn == null) {
                    byteIn =  "0.0"
                }
                if (byteOut == null) {
                    byteOut =  "0.0"
                }
                updateConnectionStatus(byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun updateConnectionStatus(byteIn: String, byteOut: String) {
        // Takes the text after the first " - ", turns commas into dots, keeps only digits and
        // dots, multiplies by 0.008 and formats one decimal in the default locale. For example "x
        // - 12,500" gives "12.500", then 12.5 times 0.008 is 0.1, shown as "0.1".
        binding.byteInTv.text = String.format("%.1f", byteIn.split(" - ")[1].replace(",","." ).filter{ it.isDigit() || it == '.'}.toDouble() * 0.008)
        binding.byteOutTv.text = String.format("%.1f", byteOut.split(" - ")[1].replace(",","." ).filter { it.isDigit() || it == '.' }.toDouble() * 0.008)
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun updateCurrentServer(serverModelItem: ServerItem?) {
        serverModelItem?.let { selectedItem ->
            serversViewModel.serversListState.value?.data?.firstOrNull { it.countryCode == selectedItem.countryCode }
                ?.apply {
                    selected = true
                }
            binding.selectedVpnIcon.setImageDrawable(
                resources.getDrawable(resources.getIdentifier("@drawable/${selectedItem.countryCode}", null, requireContext().packageName))
            )
            binding.selectedVpnName.text = selectedItem.countryName
            if (preference.getLastSavedServerItem() != null) {
                // Starts the ping ticker at once; each call here adds another self-reposting
                // runnable to the handler.
                handler.postDelayed(updatePingRunnable, 0)
            }
            binding.byteInTv.text = "0.0"
            binding.byteOutTv.text = "0.0"
        }
    }

    /**
     * Lazy and bound to the main looper, so every delayed task here runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Shows a random ping value for the selected server, refreshed every second
    private val updatePingRunnable = object : Runnable {
        override fun run() {
            // nextInt excludes its upper bound, so "Fastest server" shows 0 to 49 ms and any other
            // server shows 51 to 99 ms.
            val range = if (server!!.countryName == "Fastest server") 0..50 else 51..100
            binding.selectedVpnPing.text = "${Random.nextInt(range.first, range.last)} ms"
            // Reposts itself every 1000 ms until onDestroyView removes the handler's pending posts.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onResume() {
        // The receiver is active only while the screen is resumed; state changes while paused are
        // caught up through isServiceRunning only when the view is created again.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver, IntentFilter("connectionState")
        )
        // Restores the server when initializeAll left it null, so onStop can save it again.
        if (server == null) {
            server = preference.getLastSavedServerItem()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Pending posts (ping, IP lookup, rate dialog) would touch the destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with the registration in onResume; the same receiver object is used for both.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onStop() {
        // Saves the current server on each stop, so initializeAll loads it the next time the view
        // is created.
        server?.let { preference.saveServerItem(it) }
        super.onStop()
    }
}
