/*
 * Stand-in for Google Ad Manager's ad request (see com.google.android.gms.ads.AdServer).
 */
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor() : AdRequest() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
