/*
 * Registers ServersViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class name string, and KeyModule adds the same string to a key set.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServersViewModel_HiltModules {
  private ServersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel")
    public abstract ViewModel binds(ServersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must exactly match the StringKey above, because the set entry and the map entry are paired
      // by this string.
      return "com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel";
    }
  }
}
