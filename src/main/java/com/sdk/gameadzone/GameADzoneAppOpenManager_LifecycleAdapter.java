/*
 * Lifecycle adapter in the shape androidx.lifecycle generates for annotated observers: it forwards
 * only ON_START to GameADzoneAppOpenManager.onStart. When a logger is present, approveCall lets
 * the call run only once per event dispatch.
 */
package com.sdk.gameadzone;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GameADzoneAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final GameADzoneAppOpenManager manager;

    GameADzoneAppOpenManager_LifecycleAdapter(GameADzoneAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The manager has no ON_ANY method, so the ON_ANY pass does nothing.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
        }
    }
}
