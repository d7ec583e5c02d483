/*
 * Stateless singleton ViewHolderFactory. Its create() forwards the parent and arguments to
 * LiveRecordModule.createRecordLivingViewHolder, which yields a VisitorViewHolder.
 * LiveRecordModule.provideRecordLivingFactory hands out INSTANCE.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class RecordLivingFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;

    /**
     * The one shared instance; the private constructor keeps other classes from making more.
     */
    static final ViewHolderFactory INSTANCE = new RecordLivingFactory();

    private RecordLivingFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] objArr) {
        // Passes objArr through unchanged, though the module's normal path builds the holder from
        // parent alone.
        return MossProxy.iS(new Object[]{parent, objArr}, this, changeQuickRedirect, false, 11913, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, objArr}, this, changeQuickRedirect, false, 11913, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : LiveRecordModule.createRecordLivingViewHolder(parent, objArr);
    }
}
