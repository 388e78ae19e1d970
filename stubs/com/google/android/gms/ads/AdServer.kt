/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service this host cannot
 * reach. Stand-in only: the ads the service has to fill requests with. It has none, so every
 * request goes unfilled (AdRequest.ERROR_CODE_NO_FILL), unless a test stocks ads here.
 */
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem

object AdServer {
    val rewardedAds = ArrayDeque<RewardItem>()
    val nativeAds = ArrayDeque<NativeAd>()

    /** Ad answers come later on the main thread, as the SDK's do. */
    internal fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
