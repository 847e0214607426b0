package com.trello.lifecycle2.android.lifecycle;

import unnamed.g;
import unnamed.h;
import unnamed.j;
import unnamed.n;

public class AndroidLifecycle_LifecycleAdapter implements g {
    final AndroidLifecycle target;

    AndroidLifecycle_LifecycleAdapter(AndroidLifecycle target) {
        this.target = target;
    }

    @Override
    public final void a(j owner, h.a event,
            boolean onAny, n logger) {
        // Without a logger, onEvent runs on every ON_ANY dispatch, and nothing runs when onAny is
        // false.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (hasLogger) {
                // Skip when onEvent was already called for this event
                Integer callTag = logger.a.get("onEvent");
                int callMask = callTag != null ? callTag : 0;
                // Bit 0x4 marks onEvent and the other bits are kept. For example, mask 0 stores 4
                // and runs; a later mask of 4 returns early.
                boolean hasTag = (callMask & 0x4) != 0;
                logger.a.put("onEvent", callMask | 0x4);
                if (hasTag) {
                    return;
                }
            }
            target.onEvent(owner, event);
        }
    }
}
