/*
 * Activity helpers that send an event, with optional data, to Analytics and show a toast that is
 * short by default.
 */
package com.pelrofen.protectvpn.common.extensions

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelrofen.protectvpn.Analytics

fun AppCompatActivity.logEventToAnalytics(event: String, data: String? = null){
    Analytics.logEvent(this, event, data)
}
fun AppCompatActivity.showMessage(message: String, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, message, duration).show()
}
