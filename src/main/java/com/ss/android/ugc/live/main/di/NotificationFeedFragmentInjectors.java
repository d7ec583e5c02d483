/*
 * Holds the Dagger Android subcomponent that injects NotificationFeedFragment. Its nested abstract
 * Builder extends AndroidInjector.Builder, which is handed the fragment instance to inject.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;

import dagger.android.AndroidInjector;

public abstract class NotificationFeedFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface NotificationFeedFragmentSubcomponent extends AndroidInjector<NotificationFeedFragment> {
        abstract class Builder extends AndroidInjector.Builder<NotificationFeedFragment> {
        }
    }
}
