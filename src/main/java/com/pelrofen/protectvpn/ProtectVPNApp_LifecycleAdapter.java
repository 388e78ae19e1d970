/*
 * Forwards lifecycle events to ProtectVPNApp: ON_START triggers onMoveToForeground, while other
 * events and the onAny pass do nothing.
 */
package com.pelrofen.protectvpn;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProtectVPNApp_LifecycleAdapter implements GeneratedAdapter {
  final ProtectVPNApp mReceiver;

  ProtectVPNApp_LifecycleAdapter(ProtectVPNApp receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, approveCall keeps the method from running twice for one event.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
  }
}
