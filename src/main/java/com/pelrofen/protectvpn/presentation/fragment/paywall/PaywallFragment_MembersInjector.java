/*
 * Supplies a PaywallFragment with its BillingClientWrapper: injectMembers fetches one from the
 * stored provider and assigns it directly to the fragment's billingClientWrapper field, which must
 * therefore be visible to this class rather than private.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.billing.BillingClientWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  public PaywallFragment_MembersInjector(
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    return new PaywallFragment_MembersInjector(billingClientWrapperProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // A new get() runs on each injection; whether it returns a shared instance depends on how the
    // binding is scoped.
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
  }

  public static void injectBillingClientWrapper(PaywallFragment instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }
}
