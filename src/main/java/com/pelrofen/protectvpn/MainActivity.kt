/*
 * The single activity hosts the navigation graph. As soon as it is created, it starts the billing
 * connection and server loading, copies store prices into SubPrices and ends the splash once the
 * premium state is known. When it is destroyed for good and the user is not premium, it queues a
 * one-off DisableVPNWorker job.
 */
package com.pelrofen.protectvpn

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.Const
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.databinding.ActivityMainBinding
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel
import com.pelrofen.protectvpn.presentation.fragment.splash.SplashScreenFragment
import com.pelrofen.protectvpn.services.DisableVPNWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    @Inject
    lateinit var sharedManager: SharedManager

    /**
     * Shared with the fragments, which take it with activityViewModels().
     */
    private val serversViewModel: ServersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)

        billingClientWrapper.establishConnection()
        // Runs on every onCreate, including after rotation, on the activity-scoped model that the
        // fragments share.
        serversViewModel.loadServers()

        lifecycleScope.launch {
            // Each emission writes its prices into SubPrices by sku, replacing older text; a null
            // list leaves the map as it is.
            billingClientWrapper.availableSubscriptions.collect { products ->
                products?.forEach { SubPrices.subPrices[it.sku] = it.price }
            }
        }
        // The splash stays until the store has first answered whether the user is premium.
        lifecycleScope.launchWhenStarted {
            // Suspends until the first non-null state; launchWhenStarted pauses the wait while the
            // activity is stopped.
            billingClientWrapper.checkSubscriptionState.first { it != null }
            // The splash ends only if it is still the nav host's primary fragment; otherwise
            // nothing happens.
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host)
            (navHost?.childFragmentManager?.primaryNavigationFragment as? SplashScreenFragment)?.splashEnd()
        }
    }

    override fun onDestroy() {
        // A user who is not premium keeps no tunnel once the app is closed.
        if (!Const.isPremiumBought && !isChangingConfigurations) {
            // isChangingConfigurations keeps rotation from queuing the job; WorkManager runs it
            // even after the activity is gone.
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(DisableVPNWorker::class.java))
        }
        super.onDestroy()
    }
}
