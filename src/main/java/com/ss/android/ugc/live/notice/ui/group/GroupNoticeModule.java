/*
 * Dagger Android declarations for injecting GroupNoticeFragment: a subcomponent interface
 * extending AndroidInjector for it, with a nested abstract builder.
 */
package com.ss.android.ugc.live.notice.ui.group;

import com.bytedance.moss.IMoss;

import dagger.android.AndroidInjector;

public abstract class GroupNoticeModule {
    public static IMoss changeQuickRedirect;

    public interface GroupNoticeSubcomponent extends AndroidInjector<GroupNoticeFragment> {

        public static abstract class GroupNoticeSubcomponentBuilder extends AndroidInjector.Builder<GroupNoticeFragment> {
        }
    }
}
