/*
 * After Hilt injection, the application makes sure the process lifecycle owner is initialised,
 * then observes it, so that each return of the app to the foreground triggers a fresh subscription
 * check. It also supplies WorkManager's configuration.
 */
package com.pelrofen.protectvpn

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.Configuration
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ProtectVPNApp : Hilt_ProtectVPNApp(), LifecycleObserver, Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Done by the startup provider where library manifests are merged, and a no-op then.
        AppInitializer.getInstance(this).initializeComponent(ProcessLifecycleInitializer::class.java)
        // Registered after initialisation so ProcessLifecycleOwner exists; its ON_START fires once
        // when the app as a whole becomes visible, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Called through ProtectVPNApp_LifecycleAdapter each time the app comes to the foreground:
     * asks the store again whether the subscription is still active.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // A new wrapper is built for each check.
        BillingClientWrapper.newInstance(this).checkSubscription()
    }

    /**
     * WorkManager, which runs DisableVPNWorker, is initialised on demand with the defaults.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
