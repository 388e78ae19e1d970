/*
 * Stand-in for Google Mobile Ads' native ad loader (see AdServer): a stocked native ad reaches
 * the listener; with none in stock the request goes unfilled.
 */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

/**
 * With no native ad in stock, loadAd returns silently and reports no failure.
 */
class AdLoader private constructor(private val listener: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(request: AdRequest) {
        val ad = AdServer.nativeAds.removeFirstOrNull() ?: return
        AdServer.answer { listener?.onNativeAdLoaded(ad) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}
