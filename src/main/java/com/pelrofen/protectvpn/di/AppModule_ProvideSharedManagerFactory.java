/*
 * Supplies a SharedManager by passing the Application from its provider to AppModule's
 * provideSharedManager. The factory caches nothing, so each get() calls the module method again.
 */
package com.pelrofen.protectvpn.di;

import android.app.Application;

import com.pelrofen.protectvpn.common.SharedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedManagerFactory implements Factory<SharedManager> {
  /**
   * The Application is fetched on every get() rather than captured at construction, so the
   * provider decides which instance is used.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedManager get() {
    return provideSharedManager(applicationProvider.get());
  }

  public static AppModule_ProvideSharedManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedManagerFactory(applicationProvider);
  }

  public static SharedManager provideSharedManager(Application application) {
    // A null from provideSharedManager causes checkNotNullFromProvides to throw here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedManager(application));
  }
}
