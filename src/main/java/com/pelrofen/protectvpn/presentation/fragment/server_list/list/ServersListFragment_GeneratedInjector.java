/*
 * Declares the one call that injects dependencies into a ServersListFragment instance.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.list;

public interface ServersListFragment_GeneratedInjector {
  void injectServersListFragment(ServersListFragment serversListFragment);
}
