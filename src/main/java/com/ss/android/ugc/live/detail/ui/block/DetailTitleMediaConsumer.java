/*
 * RxJava consumer that casts each emitted value to MediaItem and passes it to updateTips of the
 * DetailTitleBlock given at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import io.reactivex.functions.Consumer;

public final class DetailTitleMediaConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock owner;

    DetailTitleMediaConsumer(DetailTitleBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // A true result from MossProxy.iS hands the value to MossProxy.aD and updateTips is
        // skipped; any value that is not a MediaItem fails the cast below.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6325, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6325, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.updateTips((MediaItem)value);
        }
    }
}
