/*
 * Binds the fragment_connect_server layout: a ConstraintLayout root with a banner AdView, a
 * constraint Barrier, two byte-count texts, enable and disable image views, a map image, a lights
 * image, a progress bar, several status texts, an IP text and a selected-server row with icon,
 * name and ping. inflate builds the tree and passes it to bind, which looks up seventeen children
 * by id in the order they are declared. It returns a binding only when every one was found;
 * otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pelrofen.protectvpn.R;

public final class FragmentConnectServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the element with id adView must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AdView adView;

  /**
   * A ConstraintLayout helper that positions other views and draws no content; it is kept here
   * only because the layout gives it an id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView byteInTv;

  @NonNull
  public final AppCompatTextView byteOutTv;

  @NonNull
  public final AppCompatImageView disableBtn;

  @NonNull
  public final AppCompatImageView enableBtn;

  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView lights;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView protectVpn;

  @NonNull
  public final AppCompatTextView protectedVpnConnection;

  @NonNull
  public final AppCompatImageView selectedVpnIcon;

  @NonNull
  public final AppCompatTextView selectedVpnName;

  @NonNull
  public final AppCompatTextView selectedVpnPing;

  /**
   * A LinearLayoutCompat container, while selectedVpnIcon, selectedVpnName and selectedVpnPing are
   * separate fields; each is resolved on its own from the root, whatever the nesting.
   */
  @NonNull
  public final LinearLayoutCompat selectedVpnServer;

  @NonNull
  public final AppCompatTextView statusTap;

  @NonNull
  public final AppCompatTextView userIp;

  private FragmentConnectServerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView byteInTv,
      @NonNull AppCompatTextView byteOutTv, @NonNull AppCompatImageView disableBtn,
      @NonNull AppCompatImageView enableBtn, @NonNull AppCompatImageView icMap,
      @NonNull AppCompatImageView lights, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView protectVpn, @NonNull AppCompatTextView protectedVpnConnection,
      @NonNull AppCompatImageView selectedVpnIcon, @NonNull AppCompatTextView selectedVpnName,
      @NonNull AppCompatTextView selectedVpnPing,
      @NonNull LinearLayoutCompat selectedVpnServer, @NonNull AppCompatTextView statusTap,
      @NonNull AppCompatTextView userIp) {
    this.rootView = rootView;
    this.adView = adView;
    this.barrier = barrier;
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.disableBtn = disableBtn;
    this.enableBtn = enableBtn;
    this.icMap = icMap;
    this.lights = lights;
    this.progressBar = progressBar;
    this.protectVpn = protectVpn;
    this.protectedVpnConnection = protectedVpnConnection;
    this.selectedVpnIcon = selectedVpnIcon;
    this.selectedVpnName = selectedVpnName;
    this.selectedVpnPing = selectedVpnPing;
    this.selectedVpnServer = selectedVpnServer;
    this.statusTap = statusTap;
    this.userIp = userIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent, which bind needs; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_connect_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectServerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error after the labelled block reports the lookup
    // that failed; for example, a layout missing only user_ip gets past sixteen checks and reports
    // id/user_ip.
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here rather than reaching
      // the missing-id message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.byteInTv;
      AppCompatTextView byteInTv = ViewBindings.findChildViewById(rootView, id);
      if (byteInTv == null) {
        break missingId;
      }

      id = R.id.byteOutTv;
      AppCompatTextView byteOutTv = ViewBindings.findChildViewById(rootView, id);
      if (byteOutTv == null) {
        break missingId;
      }

      id = R.id.disable_btn;
      AppCompatImageView disableBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableBtn == null) {
        break missingId;
      }

      id = R.id.enable_btn;
      AppCompatImageView enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.ic_map;
      AppCompatImageView icMap = ViewBindings.findChildViewById(rootView, id);
      if (icMap == null) {
        break missingId;
      }

      id = R.id.lights;
      AppCompatImageView lights = ViewBindings.findChildViewById(rootView, id);
      if (lights == null) {
        break missingId;
      }

      // The id progress_bar is also used by the paywall layout; lookups are scoped to this root,
      // so the two never collide.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.protect_vpn;
      AppCompatTextView protectVpn = ViewBindings.findChildViewById(rootView, id);
      if (protectVpn == null) {
        break missingId;
      }

      id = R.id.protected_vpn_connection;
      AppCompatTextView protectedVpnConnection = ViewBindings.findChildViewById(rootView, id);
      if (protectedVpnConnection == null) {
        break missingId;
      }

      id = R.id.selected_vpn_icon;
      AppCompatImageView selectedVpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnIcon == null) {
        break missingId;
      }

      id = R.id.selected_vpn_name;
      AppCompatTextView selectedVpnName = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnName == null) {
        break missingId;
      }

      id = R.id.selected_vpn_ping;
      AppCompatTextView selectedVpnPing = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnPing == null) {
        break missingId;
      }

      // The order of lookups only decides which missing id is reported first; the search covers
      // the whole subtree, so the container can be found after its children.
      id = R.id.selected_vpn_server;
      LinearLayoutCompat selectedVpnServer = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnServer == null) {
        break missingId;
      }

      id = R.id.status_tap;
      AppCompatTextView statusTap = ViewBindings.findChildViewById(rootView, id);
      if (statusTap == null) {
        break missingId;
      }

      id = R.id.user_ip;
      AppCompatTextView userIp = ViewBindings.findChildViewById(rootView, id);
      if (userIp == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, eight AppCompatTextView and five
      // AppCompatImageView, so swapping two of the same type would still compile but wire the
      // wrong views; the order must match the constructor's parameter list.
      return new FragmentConnectServerBinding((ConstraintLayout) rootView, adView, barrier,
          byteInTv, byteOutTv, disableBtn, enableBtn, icMap, lights, progressBar, protectVpn,
          protectedVpnConnection, selectedVpnIcon, selectedVpnName, selectedVpnPing,
          selectedVpnServer, statusTap, userIp);
    }
    // getResourceName resolves the failing integer id to its full package:type/name string, which
    // is appended to the fixed message, so the exception identifies the layout element by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
