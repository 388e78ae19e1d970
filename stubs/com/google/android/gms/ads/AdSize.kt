/*
 * Stand-in for Google Mobile Ads' banner size (see AdServer), in dp.
 */
package com.google.android.gms.ads

import android.content.Context

/**
 * The height does not depend on the device.
 */
class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * A banner as wide as asked and 50 dp high, the anchored banner's smallest height.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
