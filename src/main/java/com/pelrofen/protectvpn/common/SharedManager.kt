/*
 * Keeps the chosen server as JSON and named flags as booleans in one private preferences file.
 * Callers such as the rate dialog and the tests share flags through plain string keys.
 */
package com.pelrofen.protectvpn.common

import android.content.Context
import com.google.gson.Gson
import com.pelrofen.protectvpn.domain.model.ServerItem
import javax.inject.Inject

/**
 * The app's preferences: the last chosen server, the subscription flag and named boolean flags.
 * Every instance reads and writes the same preferences file, so values survive a new instance.
 */
class SharedManager @Inject constructor(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable by this app alone.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveServerItem(serverItem: ServerItem) {
        // apply() updates the in-memory values at once and writes to disk later, so a following
        // getLastSavedServerItem already sees the new server.
        preferences.edit().putString(KEY_SERVER_ITEM, Gson().toJson(serverItem)).apply()
    }

    /**
     * Null until a server has been saved.
     */
    fun getLastSavedServerItem(): ServerItem? =
        preferences.getString(KEY_SERVER_ITEM, null)?.let { Gson().fromJson(it, ServerItem::class.java) }

    /**
     * An absent key reads as false, so a flag such as "rate_dialog_showed" stays off until
     * something stores true.
     */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun saveSubscription(isSubscribed: Boolean) = putBoolean(KEY_SUBSCRIPTION, isSubscribed)

    companion object {
        private const val PREFERENCES_NAME = "protect_vpn_preferences"
        private const val KEY_SERVER_ITEM = "last_server_item"
        private const val KEY_SUBSCRIPTION = "is_subscribed"
    }
}
