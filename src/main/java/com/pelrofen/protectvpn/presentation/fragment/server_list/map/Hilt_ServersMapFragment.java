/*
 * Supplies HiltEntryFragment's inject() step for ServersMapFragment. It casts the component to
 * that fragment's injector and passes this fragment to it unchecked.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.map;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of ServersMapFragment.
 */
public abstract class Hilt_ServersMapFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((ServersMapFragment_GeneratedInjector) generatedComponent())
        .injectServersMapFragment(UnsafeCasts.<ServersMapFragment>unsafeCast(this));
  }
}
