/*
 * Turns a stream of Android lifecycle events into a transformer. The transformer ends a bound
 * stream at the event that matches the one current when the stream subscribes.
 */
package com.trello.lifecycle2.android.lifecycle;

import android.arch.lifecycle.Lifecycle;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;
import io.reactivex.Observable;

final class RxLifecycleAndroidLifecycle {

    static <T> LifecycleTransformer<T> bindLifecycle(Observable<Lifecycle.Event> lifecycle) {
        // Streams bound while created or stopped end at destroy, and those bound while started or
        // paused end at stop. Streams bound while resumed end at pause. ON_DESTROY or ON_ANY
        // throws OutsideLifecycleException.
        return RxLifecycle.bind(lifecycle, event -> {
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                default:
                    throw new OutsideLifecycleException("Lifecycle ended: " + event);
            }
        });
    }
}
