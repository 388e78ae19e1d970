/*
 * Subclasses supply only inject(); everything else follows Hilt's generated fragment base. On
 * attach, the component context wrapper is built once from the host context, and inject() runs at
 * most once per instance, even across detach and re-attach. getContext and the layout inflater
 * both hand out wrappers, so code and inflated views that ask the fragment for a context reach the
 * fragment component. The component itself is created lazily by componentManager on first use.
 */
package com.pelrofen.protectvpn;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt generates alike into the Hilt_ base of every @AndroidEntryPoint fragment: the fragment
 * component, the context wrapper that hands it to the fragment's views, injection on attach and
 * Hilt's view-model factory. Each Hilt_ base adds only its inject().
 */
public abstract class HiltEntryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private FragmentComponentManager componentManager;

  /**
   * Stops a second injection when the same instance is attached again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      inject();
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once, so a later attach keeps the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the fragment has no context, so null is returned and no
    // wrapper is built.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so every view inflated for the fragment sees the fragment
    // component.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fills the fragment's @Inject members through its *_GeneratedInjector.
   */
  protected abstract void inject();
}
