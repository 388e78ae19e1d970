/*
 * Builds an ObtainIpAddressUseCase around an IpAddressRepository from the provider. Every get()
 * fetches the repository again and returns a newly constructed use case, so this factory keeps no
 * instances.
 */
package com.pelrofen.protectvpn.domain.use_case;

import com.pelrofen.protectvpn.data.repository.IpAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainIpAddressUseCase_Factory implements Factory<ObtainIpAddressUseCase> {
  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public ObtainIpAddressUseCase_Factory(
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public ObtainIpAddressUseCase get() {
    return newInstance(ipAddressRepositoryProvider.get());
  }

  public static ObtainIpAddressUseCase_Factory create(
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new ObtainIpAddressUseCase_Factory(ipAddressRepositoryProvider);
  }

  /**
   * Calls the constructor directly. It is static so a caller holding an IpAddressRepository can
   * build the use case without going through the provider.
   */
  public static ObtainIpAddressUseCase newInstance(IpAddressRepository ipAddressRepository) {
    return new ObtainIpAddressUseCase(ipAddressRepository);
  }
}
