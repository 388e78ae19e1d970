/*
 * Stand-in for Google Play Billing (com.android.billingclient.api) and the Play Store behind it,
 * which this host has not got. It connects at once, answers product queries from PlayStore's
 * catalog and purchase queries from PlayStore's purchases, and tells every connected client of a
 * purchase that a test completes. Answers come later on the main thread, as the library's do.
 */
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.Properties

/**
 * Connecting always succeeds after one main-thread post and never calls
 * onBillingServiceDisconnected; newBuilder ignores its context, and build checks nothing, so it
 * works with no listener set and with enablePendingPurchases never called.
 */
class BillingClient private constructor(internal val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        PlayStore.clients += this
        answer { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val found = params.skus.mapNotNull { sku -> PlayStore.catalog[sku]?.let { SkuDetails(sku, it) } }
        answer { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), found.toMutableList()) }
    }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        // Unlike the library, which returns only purchases of the asked skuType, this ignores
        // skuType and returns every stored purchase.
        val owned = PlayStore.purchases.toMutableList()
        answer { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = PlayStore.purchases.find { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        val code = if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        answer { listener.onAcknowledgePurchaseResponse(BillingResult(code)) }
    }

    private fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

/**
 * Stand-in only: the Play Store's side of billing. Its catalog (sku to price text) is read from
 * the properties file named by the system property "billing.catalog" unless a test sets it; it
 * holds no purchase unless a test completes one.
 */
object PlayStore {
    val catalog: MutableMap<String, String> = Properties().apply {
        System.getProperty("billing.catalog")?.let { path -> File(path).reader().use { load(it) } }
    }.entries.associate { it.key.toString() to it.value.toString() }.toMutableMap()

    val purchases = mutableListOf<Purchase>()

    /** The clients that connected, each told of every purchase. */
    val clients = mutableListOf<BillingClient>()

    /**
     * For tests: the user completes the purchase in the store.
     */
    fun completePurchase(purchase: Purchase) {
        purchases += purchase
        for (client in clients.toList()) {
            Handler(Looper.getMainLooper()).post {
                client.listener?.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), mutableListOf(purchase))
            }
        }
    }
}
