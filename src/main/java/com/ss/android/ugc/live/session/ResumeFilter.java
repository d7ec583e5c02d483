/*
 * Stateless predicate passing only activity events whose isResume() is true; SessionManager
 * applies it after the login filter.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ResumeFilter implements Predicate {
    static final Predicate instance = new ResumeFilter();

    private ResumeFilter(){
    }

    @Override
    public boolean test(Object event) throws Exception {
        return ((ActivityEvent) event).isResume();
    }
}
