/*
 * Stand-in for Google Mobile Ads' native ad (see AdServer).
 */
package com.google.android.gms.ads.nativead

/**
 * Holds only a headline.
 */
class NativeAd(val headline: String) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
