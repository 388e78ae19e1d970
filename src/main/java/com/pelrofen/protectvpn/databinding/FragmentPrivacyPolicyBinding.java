/*
 * Binds the fragment_privacy_policy layout, a NestedScrollView root with a checkbox, a label and a
 * continue view. inflate builds the tree and hands the root to bind, which requires all three ids
 * and constructs the binding only when each is found.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

@SuppressWarnings("NullableProblems")
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A platform-compatible checkbox, so callers can read its checked state directly from this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox agreeCheckbox;

  @NonNull
  public final AppCompatTextView agreePrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView continueBtn;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentPrivacyPolicyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox agreeCheckbox,
      @NonNull AppCompatTextView agreePrivacyPolicyLabel,
      @NonNull AppCompatTextView continueBtn) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.agreePrivacyPolicyLabel = agreePrivacyPolicyLabel;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attachment, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to NestedScrollView only after the three lookups, and ids are searched only
   * below rootView, never on rootView itself.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If agree_checkbox is absent, the break leaves id as R.id.agree_checkbox, and the label and
    // continue lookups never run.
    missingId: {
      id = R.id.agree_checkbox;
      AppCompatCheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.agree_privacy_policy_label;
      AppCompatTextView agreePrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyBinding((NestedScrollView) rootView, agreeCheckbox,
          agreePrivacyPolicyLabel, continueBtn);
    }
    // Produces the full resource name, for example "com.pelrofen.protectvpn:id/continue_btn" when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
