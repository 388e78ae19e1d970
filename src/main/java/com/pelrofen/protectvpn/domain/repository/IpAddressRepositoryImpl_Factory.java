/*
 * Builds an IpAddressRepositoryImpl by passing the ApiService from its provider straight to the
 * constructor. No module method sits in between.
 */
package com.pelrofen.protectvpn.domain.repository;

import com.pelrofen.protectvpn.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpAddressRepositoryImpl_Factory implements Factory<IpAddressRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public IpAddressRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IpAddressRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static IpAddressRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IpAddressRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Calls the constructor directly. A constructor cannot return null, so unlike the module-backed
   * factories there is no null check.
   */
  public static IpAddressRepositoryImpl newInstance(ApiService apiService) {
    return new IpAddressRepositoryImpl(apiService);
  }
}
