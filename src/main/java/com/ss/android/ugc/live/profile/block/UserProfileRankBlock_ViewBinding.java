/*
 * Connects UserProfileRankBlock's header views to an inflated layout and forwards taps on the
 * top_layout view to onTopClick. The constructor looks up each id in source, writes the views into
 * the target's fields and installs a click listener. unbind clears the fields and the listener and
 * can succeed only once.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileRankBlock_ViewBinding<T extends UserProfileRankBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;

    /**
     * This is kept apart from target.mTopLayout so that unbind can still remove the listener after
     * the target's field has been nulled.
     */
    private View topLayoutView;
    protected T target;

    public UserProfileRankBlock_ViewBinding(T target, View source) {
        super();
        this.target = target;
        View v1 = Utils.findRequiredView(source, R.id.top_layout, "field \'mTopLayout\' and method \'onTopClick\'");
        target.mTopLayout = v1;
        this.topLayoutView = v1;
        // ButterKnife's DebouncingOnClickListener ignores a tap that comes right after one it has
        // just passed on, so a quick double tap calls onTopClick once.
        v1.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override  // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11544, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11544, new Class[]{View.class}, Void.TYPE);
                }
                else {
                    // This uses the constructor parameter captured by the listener, not the target
                    // field.
                    target.onTopClick();
                }
            }
        });
        target.mHeaderRankFirst = Utils.findRequiredViewAsType(source, R.id.top1, "field \'mHeaderRankFirst\'", ImageView.class);
        target.mHeaderRankSecond = Utils.findRequiredViewAsType(source, R.id.top2, "field \'mHeaderRankSecond\'", ImageView.class);
        target.mHeaderRankThird = Utils.findRequiredViewAsType(source, R.id.top3, "field \'mHeaderRankThird\'", ImageView.class);
    }


    @Override  // butterknife.Unbinder
    public void unbind() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11543, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11543, new Class[0], Void.TYPE);
            return;
        }

        // The first call ends by setting target to null, so a second unbind throws here.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target.mTopLayout = null;
        this.target.mHeaderRankFirst = null;
        this.target.mHeaderRankSecond = null;
        this.target.mHeaderRankThird = null;
        // The anonymous listener holds the block through the captured target, so removing it keeps
        // the view from holding on to the block.
        this.topLayoutView.setOnClickListener(null);
        this.topLayoutView = null;
        this.target = null;
    }
}
