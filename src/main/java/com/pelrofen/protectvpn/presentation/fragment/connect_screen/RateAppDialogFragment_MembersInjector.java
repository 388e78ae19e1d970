/*
 * Fills a RateAppDialogFragment's SharedManager by fetching one from the provider and passing it
 * to setSharedManager$app_release. injectMembers does exactly this, and the static helper lets the
 * step run without a provider.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

import com.pelrofen.protectvpn.common.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final Provider<SharedManager> sharedManagerProvider;

  public RateAppDialogFragment_MembersInjector(Provider<SharedManager> sharedManagerProvider) {
    this.sharedManagerProvider = sharedManagerProvider;
  }

  public static MembersInjector<RateAppDialogFragment> create(
      Provider<SharedManager> sharedManagerProvider) {
    return new RateAppDialogFragment_MembersInjector(sharedManagerProvider);
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {
    // A SharedManager is fetched from the provider each time an instance is injected.
    injectSetSharedManager$app_release(instance, sharedManagerProvider.get());
  }

  public static void injectSetSharedManager$app_release(RateAppDialogFragment instance,
      SharedManager sharedManager) {
    // Injects through the setter, so any logic the fragment puts there runs as part of injection.
    instance.setSharedManager$app_release(sharedManager);
  }
}
