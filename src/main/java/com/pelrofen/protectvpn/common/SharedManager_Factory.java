/*
 * Dagger factory that builds SharedManager from an injected Context: get() pulls a Context from
 * the provider on each call and passes it to newInstance, which calls the SharedManager
 * constructor directly, so each get() yields a new instance.
 */
package com.pelrofen.protectvpn.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedManager_Factory implements Factory<SharedManager> {
  private final Provider<Context> contextProvider;

  public SharedManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedManager get() {
    return newInstance(contextProvider.get());
  }

  public static SharedManager_Factory create(Provider<Context> contextProvider) {
    return new SharedManager_Factory(contextProvider);
  }

  public static SharedManager newInstance(Context context) {
    return new SharedManager(context);
  }
}
