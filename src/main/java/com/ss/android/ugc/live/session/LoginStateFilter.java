/*
 * Passes an activity event only while the given user center reports a logged-in user; the event is
 * cast but not inspected, so the result reflects login state when each event arrives.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class LoginStateFilter implements Predicate {
    private final IUserCenter userCenter;
    
    LoginStateFilter(IUserCenter userCenter) {
        this.userCenter = userCenter;
    }
    
    @Override
    public boolean test(Object event) throws Exception {
        return SessionManager.isUserLoggedIn(userCenter, (ActivityEvent) event);
    }
}
