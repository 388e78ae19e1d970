/*
 * Binds the map_vpn_server_item layout: an icon image view and a name text view under a
 * LinearLayoutCompat root. inflate creates the layout and forwards its root to bind. bind looks up
 * both ids and builds the instance only when both exist; otherwise it throws.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

public final class MapVpnServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView vpnServerIcon;

  @NonNull
  public final AppCompatTextView vpnServerName;

  private MapVpnServerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView vpnServerIcon, @NonNull AppCompatTextView vpnServerName) {
    this.rootView = rootView;
    this.vpnServerIcon = vpnServerIcon;
    this.vpnServerName = vpnServerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVpnServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVpnServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the inflated root; adding the root to
    // that parent happens below and only on request.
    View root = inflater.inflate(R.layout.map_vpn_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapVpnServerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first, so when both views are absent the message names
      // vpn_server_icon.
      id = R.id.vpn_server_icon;
      AppCompatImageView vpnServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (vpnServerIcon == null) {
        break missingId;
      }

      id = R.id.vpn_server_name;
      AppCompatTextView vpnServerName = ViewBindings.findChildViewById(rootView, id);
      if (vpnServerName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat, or a subclass, as the layout's top element.
      return new MapVpnServerItemBinding((LinearLayoutCompat) rootView, vpnServerIcon,
          vpnServerName);
    }
    // getResourceName yields a package:type/entry string for the numeric id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
