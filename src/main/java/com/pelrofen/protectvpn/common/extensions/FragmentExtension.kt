/*
 * Fragment versions of the activity helpers; they use requireContext, so calling them while the
 * fragment is detached throws IllegalStateException.
 */
package com.pelrofen.protectvpn.common.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.pelrofen.protectvpn.Analytics

fun Fragment.logEventToAnalytics(event: String, data: String? = null){
    Analytics.logEvent(requireContext(), event, data)
}
fun Fragment.showMessage(message: String, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(requireContext(), message, duration).show()
}
