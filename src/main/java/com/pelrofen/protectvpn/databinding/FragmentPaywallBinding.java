/*
 * Binds the fragment_paywall layout to typed references for its nineteen child views, which sit
 * beneath a NestedScrollView root. Both inflate overloads build the view tree and then pass its
 * root to bind. bind looks up each id in the order written. It either hands every view it found to
 * the private constructor or throws, naming the first id that was absent. Callers read the public
 * final fields after inflate or bind returns, and because the fields are fixed at construction,
 * one binding always refers to the same view tree.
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
public final class FragmentPaywallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast there to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below holds a view that bind found under the root, and none can be null,
   * because bind throws before the constructor runs if any lookup fails.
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
  public final AppCompatTextView freeLabel;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatTextView noCommitments;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  /**
   * Unlike the AppCompat fields, this is a platform ProgressBar, so the widget under progress_bar
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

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
   * Private so that only bind creates instances, which keeps the non-null promise on every field.
   * Arguments are positional, and many share the type AppCompatTextView or AppCompatImageView, so
   * swapping two of them in the call from bind, say text1 and text2, still compiles but wires each
   * field to the wrong view.
   */
  private FragmentPaywallBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView autoRenews, @NonNull AppCompatImageView checkbox1,
      @NonNull AppCompatImageView checkbox2, @NonNull AppCompatImageView checkbox3,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView currentPrice,
      @NonNull AppCompatTextView freeLabel, @NonNull AppCompatImageView icLogo,
      @NonNull AppCompatTextView noCommitments, @NonNull AppCompatTextView privacyPolicy,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView specialOffer2,
      @NonNull AppCompatTextView startUsePremium, @NonNull AppCompatTextView subDesc,
      @NonNull AppCompatTextView termOfUse, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autoRenews = autoRenews;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.close = close;
    this.currentPrice = currentPrice;
    this.freeLabel = freeLabel;
    this.icLogo = icLogo;
    this.noCommitments = noCommitments;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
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
   * The covariant return type narrows ViewBinding's View to NestedScrollView, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root element have no parent to be
   * resolved against, and the result is attached to nothing.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because
    // LayoutInflater.inflate with true returns the parent instead of the layout root, and bind
    // needs the layout root. A non-null parent still supplies the root element's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. Lookups search only below rootView, so an id carried
   * by rootView itself is not found. The cast of rootView to NestedScrollView happens only after
   * all nineteen lookups succeed, so a wrong root type raises ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup and skips both the
    // remaining lookups and the return. For example, if checkbox_2 is absent, id equals
    // R.id.checkbox_2 at the break, and checkbox_3 through title are never searched.
    missingId: {
      id = R.id.auto_renews;
      // The result type is inferred from the local variable, so a view of another class under this
      // id fails the implicit cast here with ClassCastException, not with the missing-view error.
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

      id = R.id.free_label;
      AppCompatTextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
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

      return new FragmentPaywallBinding((NestedScrollView) rootView, autoRenews, checkbox1,
          checkbox2, checkbox3, close, currentPrice, freeLabel, icLogo, noCommitments,
          privacyPolicy, progressBar, specialOffer2, startUsePremium, subDesc, termOfUse, text1,
          text2, text3, title);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.pelrofen.protectvpn:id/title" when the title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause, and a
    // missing view shows up at the first inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
