/*
 * Binds the fragment_servers_list_container layout, whose ConstraintLayout root holds an ad
 * container, a back button, a nested toolbar, a TabLayout and a ViewPager2. Both inflate overloads
 * inflate the tree and call bind. bind resolves the five ids in sequence and throws on the first
 * one it cannot find. The resulting binding keeps those views in final fields for as long as it
 * lives.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrofen.protectvpn.R;

@SuppressWarnings("NullableProblems")
public final class FragmentServersListContainerBinding implements ViewBinding {
  /**
   * Shares the ConstraintLayout type with the toolbar field but is a different object, namely the
   * view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found under adView_container, which callers can add child views to.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under toolbar as a descendant of the root, because the lookup does not match the root
   * itself even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional. rootView and toolbar are both ConstraintLayout, so swapping them in
   * the call from bind would compile but cross the two references.
   */
  private FragmentServersListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView backBtn,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backBtn = backBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServersListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServersListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When requested,
    // addView attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_servers_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView. The ConstraintLayout cast runs after all five lookups, so
   * a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentServersListContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any break exits with id naming the failed lookup. If tab_layout is absent, only
    // adView_container and back_btn have been searched, and toolbar and view_pager are skipped.
    missingId: {
      // The resource keeps its mixed-case name adView_container, unlike the field. A missing view
      // is reported under that name, such as "com.pelrofen.protectvpn:id/adView_container".
      id = R.id.adView_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The variable's type drives the implicit cast, so a non-ConstraintLayout view under toolbar
      // throws ClassCastException here.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentServersListContainerBinding((ConstraintLayout) rootView, adViewContainer,
          backBtn, tabLayout, toolbar, viewPager);
    }
    // getResourceName yields the package:type/entry form used in the message, such as
    // "com.pelrofen.protectvpn:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
