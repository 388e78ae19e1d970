/*
 * Resolves the splash screen layout into typed fields for a container, an icon, a Lottie animation
 * and two text views, all checked present before the binding exists. inflate builds
 * R.layout.fragment_splash_screen, attaches it to the parent only when asked, and passes the root
 * to bind. bind looks ids up one after another under the root and throws a NullPointerException
 * naming the first one not found, so callers never see a half-filled binding.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrofen.protectvpn.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView icSplash;

  /**
   * Typed as Lottie's LottieAnimationView; if the element with this id were another view class,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnimView;

  @NonNull
  public final AppCompatTextView loadingTv;

  @NonNull
  public final AppCompatTextView protectVpn;

  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView icSplash,
      @NonNull LottieAnimationView loadingAnimView, @NonNull AppCompatTextView loadingTv,
      @NonNull AppCompatTextView protectVpn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.icSplash = icSplash;
    this.loadingAnimView = loadingAnimView;
    this.loadingTv = loadingTv;
    this.protectVpn = protectVpn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example of the check order: if adView_container and ic_splash exist but loading_anim_view
      // does not, id holds R.id.loading_anim_view at the break, and that name is the one in the
      // message.
      id = R.id.adView_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ic_splash;
      AppCompatImageView icSplash = ViewBindings.findChildViewById(rootView, id);
      if (icSplash == null) {
        break missingId;
      }

      id = R.id.loading_anim_view;
      LottieAnimationView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      AppCompatTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.protect_vpn;
      AppCompatTextView protectVpn = ViewBindings.findChildViewById(rootView, id);
      if (protectVpn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentSplashScreenBinding((ConstraintLayout) rootView, adViewContainer, icSplash,
          loadingAnimView, loadingTv, protectVpn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
