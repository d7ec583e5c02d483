/*
 * Wires UserProfileSingleGiftRankBlock to its layout. The constructor looks up the gift panel,
 * three avatars and three rank icons in the given root, assigns them to the block's fields, and
 * routes clicks on the panel to onClickRank. unbind reverses this by clearing every field,
 * detaching the click listener and dropping the target.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class UserProfileSingleGiftRankBlock_ViewBinding<T extends UserProfileSingleGiftRankBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The panel view that holds the click listener, kept so that unbind can remove the listener.
     */
    private View clickableView;

    public UserProfileSingleGiftRankBlock_ViewBinding(T t, View view) {
        this.target = t;
        // A single lookup serves both the mGiftLayout field and the click target; the description
        // string names both for the error raised if the view is missing.
        View view2 = Utils.findRequiredView(view, R.id.ll_single_gift, "field 'mGiftLayout' and method 'onClickRank'");
        t.mGiftLayout = Utils.castView(view2, R.id.ll_single_gift, "field 'mGiftLayout'", LinearLayout.class);
        this.clickableView = view2;
        // Butter Knife's debouncing listener calls doClick, which forwards to the block's
        // onClickRank.
        view2.setOnClickListener(new DebouncingOnClickListener(){
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12230, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12230, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.onClickRank();
            }
        });
        t.icon1 = Utils.findRequiredViewAsType(view, R.id.iv_top1, "field 'icon1'", ImageView.class);
        t.avatar1 = Utils.findRequiredViewAsType(view, R.id.first_user_avatar, "field 'avatar1'", HSImageView.class);
        t.icon2 = Utils.findRequiredViewAsType(view, R.id.iv_top2, "field 'icon2'", ImageView.class);
        t.avatar2 = Utils.findRequiredViewAsType(view, R.id.second_user_avatar, "field 'avatar2'", HSImageView.class);
        t.icon3 = Utils.findRequiredViewAsType(view, R.id.iv_top3, "field 'icon3'", ImageView.class);
        t.avatar3 = Utils.findRequiredViewAsType(view, R.id.third_user_avatar, "field 'avatar3'", HSImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12229, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12229, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // Calling unbind twice throws here, because the first call nulled target.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.mGiftLayout = null;
        t.icon1 = null;
        t.avatar1 = null;
        t.icon2 = null;
        t.avatar2 = null;
        t.icon3 = null;
        t.avatar3 = null;
        // The listener is detached before the reference is dropped, so the panel no longer calls
        // into the block.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
        this.target = null;
    }
}
