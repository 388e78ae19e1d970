/*
 * Declares the one call that injects dependencies into a PaywallSpecialOfferFragment instance.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

public interface PaywallSpecialOfferFragment_GeneratedInjector {
  void injectPaywallSpecialOfferFragment(PaywallSpecialOfferFragment paywallSpecialOfferFragment);
}
