package com.pelrofen.protectvpn.presentation

import androidx.lifecycle.ViewModel

/**
 * State shared by the activity's screens.
 */
class MainSharedViewModel : ViewModel() {
    /**
     * Set when the user switched servers while connected, so the connect screen connects again to
     * the new server when it is shown.
     */
    var needToReconectToOtherServer = false
}
