/*
 * Gives ConnectServerFragment NavDirections for its two navigation actions, one to the servers
 * list container and one to the paywall. Both carry only an action id and no arguments.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelrofen.protectvpn.R;

public class ConnectServerFragmentDirections {
  /**
   * The private constructor keeps this class from being instantiated, so it is used only through
   * its static methods.
   */
  private ConnectServerFragmentDirections() {
  }

  public static NavDirections actionConnectServerFragmentToServersListFragmentContainer() {
    return new ActionOnlyNavDirections(R.id.action_connectServerFragment_to_serversListFragmentContainer);
  }

  public static NavDirections actionConnectServerFragmentToPaywallAllSubsFragment() {
    return new ActionOnlyNavDirections(R.id.action_connectServerFragment_to_paywallAllSubsFragment);
  }
}
