/*
 * Declares the one method through which a component injects dependencies into a
 * ConnectServerFragment.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

public interface ConnectServerFragment_GeneratedInjector {
  void injectConnectServerFragment(ConnectServerFragment connectServerFragment);
}
