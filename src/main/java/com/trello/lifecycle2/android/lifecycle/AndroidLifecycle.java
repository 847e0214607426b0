package com.trello.lifecycle2.android.lifecycle;

import unnamed.eom;
import unnamed.epf;
import unnamed.epg;
import unnamed.epi;
import unnamed.fno;
import unnamed.h;
import unnamed.i;
import unnamed.j;
import unnamed.q;

public final class AndroidLifecycle implements epf, i {

    private fno<h.a> lifecycleEvents;

    @Override
    public final epg a(Object o) {
        // An argument that is not an h.a fails the cast.
        h.a event = (h.a) o;
        return epi.a(lifecycleEvents, event);
    }

    @Override
    public final epg a() {
        return eom.a(lifecycleEvents);
    }

    @q(a = h.a.ON_ANY)
    final void onEvent(j owner, h.a event) {
        lifecycleEvents.b_(event);
        // Removal happens after ON_DESTROY is emitted, so subscribers still receive it.
        if (event == h.a.ON_DESTROY) {
            owner.getLifecycle().b(this);
        }
    }

}
