/*
 * Shows a subscription paywall with three plan options, a banner ad and a rewarded-ad alternative
 * to buying. Prices are read from a shared price map when the view is set up, and plan clicks go
 * through selectTariff, which keeps at most one checked plan in prevSelectedTariffItem. The start
 * button hands that plan to onCheckTariffListener, which starts a billing purchase flow. Watching
 * rewarded ads chains loadAd calls until three rewards are counted, then stores a flag and leaves
 * the screen.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.pelrofen.protectvpn.MainActivity
import com.pelrofen.protectvpn.R
import com.pelrofen.protectvpn.SubPrices
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.common.extensions.logEventToAnalytics
import com.pelrofen.protectvpn.common.extensions.showMessage
import com.pelrofen.protectvpn.databinding.FragmentPaywallAllSubsBinding
import com.pelrofen.protectvpn.presentation.MainSharedViewModel
import com.pelrofen.protectvpn.presentation.view.TariffItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaywallAllSubsFragment : Hilt_PaywallAllSubsFragment() {

    /**
     * Injected through its setter and nullable, so the reward path reaches it with a safe call.
     */
    @set:Inject
    internal var sharedManager: SharedManager? = null

    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    /**
     * Set by casting the attaching context in onAttach; that cast throws if the host is not
     * MainActivity.
     */
    private var mActivity: MainActivity? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * The currently checked plan, or null when none is; the start button does nothing while it is
     * null.
     */
    private var prevSelectedTariffItem: TariffItemView? = null
    /**
     * Counts rewards earned across chained ads; onDestroyView does not reset it, so the count
     * lives as long as the fragment instance.
     */
    private var adsShowedCount = 0

    private val binding: FragmentPaywallAllSubsBinding by ViewBindingPropertyDelegate(
        FragmentPaywallAllSubsBinding::inflate
    )

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Listeners are set before the weekly click below, so that click goes through
        // selectTariff.
        setOnTariffClickListener(binding.weeklyTariff)
        setOnTariffClickListener(binding.monthlyTariff)
        setOnTariffClickListener(binding.annualTariff)

        binding.apply {
            adView.visibility = View.VISIBLE
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            val annualPrice = SubPrices.subPrices["annual"]
            val monthlyPrice = SubPrices.subPrices["monthly"]
            val weeklyPrice = SubPrices.subPrices["weekly"]

            // A plan with no entry in the price map keeps whatever text its layout already shows.
            if (annualPrice != null)
                annualTariff.setTariffPrice(
                    getString(
                        R.string.auto_renew_annual_custom_price, annualPrice
                    ), annualPrice
                )

            if (monthlyPrice != null)
                monthlyTariff.setTariffPrice(
                    getString(
                        R.string.auto_renew_monthly_custom_price, monthlyPrice
                    ), monthlyPrice
                )

            if (weeklyPrice != null)
                weeklyTariff.setTariffPrice(
                    getString(
                        R.string.auto_renew_week_custom_price, weeklyPrice
                    ), weeklyPrice
                )

            // Preselects the weekly plan: prevSelectedTariffItem is null here on a fresh view, so
            // selectTariff checks weekly and stores it.
            weeklyTariff.performClick()

            // The progress bar is shown while the screen navigates back.
            close.setOnClickListener {
                progressBar.visibility = View.VISIBLE
                findNavController().navigateUp()
            }

            startUsePremium.setOnClickListener {
                prevSelectedTariffItem?.let { onCheckTariffListener(it) }
            }

            privacyPolicy.setOnClickListener {
                val action =
                    PaywallAllSubsFragmentDirections.actionPaywallAllSubsFragmentToWebViewFragment(
                        "Privacy Policy",
                        "https://app-vendor.example/privacy-policy.php"
                    )
                findNavController().navigate(action)
            }

            termOfUse.setOnClickListener {
                val action =
                    PaywallAllSubsFragmentDirections.actionPaywallAllSubsFragmentToWebViewFragment(
                        "Terms of use",
                        "https://app-vendor.example/terms-of-service.php"
                    )
                findNavController().navigate(action)
            }

            // Each press starts a new chain of rewarded ads.
            watchAdsBtn.setOnClickListener {
                loadAd()
            }
        }
    }

    private fun loadAd() {
        binding.progressBar.visibility = View.VISIBLE

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    // Only a no-fill shows a message and hides the spinner.
                    if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                        showMessage("No ads to show! Try again later")
                        binding.progressBar.visibility = View.GONE
                    }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    // Runs once per earned reward. The first two rewards each load and show
                    // another ad; on the third (count reaches 3) the event is logged,
                    // video_watched is stored as true and the screen closes. Example: counts 1 and
                    // 2 call loadAd, count 3 finishes.
                    mRewardedAd?.show(requireActivity()) {
                        adsShowedCount++
                        if (adsShowedCount == 3) {
                            logEventToAnalytics("ads_watch_reward_granted")
                            sharedManager?.putBoolean("video_watched", true)
                            findNavController().navigateUp()
                        } else {
                            loadAd()
                        }
                    }
                }
            })
    }

    /**
     * Finds the SKU whose id equals the plan's period in lowercase, so a period of "Weekly"
     * matches the SKU "weekly".
     */
    private fun onCheckTariffListener(view: TariffItemView) {
        var skuDetails: SkuDetails? =
            billingClientWrapper.availableSubscriptions.value?.find { it.sku == view.period.lowercase() }
        if (skuDetails != null) {
            // If the launch reports false, the same call is made once more and its result is not
            // checked.
            val isLaunched = billingClientWrapper.launchPurchaseFlow(requireActivity(), skuDetails!!)
            {
                findNavController().navigateUp()
            }
            if (!isLaunched) {
                billingClientWrapper.launchPurchaseFlow(requireActivity(), skuDetails!!) {
                    findNavController().navigateUp()
                }
            }
        } else {
            // With no matching SKU, products are requested again and, after a one-second delay,
            // the monthly SKU is used whatever plan was selected.
            binding.progressBar.visibility = View.VISIBLE
            billingClientWrapper.showProducts()
            // Give the products a moment to reload, then fall back to the monthly plan
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.visibility = View.GONE
                skuDetails = billingClientWrapper.availableSubscriptions.value?.find { it.sku == "monthly" }
                billingClientWrapper.launchPurchaseFlow(requireActivity(), skuDetails)
                {
                    findNavController().navigateUp()
                }
            }, 1000)
        }
    }

    /**
     * Toggles selection. Tapping the already-checked plan (same period) unchecks it and returns
     * null; tapping another plan unchecks the previous one, checks the new one and returns it.
     * Example: weekly checked, tap monthly → monthly checked and returned; tap monthly again →
     * nothing checked, null returned.
     */
    private fun selectTariff(view: TariffItemView?) =
        if (prevSelectedTariffItem?.period == view?.period) {
            view?.isChecked = false
            null
        } else {
            prevSelectedTariffItem?.isChecked = false
            view?.isChecked = true
            view
        }

    private fun setOnTariffClickListener(view: TariffItemView) {
        // Both the view's own selection callback and a plain click go through selectTariff, so
        // either path updates the stored plan.
        view.setSelectedTariffItemView {
            prevSelectedTariffItem = selectTariff(view)
        }
        view.setOnClickListener {
            prevSelectedTariffItem = selectTariff(view)
        }
    }

    /**
     * Drops the ad, selected plan and activity references so they are not held past the view's
     * lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mRewardedAd != null) {
            mRewardedAd = null
        }
        prevSelectedTariffItem = null
        mActivity = null
    }

}
