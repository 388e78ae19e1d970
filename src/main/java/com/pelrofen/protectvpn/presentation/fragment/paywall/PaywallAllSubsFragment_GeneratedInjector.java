/*
 * Declares the one call that injects dependencies into a PaywallAllSubsFragment instance.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

public interface PaywallAllSubsFragment_GeneratedInjector {
  void injectPaywallAllSubsFragment(PaywallAllSubsFragment paywallAllSubsFragment);
}
