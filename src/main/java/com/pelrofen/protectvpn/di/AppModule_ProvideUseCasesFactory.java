/*
 * Supplies the UseCases bundle. It draws a ServersRepository and an IpAddressRepository from their
 * providers and passes both to AppModule's provideUseCases. Both repositories are fetched anew on
 * every get() and nothing is cached here, so sharing instances depends on how the two providers
 * are wired.
 */
package com.pelrofen.protectvpn.di;

import com.pelrofen.protectvpn.data.repository.IpAddressRepository;
import com.pelrofen.protectvpn.data.repository.ServersRepository;
import com.pelrofen.protectvpn.domain.use_case.UseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCasesFactory implements Factory<UseCases> {
  /**
   * The two providers are independent, and each is queried once per get().
   */
  private final Provider<ServersRepository> serversRepositoryProvider;

  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public AppModule_ProvideUseCasesFactory(Provider<ServersRepository> serversRepositoryProvider,
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.serversRepositoryProvider = serversRepositoryProvider;
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public UseCases get() {
    // The servers repository is fetched before the IP address repository, in the order of the
    // argument list. Any side effects of the two providers happen in that order.
    return provideUseCases(serversRepositoryProvider.get(), ipAddressRepositoryProvider.get());
  }

  public static AppModule_ProvideUseCasesFactory create(
      Provider<ServersRepository> serversRepositoryProvider,
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new AppModule_ProvideUseCasesFactory(serversRepositoryProvider, ipAddressRepositoryProvider);
  }

  public static UseCases provideUseCases(ServersRepository serversRepository,
      IpAddressRepository ipAddressRepository) {
    // provideUseCases receives both repositories at once. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUseCases(serversRepository, ipAddressRepository));
  }
}
