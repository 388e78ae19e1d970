/*
 * Supplies a BillingClientWrapper to the dependency graph. It takes an Application from the
 * injected provider and passes it to AppModule's provideBillingClientWrapper. The factory keeps no
 * instance of its own, so each get() asks the provider again and calls the module method again.
 */
package com.pelrofen.protectvpn.di;

import android.app.Application;

import com.pelrofen.protectvpn.billing.BillingClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingClientWrapperFactory implements Factory<BillingClientWrapper> {
  private final Provider<Application> contextProvider;

  public AppModule_ProvideBillingClientWrapperFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientWrapper get() {
    return provideBillingClientWrapper(contextProvider.get());
  }

  public static AppModule_ProvideBillingClientWrapperFactory create(
      Provider<Application> contextProvider) {
    return new AppModule_ProvideBillingClientWrapperFactory(contextProvider);
  }

  public static BillingClientWrapper provideBillingClientWrapper(Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here and never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingClientWrapper(context));
  }
}
