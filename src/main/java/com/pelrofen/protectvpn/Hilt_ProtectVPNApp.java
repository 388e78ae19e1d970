/*
 * ProtectVPNApp extends this class, and its onCreate calls super first, so injection here has
 * finished before the app's own startup code runs. The singleton component is built from the
 * supplier only when first requested, with this application as its context.
 */
package com.pelrofen.protectvpn;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style base of ProtectVPNApp: owns the singleton component, which Dagger generates
 * from ProtectVPNApp_HiltComponents, and injects the application in onCreate.
 */
public abstract class Hilt_ProtectVPNApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The lambda only captures the instance; nothing is built until generatedComponent is first
   * called.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerProtectVPNApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ProtectVPNApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice.
    if (!injected) {
      injected = true;
      ((ProtectVPNApp_GeneratedInjector) generatedComponent())
          .injectProtectVPNApp(UnsafeCasts.<ProtectVPNApp>unsafeCast(this));
    }
    super.onCreate();
  }
}
