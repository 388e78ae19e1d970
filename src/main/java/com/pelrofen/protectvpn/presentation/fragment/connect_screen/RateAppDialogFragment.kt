/*
 * Wires the rate dialog's three buttons. Rating and declining both go through markShownAndClose,
 * while the close icon only dismisses, so a later connection can show the dialog again.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.DialogFragmentRateAppBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks a connected user to rate the app. Once the user rates it or declines, "rate_dialog_showed"
 * is stored and the connect screen shows the dialog no more.
 */
@AndroidEntryPoint
class RateAppDialogFragment : Hilt_RateAppDialogFragment() {

    /**
     * Set by the injection in Hilt_RateAppDialogFragment.onAttach; while it is null, no flag gets
     * stored.
     */
    @set:Inject
    internal var sharedManager: SharedManager? = null

    private val binding by ViewBindingPropertyDelegate(DialogFragmentRateAppBinding::inflate)

    /**
     * Returns the binding's root, which the delegate inflates here on its first read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateUs.setOnClickListener {
            // The store page is addressed by the package name the app runs under, so the link
            // follows the app's own id.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
            markShownAndClose()
        }
        binding.iDontWant.setOnClickListener { markShownAndClose() }
        binding.icClose.setOnClickListener { dismiss() }
    }

    private fun markShownAndClose() {
        sharedManager?.putBoolean("rate_dialog_showed", true)
        dismiss()
    }
}
