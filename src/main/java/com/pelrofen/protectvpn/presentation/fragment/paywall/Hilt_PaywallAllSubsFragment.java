/*
 * Supplies the inject() step that HiltEntryFragment declares, for PaywallAllSubsFragment. It casts
 * the fragment's component to that fragment's injector and passes this fragment to it without a
 * type check.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of PaywallAllSubsFragment.
 */
public abstract class Hilt_PaywallAllSubsFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((PaywallAllSubsFragment_GeneratedInjector) generatedComponent())
        .injectPaywallAllSubsFragment(UnsafeCasts.<PaywallAllSubsFragment>unsafeCast(this));
  }
}
