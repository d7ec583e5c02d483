/*
 * Declares a Dagger Android subcomponent that injects CommentMoreFragment. Its abstract Builder
 * binds the fragment instance through AndroidInjector.Builder before the injector is built.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.detail.comment.CommentMoreFragment;

import dagger.android.AndroidInjector;

public abstract class CommentMoreFragmentModule {
    public static IMoss changeQuickRedirect;

    public interface CommentMoreFragmentSubcomponent extends AndroidInjector<CommentMoreFragment> {
        abstract class Builder extends AndroidInjector.Builder<CommentMoreFragment> {
            public Builder() {
            }
        }
    }
}
