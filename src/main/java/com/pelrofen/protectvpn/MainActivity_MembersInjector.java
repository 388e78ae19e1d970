/*
 * Fills the two injected fields of a MainActivity. create wraps one Dagger Provider per
 * dependency, and injectMembers pulls an object from each provider and hands it to the static
 * setters, which assign the billingClientWrapper and sharedManager fields directly. The static
 * setters can also be called on their own with ready objects.
 */
package com.pelrofen.protectvpn;

import com.pelrofen.protectvpn.billing.BillingClientWrapper;
import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  public MainActivity_MembersInjector(Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<SharedManager> sharedManagerProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<SharedManager> sharedManagerProvider) {
    return new MainActivity_MembersInjector(billingClientWrapperProvider, sharedManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the providers again, so whether the activity gets a shared or a new instance
    // depends on how each type is bound.
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
    injectSharedManager(instance, sharedManagerProvider.get());
  }

  public static void injectBillingClientWrapper(MainActivity instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }

  public static void injectSharedManager(MainActivity instance, SharedManager sharedManager) {
    instance.sharedManager = sharedManager;
  }
}
