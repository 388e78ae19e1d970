/*
 * Supplies HiltEntryFragment's inject() step for ServersListFragment. It casts the component to
 * that fragment's injector and passes this fragment to it unchecked.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.list;

import com.pelrofen.protectvpn.HiltEntryFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of ServersListFragment.
 */
public abstract class Hilt_ServersListFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((ServersListFragment_GeneratedInjector) generatedComponent())
        .injectServersListFragment(UnsafeCasts.<ServersListFragment>unsafeCast(this));
  }
}
