/*
 * Sets up the server-choice screen when its view is created. It wires a back button, a two-page
 * pager with one custom tab per page, and a bottom banner ad unless premium was bought.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.CustomTabBinding
import com.pelrofen.protectvpn.databinding.FragmentServersListContainerBinding
import com.pelrofen.protectvpn.presentation.fragment.server_list.list.ServersListFragment
import com.pelrofen.protectvpn.presentation.fragment.server_list.map.ServersMapFragment

/**
 * The server choice: a list tab and a map tab over the same servers.
 */
class ServersListFragmentContainer : Fragment() {

    private val binding by ViewBindingPropertyDelegate(FragmentServersListContainerBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }

        // Pages are child fragments bound to this view's lifecycle, so they go away when this view
        // is destroyed.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // With two pages, createFragment only sees position 0 (the list) or 1 (the map).
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) ServersListFragment() else ServersMapFragment()
        }
        // attach() needs the pager's adapter already set, which is why this step follows it. The
        // lambda then runs once per page to build that page's tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = CustomTabBinding.inflate(layoutInflater).apply {
                navIcon.setImageResource(if (position == 0) R.drawable.ic_list else R.drawable.ic_map_view)
                navLabel.setText(if (position == 0) R.string.list else R.string.map)
            }.root
        }.attach()

        // Read once per view creation, so a purchase made while this screen is open only takes
        // effect the next time its view is built.
        if (Const.isPremiumBought) {
            binding.adViewContainer.visibility = View.GONE
        } else {
            binding.adViewContainer.addView(AdView(requireContext()).apply {
                adUnitId = getString(R.string.banner_ad_unit_id)
                // The anchored adaptive size spans the whole screen width in dp, for example 360
                // on a 360 dp wide screen, and picks a height for the current orientation.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    requireContext(), resources.configuration.screenWidthDp
                )
                loadAd(AdRequest.Builder().build())
            })
        }
    }
}
