/*
 * Keeps the ad-video deadline only in process memory, so it is null again after a restart. Also
 * looks up drawable ids by resource name.
 */
package com.pelrofen.protectvpn.common

import android.content.Context

object Utils {

    /**
     * Time in milliseconds until which a watched ad video lets a non-premium user connect; null
     * while no video has granted such a time.
     */
    private var watchedAdVideoUntil: Long? = null

    fun getWatchedAdVideoUntil(): Long? = watchedAdVideoUntil
}

/**
 * The id of the drawable with that name, such as a country code's flag, or 0 when there is none.
 */
fun getDrawableIdByName(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)
