/*
 * Gives the splash screen its navigation target: the one factory method wraps the action id that
 * leads to the connect server fragment in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.pelrofen.protectvpn.presentation.fragment.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelrofen.protectvpn.R;

public class SplashScreenFragmentDirections {
  private SplashScreenFragmentDirections() {
  }

  public static NavDirections actionSplashScreenFragmentToConnectServerFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_connectServerFragment);
  }
}
