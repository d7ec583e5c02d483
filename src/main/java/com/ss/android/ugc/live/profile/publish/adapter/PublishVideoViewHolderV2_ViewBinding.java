/*
 * Wires PublishVideoViewHolderV2's views and its cover click. The constructor looks up the cover,
 * pin and like views in the item layout and assigns them to the holder, and unbind clears those
 * fields and the click listener. unbind can run only once per binding, because it nulls target.
 */
package com.ss.android.ugc.live.profile.publish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class PublishVideoViewHolderV2_ViewBinding<T extends PublishVideoViewHolderV2> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove the click listener that the constructor installed.
     */
    private View coverView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12022, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12022, new Class[0], void.class);
        } else {
            T t = this.target;
            if (t == null) {
                // A second unbind lands here, because the first one nulled target.
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mVideoCoverView = null;
            t.mPinView = null;
            t.mLikeCount = null;
            this.coverView.setOnClickListener(null);
            this.coverView = null;
            this.target = null;
        }
    }

    public PublishVideoViewHolderV2_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView fails if the layout has no R.id.video_cover; the string names the field
        // and method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.video_cover, "field 'mVideoCoverView' and method 'coverClick'");
        t.mVideoCoverView = Utils.castView(findRequiredView, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        this.coverView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12023, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12023, new Class[]{View.class}, void.class);
                } else {
                    // Forwards to the holder, which applies its own 500 ms double-click check on
                    // top of this listener's debounce.
                    t.coverClick();
                }
            }
        });
        t.mPinView = Utils.findRequiredView(view, R.id.tv_video_pin, "field 'mPinView'");
        t.mLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_num, "field 'mLikeCount'", TextView.class);
    }
}
