/*
 * Creates title-row view holders by forwarding each create call to
 * AtFriendModule.createTitleViewHolder. One shared instance serves all callers.
 */
package com.ss.android.ugc.live.at.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class TitleViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The instance handed out by AtFriendModule.provideTitleFactory. The class has no instance
     * fields, so every caller gets identical behaviour.
     */
    static final ViewHolderFactory INSTANCE = new TitleViewHolderFactory();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private TitleViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 4286, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 4286, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return AtFriendModule.createTitleViewHolder(viewGroup, objArr);
    }
}
