/*
 * Click handler for one shown pendant. It keeps the owning service, the config entry and the image
 * view, and on a click passes all three plus the clicked view to handlePendantClick. A new one is
 * attached each time refreshPendantVisibility shows the pendant.
 */
package com.ss.android.ugc.live.main.pendant;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.widget.HSImageView;

public final class PendantClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final PendantServiceImpl owner;
    private final PendantItem item;
    private final HSImageView imageView;

    PendantClickListener(
            PendantServiceImpl owner,
            PendantItem item,
            HSImageView imageView) {
        this.owner = owner;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The owner is called only when MossProxy.iS returns false; otherwise the same arguments
        // and integer go to MossProxy.aD.
        if (MossProxy.iS(
                new Object[]{v},
                this,
                changeQuickRedirect,
                false,
                9650,
                new Class[]{View.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{v},
                    this,
                    changeQuickRedirect,
                    false,
                    9650,
                    new Class[]{View.class},
                    void.class);
        } else {
            owner.handlePendantClick(item, imageView, v);
        }
    }
}
