/*
 * Header row for the follow feed, with a living-count title and a music view. The constructor
 * binds both views through ButterKnife before installing a touch listener that uses one of them.
 * bind(Object, int) casts its data to FollowCountItem and forwards it. Only a positive count
 * changes the views, and otherwise they keep whatever an earlier bind set.
 */
package com.ss.android.ugc.live.feed.adapter.follow;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.feed.position.FollowCountItem;
import com.ss.android.ugc.live.widget.MyMusicView;

public class LivingViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.tv_living)
    TextView mLivingView;

    @BindView(R.id.live_music_view)
    MyMusicView myMusicView;

    public LivingViewHolder(View itemView) {
        super(itemView);
        // Must run before the listener below, because it fills mLivingView and myMusicView, which
        // the listener and bind read.
        ButterKnife.bind(this, itemView);
        itemView.setOnTouchListener(new View.OnTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (MossProxy.iS(new Object[]{view, event}, this, changeQuickRedirect, false, 8064,
                        new Class[]{View.class, MotionEvent.class}, boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{view, event}, this, changeQuickRedirect, false, 8064,
                            new Class[]{View.class, MotionEvent.class}, boolean.class);
                }
                // Asks both the parent and the grandparent of the text view to stop intercepting
                // the gesture, so neither enclosing view takes over the touch; returning false
                // leaves the event to normal handling.
                mLivingView.getParent().requestDisallowInterceptTouchEvent(true);
                mLivingView.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    public void bind(FollowCountItem item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8062,
                new Class[]{FollowCountItem.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8062,
                    new Class[]{FollowCountItem.class, int.class}, void.class);
            return;
        }
        // A null item or a count of 0 or less changes nothing. The text comes from a fixed string
        // resource, so the count itself is not shown here.
        if (item != null && item.count > 0) {
            this.mLivingView.setText(this.itemView.getContext().getString(R.string.follow_living_count));
            // 15 dp converted to pixels, for example 30 px on a screen with density 2.0, which
            // becomes the music view's height.
            int height = (int) UIUtils.dip2Px(this.itemView.getContext(), 15);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) this.myMusicView.getLayoutParams();
            param.height = height;
            myMusicView.setLayoutParams(param);
        }
    }


    /**
     * A null passes through the cast and is handled by the guard in bind(FollowCountItem, int).
     * Any other type throws ClassCastException.
     */
    @Override
    public void bind(Object data, int position) {
        // A null argument passes through the redirect check unchanged.
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8063,
                new Class[]{Object.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8063,
                    new Class[]{Object.class, int.class}, void.class);
            return;
        }
        bind((FollowCountItem)data, position);
    }

    /**
     * Layout that the creator inflates for this holder.
     */
    public static int getLayoutResource() {
        return R.layout.item_follow_title;
    }

}
