/*
 * Fills a list row with a native ad. Each bind builds an AdLoader and requests an ad; when one
 * arrives, the template is styled with a transparent background and given the ad. The item passed
 * to bind is not read.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.pelrofen.protectvpn.common.BaseViewHolder
import com.pelrofen.protectvpn.databinding.NativeAdViewBinding
import com.pelrofen.protectvpn.domain.model.ServerUiItem

class NativeAdViewHolder(itemView: View) : BaseViewHolder<ServerUiItem>(itemView) {

    override fun bind(item: ServerUiItem) {
        // Binds to the already inflated itemView instead of inflating a new layout.
        val binding = NativeAdViewBinding.bind(itemView)

        val adLoader =
            AdLoader.Builder(itemView.context, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad: NativeAd ->

                val styles = NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(ColorDrawable(Color.TRANSPARENT))
                    .build()

                // The styles are applied before the ad is set.
                binding.myTemplate.setStyles(styles)
                binding.myTemplate.setNativeAd(ad)

            }
            .build()

        // The request is asynchronous, so bind returns before the forNativeAd callback runs. A new
        // loader and request are made on every bind.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

}
