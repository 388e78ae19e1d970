/*
 * isPremiumBought lives only in memory, so each new process starts as not premium.
 */
package com.pelrofen.protectvpn.common

object Const {
    /**
     * Whether the user holds an active subscription. BillingClientWrapper sets it when the store
     * answers the subscription check or a purchase is acknowledged; until then it is false.
     */
    var isPremiumBought = false
}
