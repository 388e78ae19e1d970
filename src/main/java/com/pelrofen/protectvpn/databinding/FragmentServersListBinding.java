/*
 * Binds the fragment_servers_list layout, a FrameLayout root holding a progress bar and a
 * RecyclerView. inflate creates the tree and calls bind, which finds both ids or throws with the
 * name of the first one that is missing.
 */
package com.pelrofen.protectvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrofen.protectvpn.R;

@SuppressWarnings("NullableProblems")
public final class FragmentServersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView serversRv;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private FragmentServersListBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView serversRv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.serversRv = serversRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the FrameLayout root that bind
    // expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_servers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast happens after both lookups. A root of another type passes the lookups and
   * then throws ClassCastException.
   */
  @NonNull
  public static FragmentServersListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break with id equal to R.id.progress_bar skips the servers_rv lookup entirely.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.servers_rv;
      RecyclerView serversRv = ViewBindings.findChildViewById(rootView, id);
      if (serversRv == null) {
        break missingId;
      }

      return new FragmentServersListBinding((FrameLayout) rootView, progressBar, serversRv);
    }
    // Resolves a name such as "com.pelrofen.protectvpn:id/servers_rv" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
