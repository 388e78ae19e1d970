/*
 * Gives a ServersMapFragment its SharedManager: each injectMembers call pulls a value from the
 * stored provider and writes it straight into the fragment's sharedManager field.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.map;

import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServersMapFragment_MembersInjector implements MembersInjector<ServersMapFragment> {
  private final Provider<SharedManager> sharedManagerProvider;

  public ServersMapFragment_MembersInjector(Provider<SharedManager> sharedManagerProvider) {
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<ServersMapFragment> create(
      Provider<SharedManager> sharedManagerProvider) {
    return new ServersMapFragment_MembersInjector(sharedManagerProvider);
  }

  @Override
  public void injectMembers(ServersMapFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces the field
    // with the second result.
    injectSharedManager(instance, sharedManagerProvider.get());
  }

  public static void injectSharedManager(ServersMapFragment instance, SharedManager sharedManager) {
    instance.sharedManager = sharedManager;
  }
}
