/*
 * Builds the navigation action from the all-plans paywall to the web view. It packs title and url
 * under the keys that WebViewFragmentArgs.fromBundle reads.
 */
package com.pelrofen.protectvpn.presentation.fragment.paywall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelrofen.protectvpn.R;

/**
 * Navigation actions leaving the all-plans paywall.
 */
public class PaywallAllSubsFragmentDirections {
  /**
   * Private, because the class holds only static factories.
   */
  private PaywallAllSubsFragmentDirections() {
  }

  /**
   * Opens the web view screen with the page's title and URL as its arguments.
   */
  @NonNull
  public static NavDirections actionPaywallAllSubsFragmentToWebViewFragment(@NonNull String title,
      @NonNull String url) {
    // Each call builds one Bundle, and the returned directions hand out that same instance on
    // every getArguments().
    Bundle arguments = new Bundle();
    arguments.putString("title", title);
    arguments.putString("url", url);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_paywallAllSubsFragment_to_webViewFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
