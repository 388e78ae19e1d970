/*
 * Shows the monthly subscription paywall and starts its purchase. The binding delegate supplies
 * the root view, and onViewCreated wires every control through initView. The price labels read the
 * "monthly" entry of the shared SubPrices map. The purchase uses the "monthly" product from the
 * billing wrapper's subscription list. If that list has no such product, the fragment asks the
 * wrapper to load products and tries once more after a delay. The lambda passed with each launch
 * navigates back up.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.SubPrices
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentPaywallBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment() {

    private val binding: FragmentPaywallBinding by ViewBindingPropertyDelegate(
        FragmentPaywallBinding::inflate
    )

    /**
     * Hilt fills this field when the fragment is attached, before any view exists, so the click
     * handlers below can use it.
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
        Log.d("SUB_PRICES_LOG", "initView: ${SubPrices.subPrices}")
        // With no "monthly" key in the map, both labels keep their layout text. Only the labels
        // depend on SubPrices; the purchase looks the product up separately.
        SubPrices.subPrices["monthly"]?.let { price ->
            currentPrice.text = getString(R.string.price_per_month, price)
            autoRenews.text = getString(R.string.auto_renew_monthly_custom_price, price)
        }
        startUsePremium.setOnClickListener {
            // The list is read at click time. A null list and a list without "monthly" both lead
            // to the loading branch.
            var product = billingClientWrapper.availableSubscriptions.value
                ?.find { it.sku == "monthly" }

            if (product != null) {
                // Retry once if the first launch fails.
                if (!billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }) {
                    billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }
                }
            } else {
                // The bar stays visible until the delayed block hides it, about one second later.
                progressBar.visibility = View.VISIBLE
                billingClientWrapper.showProducts()
                // Give the billing client time to load the products, then launch.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.progressBar.visibility = View.GONE
                    // The lookup is repeated only once, whether or not loading has finished.
                    product = billingClientWrapper.availableSubscriptions.value?.find {
                        it.sku == "monthly"
                    }
                    billingClientWrapper.launchPurchaseFlow(requireActivity(), product) { findNavController().navigateUp() }
                }, 1000)
            }
        }
        // ACTION_VIEW hands the page to whichever installed app handles the link.
        privacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/privacy-policy.php")
                )
            )
        }
        termOfUse.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/terms-of-service.php")
                )
            )
        }
    }
}
