/*
 * Binds the vpn_server_list_item layout: two image views and two text views found under the root,
 * plus the root itself exposed a second time as selectedVpnServer. inflate builds the layout and
 * passes it to bind, which looks up the four child ids in order and throws on the first missing
 * one. The root is never looked up by id, so it can never be the id named in the error.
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

public final class VpnServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icSelected;

  @NonNull
  public final AppCompatImageView selectedVpnIcon;

  @NonNull
  public final AppCompatTextView selectedVpnName;

  @NonNull
  public final AppCompatTextView selectedVpnPing;

  /**
   * Same object as rootView and getRoot(); anything set through this field, such as a click
   * listener or padding, applies to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat selectedVpnServer;

  private VpnServerListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icSelected, @NonNull AppCompatImageView selectedVpnIcon,
      @NonNull AppCompatTextView selectedVpnName, @NonNull AppCompatTextView selectedVpnPing,
      @NonNull LinearLayoutCompat selectedVpnServer) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.selectedVpnIcon = selectedVpnIcon;
    this.selectedVpnName = selectedVpnName;
    this.selectedVpnPing = selectedVpnPing;
    this.selectedVpnServer = selectedVpnServer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching follows separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vpn_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnServerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_selected;
      AppCompatImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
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

      // This is the last lookup, so reaching the next statement means all four children exist.
      id = R.id.selected_vpn_ping;
      AppCompatTextView selectedVpnPing = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnPing == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no id check and always
      // equals rootView.
      LinearLayoutCompat selectedVpnServer = (LinearLayoutCompat) rootView;

      return new VpnServerListItemBinding((LinearLayoutCompat) rootView, icSelected,
          selectedVpnIcon, selectedVpnName, selectedVpnPing, selectedVpnServer);
    }
    // The message reports the first missing child id: for example, selected_vpn_name when both
    // image views were found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
