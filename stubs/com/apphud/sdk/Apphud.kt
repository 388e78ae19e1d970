/*
 * Stand-in for the Apphud SDK's purchase call, which no served Apphud version has. It stands for
 * a billing service: it records which product was asked for and answers unpaid (no purchase); a
 * purchase completed in the store reaches the app through the billing stand-in's PlayStore.
 */
package com.apphud.sdk

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * No billing flow opens: the block always gets null at once.
 */
object Apphud {
    /** The skus asked for, oldest first. */
    val requestedSkus = mutableListOf<String>()

    fun purchase(activity: Activity, details: SkuDetails, block: ((Purchase?) -> Unit)?) {
        requestedSkus += details.sku
        block?.invoke(null)
    }
}
