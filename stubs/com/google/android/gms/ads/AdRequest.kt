/*
 * Stand-in for Google Mobile Ads' ad request (see AdServer).
 */
package com.google.android.gms.ads

/**
 * The builder sets nothing, so every request is alike.
 */
open class AdRequest protected constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
