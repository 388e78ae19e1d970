/*
 * Supplies the Firestore CollectionReference by calling AppModule's provideFirebaseDBCollection.
 * That method takes no inputs, so this factory holds no providers and no state.
 */
package com.pelrofen.protectvpn.di;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseDBCollectionFactory implements Factory<CollectionReference> {
  @Override
  public CollectionReference get() {
    return provideFirebaseDBCollection();
  }

  public static AppModule_ProvideFirebaseDBCollectionFactory create() {
    // Because the factory has no state, every caller can share one instance. InstanceHolder builds
    // that instance the first time create() touches the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static CollectionReference provideFirebaseDBCollection() {
    // A null from the module method makes checkNotNullFromProvides throw here rather than pass the
    // null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseDBCollection());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseDBCollectionFactory INSTANCE = new AppModule_ProvideFirebaseDBCollectionFactory();
  }
}
