/*
 * Binds the dialog_fragment_rate_app layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, title and body texts, a rating bar, a close image, two text views named as
 * actions and two separator views. inflate creates the view tree and hands it to bind, which
 * resolves nine children by id in a fixed order and either returns a binding with every field set
 * or throws, so a binding is never half filled.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

public final class DialogFragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView iDontWant;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView rateUs;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull AppCompatTextView dialogText,
      @NonNull AppCompatTextView iDontWant, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatTextView rateUs, @NonNull AppCompatRatingBar ratingBar,
      @NonNull View separator1, @NonNull View separator2, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogText = dialogText;
    this.iDontWant = iDontWant;
    this.icClose = icClose;
    this.rateUs = rateUs;
    this.ratingBar = ratingBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here inflate returns the inflated root rather than parent, so bind receives the
    // right view; when attachToParent is true the view is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRateAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that the error message
    // reports.
    int id;
    missingId: {
      id = R.id.dialog_content;
      // findChildViewById searches the descendants of rootView, so views inside dialogContent are
      // still found from the outer root without going through that container first.
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      // The lookup returns whatever type the assignment asks for, so if the layout used a
      // different view class under this id the assignment would throw ClassCastException rather
      // than take the null branch.
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.i_dont_want;
      AppCompatTextView iDontWant = ViewBindings.findChildViewById(rootView, id);
      if (iDontWant == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rate_us;
      AppCompatTextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.separator_1;
      // The separators are typed as plain View, so any view class with these ids passes; only
      // their presence is checked.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException rather than the missing-id error.
      return new DialogFragmentRateAppBinding((ConstraintLayout) rootView, dialogContent,
          dialogText, iDontWant, icClose, rateUs, ratingBar, separator1, separator2, title);
    }
    // Reached only through a break: getResourceName turns the failing integer id into its
    // package:type/name form, so if only the rating bar were absent the message would end in
    // id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
