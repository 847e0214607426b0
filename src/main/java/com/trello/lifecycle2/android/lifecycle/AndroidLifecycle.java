/*
 * Bridges an Architecture Components lifecycle to RxLifecycle: the constructor registers this
 * object on the owner, every event is pushed into a BehaviorSubject, and the observer removes
 * itself after ON_DESTROY. lifecycle() and both bind methods are built on that same subject.
 */
package com.trello.lifecycle2.android.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class AndroidLifecycle implements LifecycleProvider<Lifecycle.Event>, LifecycleObserver {

    private BehaviorSubject<Lifecycle.Event> lifecycleEvents;

    public AndroidLifecycle(LifecycleOwner owner) {
        lifecycleEvents = BehaviorSubject.create();
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final Observable<Lifecycle.Event> lifecycle() {
        // hide() stops callers from casting back to the subject and emitting events themselves.
        return lifecycleEvents.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleEvents, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroidLifecycle.bindLifecycle(lifecycleEvents);
    }

    /**
     * Package-private so the generated lifecycle adapter in this package can call it for every
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    final void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        lifecycleEvents.onNext(event);
        // ON_DESTROY is emitted before the observer is removed, so bound streams still receive it.
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }

}
