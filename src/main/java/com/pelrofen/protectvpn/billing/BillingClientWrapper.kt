/*
 * Wraps the Play Billing client for the app's subscriptions. It connects to Play, loads four fixed
 * subscription products, starts purchases through Apphud, acknowledges completed purchases and
 * re-checks whether a subscription is active. Results reach the UI through three StateFlows.
 * Premium status is shared through SharedManager and Const.isPremiumBought. establishConnection
 * must report OK before product queries can succeed. The purchase path runs from
 * onPurchasesUpdated to verifySubPurchase, which finally runs the actionAfter callback stored by
 * launchPurchaseFlow.
 */
package com.pelrofen.protectvpn.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.apphud.sdk.Apphud
import com.pelrofen.protectvpn.Analytics
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.Event
import com.pelrofen.protectvpn.common.SharedManager
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class BillingClientWrapper(private val context: Context) : PurchasesUpdatedListener {


    /**
     * Null until a product query succeeds, and set back to null whenever a query fails or returns
     * no list.
     */
    private val _availableSubscriptions = MutableStateFlow<List<SkuDetails>?>(null)
    val availableSubscriptions: StateFlow<List<SkuDetails>?> = _availableSubscriptions

    /**
     * Stays null until checkSubscription's purchase query returns, then copies
     * Const.isPremiumBought.
     */
    private val _checkSubscriptionState = MutableStateFlow<Boolean?>(null)
    val checkSubscriptionState: StateFlow<Boolean?> = _checkSubscriptionState

    /**
     * Only ever set to Event(true), after a setup result of OK; a failed setup leaves it
     * unchanged.
     */
    private val _establishConnectionState = MutableStateFlow<Event<Boolean>?>(null)
    val establishConnectionState = _establishConnectionState.asStateFlow()

    private var needToLaunchFlow = false

    private val sharedPreference = SharedManager(context)


    /**
     * Registered with this as its listener, so purchase results from this client arrive in
     * onPurchasesUpdated.
     */
    private var billingClient: BillingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    companion object {
        const val TAG = "billing_log"
        private var instance: BillingClientWrapper? = null
        // The first call creates and caches the instance; later calls return it and ignore their
        // context argument.
        fun newInstance(context: Context): BillingClientWrapper {

            if (instance == null) {
                instance = BillingClientWrapper(context)
            }
            return instance!!
        }
    }


    /**
     * Setup results other than OK are dropped without changing any state. A lost connection
     * immediately starts a new connection through this same method.
     */
    fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    _establishConnectionState.value = Event(true)
                    showProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }


    /**
     * Queries the four fixed IDs as SUBS products. Each response replaces the whole published
     * list.
     */
    fun showProducts() {
        val skuList = ArrayList<String>()
        skuList.add("weekly")
        skuList.add("monthly")
        skuList.add("annual")
        skuList.add("specialoffer")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build(), object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(
                billingResult: BillingResult,
                skuDetailsList: MutableList<SkuDetails>?
            ) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    _availableSubscriptions.value = skuDetailsList
                    Log.d(TAG, "showProducts: $skuDetailsList")
                } else
                    _availableSubscriptions.value = null
            }

        })
    }


    /**
     * Holds the callback from the latest launchPurchaseFlow call. Each call overwrites it, and
     * passing null clears it.
     */
    private var actionAfter: (() -> Unit)? = null

    /**
     * Returns true once the purchase is handed to Apphud. With null skuDetails it re-runs the
     * product query and returns false, so the caller can retry after availableSubscriptions fills.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        skuDetails: SkuDetails?,
        actionAfter: (() -> Unit)? = null
    ): Boolean {

        if (skuDetails != null) {
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            // The completion lambda is empty, so the purchase result is not handled at this call.
            Apphud.purchase(activity,skuDetails) {  }
            this.actionAfter = actionAfter

            return true
        }
        else showProducts()

        return false
    }

    /**
     * Runs only for PURCHASED items. On an OK result it resets the cancel-logged flag, so that a
     * later lapse logs cancel_premium again. Any other result changes nothing.
     */
    fun verifySubPurchase(purchases: Purchase) {

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                Analytics.logEvent(context, "start_premium")
                sharedPreference.putBoolean(
                    "is_cancel_premium_event_logged_in_metrica",
                    false
                )

                sharedPreference.saveSubscription(true)
                Const.isPremiumBought = true

                actionAfter?.invoke()
            }
        }
    }


    fun checkSubscription(){
        // Replaces the shared client with one whose update listener does nothing.
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, list ->

            }
            .build()
        // Captured so that the callback queries the client that just connected, even if
        // billingClient is reassigned in the meantime.
        val client = billingClient
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(setupResult: BillingResult) {
                if (setupResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) {billingResult, list ->
                        val hasPurchased = list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        // For example, OK with one PURCHASED item sets premium to true. An empty
                        // list sets it to false whatever the code is. A non-OK result with a
                        // purchased item keeps the previous value.
                        if (billingResult.responseCode ==BillingClient.BillingResponseCode.OK && hasPurchased){
                            sharedPreference.saveSubscription(true)
                            Const.isPremiumBought = true
                        }
                        else if (!hasPurchased){
                            sharedPreference.saveSubscription(false)
                            Const.isPremiumBought = false

                            // cancel_premium is logged once per lapse until verifySubPurchase
                            // clears the flag.
                            if (!sharedPreference.getBoolean("is_cancel_premium_event_logged_in_metrica")){
                                Analytics.logEvent(context, "cancel_premium")
                                sharedPreference
                                    .putBoolean("is_cancel_premium_event_logged_in_metrica", true)
                            }
                        }
                        _checkSubscriptionState.value = Const.isPremiumBought
                        Log.d(TAG, "onBillingSetupFinished: ${Const.isPremiumBought}")
                    }
                }
            }

            // Unlike establishConnection, this listener does not reconnect.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {


        // User cancellations and error codes are ignored. Pending purchases are skipped until an
        // update reports them as PURCHASED.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    verifySubPurchase(purchase)
                }
            }
        }
    }
}
