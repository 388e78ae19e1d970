/*
 * Builds ServersViewModel instances for Dagger: get asks the UseCases provider for a value and
 * passes it to newInstance, which calls the constructor.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list;

import com.pelrofen.protectvpn.domain.use_case.UseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersViewModel_Factory implements Factory<ServersViewModel> {
  private final Provider<UseCases> useCasesProvider;

  public ServersViewModel_Factory(Provider<UseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public ServersViewModel get() {
    // The provider is read on every get call, so each view model gets whatever UseCases the
    // binding yields at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static ServersViewModel_Factory create(Provider<UseCases> useCasesProvider) {
    return new ServersViewModel_Factory(useCasesProvider);
  }

  public static ServersViewModel newInstance(UseCases useCases) {
    return new ServersViewModel(useCases);
  }
}
