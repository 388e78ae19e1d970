/*
 * Injects a PaywallSpecialOfferFragment's single dependency. The BillingClientWrapper provider
 * passed to create or to the constructor is queried inside injectMembers, not when the injector is
 * built, so one injector can serve many fragment instances.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.billing.BillingClientWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallSpecialOfferFragment_MembersInjector implements MembersInjector<PaywallSpecialOfferFragment> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  public PaywallSpecialOfferFragment_MembersInjector(
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
  }

  public static MembersInjector<PaywallSpecialOfferFragment> create(
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    return new PaywallSpecialOfferFragment_MembersInjector(billingClientWrapperProvider);
  }

  @Override
  public void injectMembers(PaywallSpecialOfferFragment instance) {
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a wrapper can assign it without a Provider;
   * it writes the field with no null check.
   */
  public static void injectBillingClientWrapper(PaywallSpecialOfferFragment instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }
}
