/*
 * Stateless factory that builds view holders through
 * NotificationModule.createBannerActivityViewHolder from only the parent and the extra arguments.
 * Its constructor is private, so instance is the only object and is shared by all users in the
 * package.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class SimpleViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    static final ViewHolderFactory instance = new SimpleViewHolderFactory();

    private SimpleViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10528, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10528, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // There are no stored dependencies, so the result depends only on viewGroup and objArr.
        return NotificationModule.createBannerActivityViewHolder(viewGroup, objArr);
    }
}
