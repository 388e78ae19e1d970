/*
 * Binds the fragment_paywall_special_offer layout to typed references for twenty-one child views
 * under a NestedScrollView root. Either inflate overload creates the tree and delegates to bind.
 * bind searches for each required id in sequence and stops at the first absence to report it by
 * resource name. Only when every id resolves does bind call the private constructor, so a
 * successfully built binding holds a non-null reference in each field and keeps it for its
 * lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

@SuppressWarnings("NullableProblems")
public final class FragmentPaywallSpecialOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is always the view bind received, so any id placed on this root
   * element itself is not among the fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and set once by the constructor. Replacing a view in the tree
   * later leaves its field pointing at the old instance.
   */
  @NonNull
  public final AppCompatTextView autoRenews;

  @NonNull
  public final AppCompatImageView checkbox1;

  @NonNull
  public final AppCompatImageView checkbox2;

  @NonNull
  public final AppCompatImageView checkbox3;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatTextView noCommitments;

  /**
   * old_price is resolved in its alphabetical place, after no_commitments and before
   * privacy_policy, like every id in bind.
   */
  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  /**
   * A platform ProgressBar rather than an AppCompat widget, so the XML element under progress_bar
   * must be a ProgressBar or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView specialOffer1;

  @NonNull
  public final AppCompatTextView specialOffer2;

  @NonNull
  public final AppCompatTextView startUsePremium;

  @NonNull
  public final AppCompatTextView subDesc;

  @NonNull
  public final AppCompatTextView termOfUse;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, which guarantees every argument was found. The twenty-one arguments
   * are matched by position, and most share one of two AppCompat types, so reordering them in the
   * call compiles silently but binds fields to the wrong views.
   */
  private FragmentPaywallSpecialOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView autoRenews, @NonNull AppCompatImageView checkbox1,
      @NonNull AppCompatImageView checkbox2, @NonNull AppCompatImageView checkbox3,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView currentPrice,
      @NonNull AppCompatImageView icLogo, @NonNull AppCompatTextView noCommitments,
      @NonNull AppCompatTextView oldPrice, @NonNull AppCompatTextView privacyPolicy,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView specialOffer1,
      @NonNull AppCompatTextView specialOffer2, @NonNull AppCompatTextView startUsePremium,
      @NonNull AppCompatTextView subDesc, @NonNull AppCompatTextView termOfUse,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autoRenews = autoRenews;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.close = close;
    this.currentPrice = currentPrice;
    this.icLogo = icLogo;
    this.noCommitments = noCommitments;
    this.oldPrice = oldPrice;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.specialOffer1 = specialOffer1;
    this.specialOffer2 = specialOffer2;
    this.startUsePremium = startUsePremium;
    this.subDesc = subDesc;
    this.termOfUse = termOfUse;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
  }

  /**
   * Narrows the return type to NestedScrollView through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root element's layout_
   * attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentPaywallSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent, and
    // bind would then search the wrong tree and cast the parent to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_paywall_special_offer, parent, false);
    // A true flag requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated view. rootView must be a NestedScrollView, but
   * that is checked only by the cast after the last lookup, so a missing child is reported before
   * a wrong root type.
   */
  @NonNull
  public static FragmentPaywallSpecialOfferBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On any break, the remaining lookups are skipped and id names the failed one. If
    // special_offer_1 is missing, for instance, the lookups from auto_renews through progress_bar
    // have already run, and id holds R.id.special_offer_1.
    missingId: {
      id = R.id.auto_renews;
      // The generic return type is taken from this variable, so a view of an unrelated class under
      // auto_renews throws ClassCastException here rather than being reported as missing.
      AppCompatTextView autoRenews = ViewBindings.findChildViewById(rootView, id);
      if (autoRenews == null) {
        break missingId;
      }

      id = R.id.checkbox_1;
      AppCompatImageView checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      AppCompatImageView checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;
      AppCompatImageView checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_price;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.no_commitments;
      AppCompatTextView noCommitments = ViewBindings.findChildViewById(rootView, id);
      if (noCommitments == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.special_offer_1;
      AppCompatTextView specialOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer1 == null) {
        break missingId;
      }

      id = R.id.special_offer_2;
      AppCompatTextView specialOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer2 == null) {
        break missingId;
      }

      id = R.id.start_use_premium;
      AppCompatTextView startUsePremium = ViewBindings.findChildViewById(rootView, id);
      if (startUsePremium == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      AppCompatTextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.term_of_use;
      AppCompatTextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups return non-null views.
      return new FragmentPaywallSpecialOfferBinding((NestedScrollView) rootView, autoRenews,
          checkbox1, checkbox2, checkbox3, close, currentPrice, icLogo, noCommitments, oldPrice,
          privacyPolicy, progressBar, specialOffer1, specialOffer2, startUsePremium, subDesc,
          termOfUse, text1, text2, text3, title);
    }
    // The name is resolved only after a lookup fails, for example
    // "com.pelrofen.protectvpn:id/old_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate or bind without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
