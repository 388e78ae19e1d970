/*
 * For example, logEvent(context, "connect", "US") logs "connect: US"; with no data, only the event
 * name is logged.
 */
package com.pelrofen.protectvpn

import android.content.Context
import android.util.Log

/**
 * The app's analytics events. The app ships no analytics SDK, so each event and its data go to the
 * Android log under [TAG].
 */
object Analytics {
    const val TAG = "analytics_log"

    fun logEvent(context: Context, event: String, data: String? = null) {
        Log.i(TAG, if (data == null) event else "$event: $data")
    }
}
