/*
 * Gives typed, non-null access to the views of the servers map layout, so callers avoid repeated
 * id lookups. An instance comes either from inflate, which builds R.layout.fragment_servers_map
 * and passes its root to bind, or from bind applied to a view tree built elsewhere. bind checks
 * every required id before constructing anything, so a binding either holds all four views or is
 * never created.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

public final class FragmentServersMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final HorizontalScrollView mapScrollLl;

  @NonNull
  public final AppCompatImageView mapView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentServersMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout map,
      @NonNull HorizontalScrollView mapScrollLl, @NonNull AppCompatImageView mapView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.map = map;
    this.mapScrollLl = mapScrollLl;
    this.mapView = mapView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServersMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-derived layout params and the
    // view stays detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the layout params fit the parent without
    // attaching. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_servers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServersMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map;
      // Lookup order sets the reported id: with map present but map_scroll_ll absent, id holds
      // R.id.map_scroll_ll at the break, and map_view and progress_bar are never searched.
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_scroll_ll;
      HorizontalScrollView mapScrollLl = ViewBindings.findChildViewById(rootView, id);
      if (mapScrollLl == null) {
        break missingId;
      }

      id = R.id.map_view;
      AppCompatImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServersMapBinding((FrameLayout) rootView, map, mapScrollLl, mapView,
          progressBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
