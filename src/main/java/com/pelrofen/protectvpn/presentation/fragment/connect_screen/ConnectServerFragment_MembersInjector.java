/*
 * Fills a ConnectServerFragment's dependencies from two SharedManager providers. One value goes
 * straight into the public preference field. The other goes through setSharedManager$app_release.
 * injectMembers runs both steps, and the static helpers let each step be done on its own.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectServerFragment_MembersInjector implements MembersInjector<ConnectServerFragment> {
  /**
   * Both providers have the SharedManager type but are kept apart, so each injection point gets
   * its own get() call. Whether the two receive the same instance depends on how the providers are
   * wired.
   */
  private final Provider<SharedManager> preferenceProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  public ConnectServerFragment_MembersInjector(Provider<SharedManager> preferenceProvider,
      Provider<SharedManager> sharedManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<ConnectServerFragment> create(
      Provider<SharedManager> preferenceProvider,
      Provider<SharedManager> sharedManagerProvider) {
    return new ConnectServerFragment_MembersInjector(preferenceProvider, sharedManagerProvider);
  }

  @Override
  public void injectMembers(ConnectServerFragment instance) {
    // The field is set before the setter runs. If the setter reads preference, the field is
    // already filled.
    injectPreference(instance, preferenceProvider.get());
    injectSetSharedManager$app_release(instance, sharedManagerProvider.get());
  }

  public static void injectPreference(ConnectServerFragment instance, SharedManager preference) {
    // Assigns the field directly, which requires preference to be non-private and visible from
    // this package.
    instance.preference = preference;
  }

  public static void injectSetSharedManager$app_release(ConnectServerFragment instance,
      SharedManager sharedManager) {
    // Goes through the setter instead of the field, so any logic in setSharedManager$app_release
    // runs during injection.
    instance.setSharedManager$app_release(sharedManager);
  }
}
