/*
 * Injects ConnectServerFragment's fields. inject() casts the fragment's component to
 * ConnectServerFragment's injector and hands it this fragment without a type check.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of ConnectServerFragment.
 */
public abstract class Hilt_ConnectServerFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((ConnectServerFragment_GeneratedInjector) generatedComponent())
        .injectConnectServerFragment(UnsafeCasts.<ConnectServerFragment>unsafeCast(this));
  }
}
