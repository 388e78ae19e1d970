/*
 * Shows the splash screen and, unless the premium flag is set, fills a container with an adaptive
 * anchored banner ad. onCreateView returns the root of the delegated binding. onViewCreated then
 * picks between loading the ad and hiding its container. getAdSize turns the screen width into
 * density-independent units for the ad size. splashEnd moves on to the server-connection screen.
 */
package com.pelrofen.protectvpn.presentation.fragment.splash

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentSplashScreenBinding

class SplashScreenFragment : Fragment() {

    private val binding by ViewBindingPropertyDelegate(FragmentSplashScreenBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read once, when the view is created, so a later purchase does not remove an
        // ad that is already shown.
        if (!Const.isPremiumBought) {
            binding.adViewContainer.visibility = View.VISIBLE

            val adView = AdView(requireActivity())
            binding.adViewContainer.addView(adView)
            // The ad unit id and size are both set before loadAd, because the ads SDK needs them
            // in place before it loads.
            adView.adUnitId = getString(R.string.banner_ad_unit_id)
            val adRequest = AdRequest.Builder().build()
            adView.adSize = getAdSize()
            adView.loadAd(adRequest)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }
    }

    // Determine the screen width to use for the ad width.
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Divides the pixel width by density to get dp, truncating; for example, 1080 px at
        // density 2.75 gives 392.
        val adWidth = (widthPixels / density).toInt()

        // The SDK chooses the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    fun splashEnd() {
        // The action is resolved from the current destination, so this must run while this
        // fragment is showing.
        findNavController().navigate(R.id.action_splashScreenFragment_to_connectServerFragment)
    }
}
