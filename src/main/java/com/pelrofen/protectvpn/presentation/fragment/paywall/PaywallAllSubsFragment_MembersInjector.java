/*
 * Fills in a PaywallAllSubsFragment's dependencies for Dagger: injectMembers pulls one
 * BillingClientWrapper and one SharedManager from the held providers and hands each to a static
 * helper. The billing wrapper is written straight into the fragment's field. The shared manager
 * goes through the fragment's setter, so any logic in that setter runs during injection. The
 * providers are queried at injection time, not at construction, so one injector can serve many
 * fragments.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.billing.BillingClientWrapper;
import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallAllSubsFragment_MembersInjector implements MembersInjector<PaywallAllSubsFragment> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  public PaywallAllSubsFragment_MembersInjector(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<SharedManager> sharedManagerProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<PaywallAllSubsFragment> create(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<SharedManager> sharedManagerProvider) {
    return new PaywallAllSubsFragment_MembersInjector(billingClientWrapperProvider, sharedManagerProvider);
  }

  @Override
  public void injectMembers(PaywallAllSubsFragment instance) {
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
    // Called second, so by the time the setter runs, the billing field is already assigned.
    injectSetSharedManager$app_release(instance, sharedManagerProvider.get());
  }

  public static void injectBillingClientWrapper(PaywallAllSubsFragment instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }

  public static void injectSetSharedManager$app_release(PaywallAllSubsFragment instance,
      SharedManager sharedManager) {
    instance.setSharedManager$app_release(sharedManager);
  }
}
