/*
 * Shows the "specialoffer" subscription paywall. Its purchase logic matches the monthly paywall's,
 * keyed on a different product. onCreateView returns the delegate's binding root, and
 * onViewCreated calls initView to wire the close button, the purchase button and the two policy
 * links. This screen sets no price text from code; it only strikes through the old price label.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentPaywallSpecialOfferBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaywallSpecialOfferFragment : Hilt_PaywallSpecialOfferFragment() {

    private val binding: FragmentPaywallSpecialOfferBinding by ViewBindingPropertyDelegate(
        FragmentPaywallSpecialOfferBinding::inflate
    )

    /**
     * Injected by Hilt on attach, so it is set before the purchase button can be tapped.
     */
    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        close.setOnClickListener {
            findNavController().navigateUp()
        }
        startUsePremium.setOnClickListener {
            // A missing list or a missing "specialoffer" entry sends the tap into the loading
            // branch below.
            var product = billingClientWrapper.availableSubscriptions.value?.find { it.sku == "specialoffer" }
            if (product != null) {
                // Retry once if the first launch fails.
                if (!billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }) {
                    billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }
                }
            } else {
                // The progress bar covers the one-second wait started after showProducts asks the
                // wrapper to load products.
                progressBar.visibility = View.VISIBLE
                billingClientWrapper.showProducts()
                // Give the billing client time to load the products, then launch.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.progressBar.visibility = View.GONE
                    // This single lookup after the delay is the only retry. The tap is not
                    // repeated if products are still absent.
                    product = billingClientWrapper.availableSubscriptions.value?.find { it.sku == "specialoffer" }
                    billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }
                }, 1000)
            }
        }
        // OR-ing the flag keeps the label's other paint flags. Only the strikethrough bit is
        // added.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The same policy pages as the monthly paywall's, in whichever app handles web links.
        privacyPolicy.setOnClickListener { openInBrowser("https://company.example/privacy-policy.php") }
        termOfUse.setOnClickListener { openInBrowser("https://company.example/terms-of-service.php") }
    }

    /**
     * Returns the result of startActivity, so callers get Unit.
     */
    private fun openInBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
