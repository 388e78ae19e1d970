/*
 * Supplies HiltEntryFragment's inject() step for PaywallSpecialOfferFragment. It casts the
 * fragment's component to that fragment's injector and passes this fragment to it without a type
 * check.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of PaywallSpecialOfferFragment.
 */
public abstract class Hilt_PaywallSpecialOfferFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((PaywallSpecialOfferFragment_GeneratedInjector) generatedComponent())
        .injectPaywallSpecialOfferFragment(UnsafeCasts.<PaywallSpecialOfferFragment>unsafeCast(this));
  }
}
