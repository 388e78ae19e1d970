/*
 * Declares the one call that injects dependencies into a ServersMapFragment instance.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.map;

public interface ServersMapFragment_GeneratedInjector {
  void injectServersMapFragment(ServersMapFragment serversMapFragment);
}
