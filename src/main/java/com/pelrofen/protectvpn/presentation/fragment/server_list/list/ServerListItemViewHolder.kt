package com.pelrofen.protectvpn.presentation.fragment.server_list.list

import android.view.View

import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.BaseViewHolder
import com.pelrofen.protectvpn.common.getDrawableIdByName
import com.pelrofen.protectvpn.databinding.VpnServerListItemBinding
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.domain.model.ServerUiItem

import kotlin.random.Random

class ServerListItemViewHolder(
    itemView: View,
    private val onServerListItemClickListener: (ServerItem) -> Unit
) : BaseViewHolder<ServerUiItem>(itemView) {

    private var pingRunnable: Runnable? = null

    override fun bind(item: ServerUiItem) {
        val binding = VpnServerListItemBinding.bind(itemView)
        // Rows bound here must carry a serverModelItem. A null throws NullPointerException.
        val serverModelItem = item.serverModelItem!!

        binding.selectedVpnName.text = serverModelItem.countryName
        binding.selectedVpnIcon.setImageResource(
            getDrawableIdByName(
                binding.root.context,
                serverModelItem.countryCode
            )
        )

        // Shows a simulated ping value, refreshed every second
        // Runs at once (delay 0), then reposts itself every 1000 ms on the row's view, which holds
        // the posts of a row out of its window until it is attached again.
        pingRunnable = object : Runnable {
            override fun run() {
                // The chain of a rebound row's previous server ends here.
                if (pingRunnable !== this) return
                // nextInt excludes the upper bound: "Fastest server" shows 0–49 ms, any other row
                // 51–99 ms.
                val pingRange = if (serverModelItem.countryName == "Fastest server") listOf(0, 50) else listOf(51, 100)
                binding.selectedVpnPing.text = "${Random.nextInt(pingRange[0], pingRange[1])} ms"
                itemView.postDelayed(this, 1000)
            }
        }
        itemView.postDelayed(pingRunnable, 0)

        // Both branches set background and icon, so a recycled view never keeps the previous row's
        // selection look.
        if (serverModelItem.selected) {
            binding.root.setBackgroundResource(R.drawable.vpn_server_bg_selected)
            binding.icSelected.visibility = View.VISIBLE
        } else {
            binding.root.setBackgroundResource(R.drawable.vpn_server_bg)
            binding.icSelected.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            onServerListItemClickListener.invoke(serverModelItem)
        }
    }
}
