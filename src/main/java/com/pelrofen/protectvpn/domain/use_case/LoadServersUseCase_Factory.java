/*
 * Builds a LoadServersUseCase around a ServersRepository taken from the provider. Every get() asks
 * the provider for a repository and constructs a new use case, so nothing is shared unless the
 * provider shares it.
 */
package com.pelrofen.protectvpn.domain.use_case;

import com.pelrofen.protectvpn.data.repository.ServersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadServersUseCase_Factory implements Factory<LoadServersUseCase> {
  private final Provider<ServersRepository> serversRepositoryProvider;

  public LoadServersUseCase_Factory(Provider<ServersRepository> serversRepositoryProvider) {
    this.serversRepositoryProvider = serversRepositoryProvider;
  }

  @Override
  public LoadServersUseCase get() {
    return newInstance(serversRepositoryProvider.get());
  }

  public static LoadServersUseCase_Factory create(
      Provider<ServersRepository> serversRepositoryProvider) {
    return new LoadServersUseCase_Factory(serversRepositoryProvider);
  }

  /**
   * Goes straight to the constructor, with no module method or null check, and is usable without a
   * provider.
   */
  public static LoadServersUseCase newInstance(ServersRepository serversRepository) {
    return new LoadServersUseCase(serversRepository);
  }
}
