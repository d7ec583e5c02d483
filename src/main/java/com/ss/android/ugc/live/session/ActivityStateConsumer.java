/*
 * Forwards each activity event from an RxJava stream to its SessionManager's onActivityEvent,
 * casting the untyped item to ActivityEvent first.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStateConsumer implements Consumer {
    private final SessionManager owner;
    
    ActivityStateConsumer(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object event) throws Exception {
        owner.onActivityEvent((ActivityEvent) event);
    }
}
