/*
 * Supplies a ServersRepository built from a Firestore CollectionReference. The collection comes
 * from collectionReferenceProvider on each get() and is passed to AppModule's
 * provideServersRepository. The static method lets callers that already hold a collection skip the
 * provider.
 */
package com.pelrofen.protectvpn.di;

import com.google.firebase.firestore.CollectionReference;
import com.pelrofen.protectvpn.data.repository.ServersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServersRepositoryFactory implements Factory<ServersRepository> {
  /**
   * This provider is expected to be wired to the CollectionReference binding, such as the one
   * AppModule_ProvideFirebaseDBCollectionFactory supplies.
   */
  private final Provider<CollectionReference> collectionReferenceProvider;

  public AppModule_ProvideServersRepositoryFactory(
      Provider<CollectionReference> collectionReferenceProvider) {
    this.collectionReferenceProvider = collectionReferenceProvider;
  }

  @Override
  public ServersRepository get() {
    return provideServersRepository(collectionReferenceProvider.get());
  }

  public static AppModule_ProvideServersRepositoryFactory create(
      Provider<CollectionReference> collectionReferenceProvider) {
    return new AppModule_ProvideServersRepositoryFactory(collectionReferenceProvider);
  }

  public static ServersRepository provideServersRepository(CollectionReference db) {
    // checkNotNullFromProvides turns a null repository from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServersRepository(db));
  }
}
