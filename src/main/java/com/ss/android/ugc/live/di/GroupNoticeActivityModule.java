/*
 * Defines the injector type for GroupNoticeActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;

import dagger.android.AndroidInjector;

public abstract class GroupNoticeActivityModule {
    public static IMoss changeQuickRedirect;

    public GroupNoticeActivityModule() {
    }

    public interface GroupNoticeActivitySubcomponent extends AndroidInjector<GroupNoticeActivity> {
        abstract class Builder extends AndroidInjector.Builder<GroupNoticeActivity> {
            public Builder() {
            }
        }
    }
}
