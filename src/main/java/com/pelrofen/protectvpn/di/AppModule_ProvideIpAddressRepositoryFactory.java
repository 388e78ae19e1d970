/*
 * Supplies an IpAddressRepository by getting an ApiService from its provider and passing it to
 * AppModule's provideIpAddressRepository. The static provideIpAddressRepository method does the
 * same work for callers that already hold an ApiService, and get() is a thin wrapper over it.
 */
package com.pelrofen.protectvpn.di;

import com.pelrofen.protectvpn.data.remote.ApiService;
import com.pelrofen.protectvpn.data.repository.IpAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIpAddressRepositoryFactory implements Factory<IpAddressRepository> {
  /**
   * The ApiService is read from this provider on each get(), not stored, so every call may receive
   * whatever instance the provider hands out.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideIpAddressRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IpAddressRepository get() {
    return provideIpAddressRepository(apiServiceProvider.get());
  }

  public static AppModule_ProvideIpAddressRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideIpAddressRepositoryFactory(apiServiceProvider);
  }

  public static IpAddressRepository provideIpAddressRepository(ApiService apiService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIpAddressRepository(apiService));
  }
}
