/*
 * A stateless, single-instance view-holder factory for user suggestion rows. create hands the
 * parent and payload to SugModule.createUserViewHolder, which inflates the user row layout.
 */
package com.ss.android.ugc.live.search.sug.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class UserFactory implements ViewHolderFactory {
    /**
     * The private constructor keeps this the only instance, and SugModule.provideUserFactory
     * returns it.
     */
    static final ViewHolderFactory userFactory = new UserFactory();
    public static IMoss changeQuickRedirect;

    private UserFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13089, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13089, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SugModule.createUserViewHolder(parent, payload);
    }
}
