/*
 * Background startup task that refreshes the current user. When the user center reports a
 * logged-in session, execute asks the user manager to query the user; a logged-out launch does
 * nothing.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;

public class QueryUserTask extends BackgroundTask {
    public static IMoss changeQuickRedirect;

    @Override
    public String getTaskName() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3984, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3984, new Class[0], String.class) : getClass().getSimpleName();
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3985, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3985, new Class[0], Void.TYPE);
        } else if (DependencyHolder.combinationGraph().provideIUserCenter().isLogin()) {
            // Both the user center and the user manager are fetched from the dependency graph on
            // each run rather than held in fields. The query receives null and an empty string as
            // its two arguments.
            DependencyHolder.combinationGraph().provideIUserManager().queryUser(null, "");
        }
    }
}
