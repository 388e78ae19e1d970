/*
 * Declares the one call that injects dependencies into a PaywallFragment instance.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
