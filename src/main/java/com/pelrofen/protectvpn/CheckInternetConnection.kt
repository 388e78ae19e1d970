/*
 * Reads the active network from ConnectivityManager; a null context, missing service or no active
 * network all give false.
 */
package com.pelrofen.protectvpn

import android.content.Context
import android.net.ConnectivityManager

class CheckInternetConnection {

    /**
     * True while the device has a connected network.
     */
    fun netCheck(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
