/*
 * Supplies HiltEntryFragment's inject() step for PaywallFragment. It casts the component to
 * PaywallFragment's injector and hands it this fragment without a type check.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of PaywallFragment.
 */
public abstract class Hilt_PaywallFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((PaywallFragment_GeneratedInjector) generatedComponent())
        .injectPaywallFragment(UnsafeCasts.<PaywallFragment>unsafeCast(this));
  }
}
