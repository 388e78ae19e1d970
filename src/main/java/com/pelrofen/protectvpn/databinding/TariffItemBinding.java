/*
 * Turns the tariff_item layout into a binding with four text views (auto_renew, period, price and
 * save) under a ConstraintLayout root. inflate builds the layout, attaches it only on request and
 * forwards the root to bind. bind resolves the four ids in that order; the first one missing stops
 * the lookups and is named in the thrown NullPointerException.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

public final class TariffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the four text views receives text here; filling them is left to the code that holds
   * the binding.
   */
  @NonNull
  public final AppCompatTextView autoRenew;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView save;

  private TariffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoRenew, @NonNull AppCompatTextView period,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView save) {
    this.rootView = rootView;
    this.autoRenew = autoRenew;
    this.period = period;
    this.price = price;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_renew;
      AppCompatTextView autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      // Example: if auto_renew is found but period is not, id is R.id.period at the break, so
      // price and save are never looked up and the message names period.
      id = R.id.period;
      AppCompatTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
      return new TariffItemBinding((ConstraintLayout) rootView, autoRenew, period, price, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
