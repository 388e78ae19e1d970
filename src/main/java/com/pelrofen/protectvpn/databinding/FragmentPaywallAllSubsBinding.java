/*
 * Binds the fragment_paywall_all_subs layout, whose root is a NestedScrollView: it exposes a
 * banner AdView, three TariffItemView rows (weekly, monthly, annual), a LinearLayoutCompat named
 * for the tariffs, a ConstraintLayout acting as a watch-ads button with icon, title and
 * description, privacy and terms texts, a progress bar, and close, logo and "or" images. inflate
 * builds the tree and passes it to bind, which resolves eighteen children by id. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pelrofen.protectvpn.R;
import com.pelrofen.protectvpn.presentation.view.TariffItemView;

public final class FragmentPaywallAllSubsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the inflated root to NestedScrollView, so the layout root
   * must be that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  /**
   * TariffItemView is this app's own view class; three fields share it, and each is found by its
   * own id.
   */
  @NonNull
  public final TariffItemView annualTariff;

  @NonNull
  public final AppCompatTextView autoRenewsLabel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatImageView icWatchAds;

  @NonNull
  public final TariffItemView monthlyTariff;

  /**
   * Typed as an image view despite its name, so the element with id or_label must be an
   * AppCompatImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView orLabel;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView startUsePremium;

  @NonNull
  public final LinearLayoutCompat tariffsLl;

  @NonNull
  public final AppCompatTextView termOfUse;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView watchAds;

  /**
   * A ConstraintLayout rather than a button class; it is looked up separately from watchAds,
   * watchAdsDesc and icWatchAds, whatever their nesting.
   */
  @NonNull
  public final ConstraintLayout watchAdsBtn;

  @NonNull
  public final AppCompatTextView watchAdsDesc;

  @NonNull
  public final TariffItemView weeklyTariff;

  private FragmentPaywallAllSubsBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull TariffItemView annualTariff, @NonNull AppCompatTextView autoRenewsLabel,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView icLogo,
      @NonNull AppCompatImageView icWatchAds, @NonNull TariffItemView monthlyTariff,
      @NonNull AppCompatImageView orLabel, @NonNull AppCompatTextView privacyPolicy,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView startUsePremium,
      @NonNull LinearLayoutCompat tariffsLl, @NonNull AppCompatTextView termOfUse,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView watchAds,
      @NonNull ConstraintLayout watchAdsBtn, @NonNull AppCompatTextView watchAdsDesc,
      @NonNull TariffItemView weeklyTariff) {
    this.rootView = rootView;
    this.adView = adView;
    this.annualTariff = annualTariff;
    this.autoRenewsLabel = autoRenewsLabel;
    this.close = close;
    this.icLogo = icLogo;
    this.icWatchAds = icWatchAds;
    this.monthlyTariff = monthlyTariff;
    this.orLabel = orLabel;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.startUsePremium = startUsePremium;
    this.tariffsLl = tariffsLl;
    this.termOfUse = termOfUse;
    this.title = title;
    this.watchAds = watchAds;
    this.watchAdsBtn = watchAdsBtn;
    this.watchAdsDesc = watchAdsDesc;
    this.weeklyTariff = weeklyTariff;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallAllSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallAllSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which bind needs; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_paywall_all_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallAllSubsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that failed; for example,
    // if every view up to term_of_use is present but title is not, fourteen lookups run and the
    // message reports id/title.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.annual_tariff;
      // The generic lookup returns the declared type; a plain view under annual_tariff in the
      // layout would throw ClassCastException on this assignment instead of reaching the null
      // check.
      TariffItemView annualTariff = ViewBindings.findChildViewById(rootView, id);
      if (annualTariff == null) {
        break missingId;
      }

      id = R.id.auto_renews_label;
      AppCompatTextView autoRenewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewsLabel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ic_watch_ads;
      AppCompatImageView icWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (icWatchAds == null) {
        break missingId;
      }

      id = R.id.monthly_tariff;
      TariffItemView monthlyTariff = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTariff == null) {
        break missingId;
      }

      id = R.id.or_label;
      AppCompatImageView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // progress_bar and title are ids shared with other layouts; lookups are scoped to this root,
      // so only this layout's views are found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_use_premium;
      AppCompatTextView startUsePremium = ViewBindings.findChildViewById(rootView, id);
      if (startUsePremium == null) {
        break missingId;
      }

      id = R.id.tariffs_ll;
      LinearLayoutCompat tariffsLl = ViewBindings.findChildViewById(rootView, id);
      if (tariffsLl == null) {
        break missingId;
      }

      id = R.id.term_of_use;
      AppCompatTextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_ads;
      AppCompatTextView watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      id = R.id.watch_ads_btn;
      ConstraintLayout watchAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsBtn == null) {
        break missingId;
      }

      id = R.id.watch_ads_desc;
      AppCompatTextView watchAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsDesc == null) {
        break missingId;
      }

      id = R.id.weekly_tariff;
      TariffItemView weeklyTariff = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTariff == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three TariffItemView, seven
      // AppCompatTextView, four AppCompatImageView), so swapping two of the same type would
      // compile yet bind the wrong views; the order must follow the constructor's parameter list.
      return new FragmentPaywallAllSubsBinding((NestedScrollView) rootView, adView, annualTariff,
          autoRenewsLabel, close, icLogo, icWatchAds, monthlyTariff, orLabel, privacyPolicy,
          progressBar, startUsePremium, tariffsLl, termOfUse, title, watchAds, watchAdsBtn,
          watchAdsDesc, weeklyTariff);
    }
    // Reached only by a break out of the labelled block; getResourceName turns the stored integer
    // id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
