package com.trello.lifecycle2.android.lifecycle;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class AndroidLifecycle_LifecycleAdapter implements GeneratedAdapter {
    final AndroidLifecycle target;

    AndroidLifecycle_LifecycleAdapter(AndroidLifecycle target) {
        this.target = target;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        // Without a logger, onEvent runs on every ON_ANY dispatch, and nothing runs when onAny is
        // false.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (hasLogger) {
                // Skip when onEvent was already called for this event
                // Bit 0x4 marks onEvent and the other bits are kept. For example, mask 0 stores 4
                // and runs; a later mask of 4 returns early.
                if (!logger.approveCall("onEvent", 0x4)) {
                    return;
                }
            }
            target.onEvent(owner, event);
        }
    }
}
