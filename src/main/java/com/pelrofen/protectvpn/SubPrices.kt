/*
 * Shared by the whole process and empty until the store first returns products.
 */
package com.pelrofen.protectvpn

/**
 * The store's price text of each subscription, by sku, as MainActivity receives them.
 */
object SubPrices {
    val subPrices = mutableMapOf<String, String>()
}
