/*
 * Stand-in for Google Mobile Ads' banner view (see AdServer). No banner is ever stocked, so a
 * loaded banner stays empty, as an unfilled one does.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * loadAd ignores the request and calls no listener.
 */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) = Unit
}
