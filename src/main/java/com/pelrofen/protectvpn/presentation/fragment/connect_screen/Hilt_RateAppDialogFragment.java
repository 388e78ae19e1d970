/*
 * Gives the rate dialog Hilt injection. Its component comes from a lazily created component
 * manager, and injection runs on the first attach. The context, layout inflater and view model
 * factory it hands out are wrapped, so code using them reaches this fragment's component.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of RateAppDialogFragment, as HiltEntryFragment is for plain fragments.
 */
public abstract class Hilt_RateAppDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private FragmentComponentManager componentManager;

  /**
   * Guards against injecting twice when onAttach runs again for the same instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((RateAppDialogFragment_GeneratedInjector) generatedComponent())
          .injectRateAppDialogFragment(UnsafeCasts.<RateAppDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context, so null passes through unwrapped.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is made once and then reused.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated from it find this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this fragment go through Hilt's factory, which falls back to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
