package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

/**
 * The new-or-read divider row: stateless, one shared INSTANCE; builds holders through NotificationModule.createNewOrReadViewHolder.
 */
final class NoticeEmptyHolderFactory implements ViewHolderFactory {
    static final ViewHolderFactory INSTANCE = new NoticeEmptyHolderFactory();

    private NoticeEmptyHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createNewOrReadViewHolder(parent, args);
    }
}
