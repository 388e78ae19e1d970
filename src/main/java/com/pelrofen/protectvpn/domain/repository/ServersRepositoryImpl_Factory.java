/*
 * Builds a ServersRepositoryImpl by handing the CollectionReference from its provider to the
 * constructor. get() fetches a fresh collection and builds a new instance on every call.
 */
package com.pelrofen.protectvpn.domain.repository;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersRepositoryImpl_Factory implements Factory<ServersRepositoryImpl> {
  private final Provider<CollectionReference> collectionProvider;

  public ServersRepositoryImpl_Factory(Provider<CollectionReference> collectionProvider) {
    this.collectionProvider = collectionProvider;
  }

  @Override
  public ServersRepositoryImpl get() {
    return newInstance(collectionProvider.get());
  }

  public static ServersRepositoryImpl_Factory create(
      Provider<CollectionReference> collectionProvider) {
    return new ServersRepositoryImpl_Factory(collectionProvider);
  }

  /**
   * Calls the constructor directly with no null check. Callers that already hold a collection can
   * use this method without a provider.
   */
  public static ServersRepositoryImpl newInstance(CollectionReference collection) {
    return new ServersRepositoryImpl(collection);
  }
}
