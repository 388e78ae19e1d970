/*
 * Holds the web view screen's two required string arguments, read once from the navigation bundle.
 */
package com.pelrofen.protectvpn.presentation.fragment.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The arguments of webViewFragment in app_navigation, read by navArgs() through fromBundle.
 */
public class WebViewFragmentArgs implements NavArgs {
  private final String title;

  private final String url;

  private WebViewFragmentArgs(String title, String url) {
    this.title = title;
    this.url = url;
  }

  @NonNull
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Setting the class loader lets the bundle unparcel its contents with this app's classes.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    return new WebViewFragmentArgs(required(bundle, "title"), required(bundle, "url"));
  }

  /**
   * A missing or null value throws. For example, a bundle with only "title" fails with: Argument
   * "url" is missing or null. Title is checked first, so when both are absent the message names
   * title.
   */
  private static String required(Bundle bundle, String name) {
    String value = bundle.getString(name);
    if (value == null) {
      throw new IllegalArgumentException("Argument \"" + name + "\" is missing or null.");
    }
    return value;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getUrl() {
    return url;
  }
}
