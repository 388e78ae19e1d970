/*
 * Sets the SharedManager on a ServersListFragment: injectMembers takes one from the provider given
 * at creation and assigns it to the fragment's sharedManager field, which must be visible within
 * this package.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list.list;

import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServersListFragment_MembersInjector implements MembersInjector<ServersListFragment> {
  private final Provider<SharedManager> sharedManagerProvider;

  public ServersListFragment_MembersInjector(Provider<SharedManager> sharedManagerProvider) {
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<ServersListFragment> create(
      Provider<SharedManager> sharedManagerProvider) {
    return new ServersListFragment_MembersInjector(sharedManagerProvider);
  }

  @Override
  public void injectMembers(ServersListFragment instance) {
    injectSharedManager(instance, sharedManagerProvider.get());
  }

  /**
   * Can be used on its own to assign a known SharedManager without a provider; it makes no null
   * check.
   */
  public static void injectSharedManager(ServersListFragment instance, SharedManager sharedManager) {
    instance.sharedManager = sharedManager;
  }
}
