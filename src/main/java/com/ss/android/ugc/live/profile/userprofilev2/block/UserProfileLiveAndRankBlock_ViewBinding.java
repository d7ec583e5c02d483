/*
 * Fills the @BindView fields of UserProfileLiveAndRankBlock from an inflated layout and sends taps
 * on the live record and gift rank areas to onClickRecord and onClickRank. The constructor looks
 * up each view by id and keeps the two clickable views in recordClickView and giftClickView, so
 * unbind can detach their listeners later. unbind then clears every field on the target and on
 * itself. It may run only once per binding, because a second call finds target null and throws.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class UserProfileLiveAndRankBlock_ViewBinding<T extends UserProfileLiveAndRankBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    protected T target;
    /**
     * The same View object as target.mRecordLayout, kept here so unbind can still remove its
     * listener after the target's field is cleared.
     */
    private View recordClickView;
    private View giftClickView;

    public UserProfileLiveAndRankBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field in the quoted text when the
        // id is missing from the layout or the view has another type, so a layout that drops one
        // of these ids fails here at bind time.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_and_rank, "field 'mContainer'", LinearLayout.class);
        // One lookup serves both the field and the click listener, which is why the description
        // names the field and the method together.
        View view = Utils.findRequiredView(source, R.id.rl_single_live, "field 'mRecordLayout' and method 'onClickRecord'");
        target.mRecordLayout = Utils.castView(view, R.id.rl_single_live, "field 'mRecordLayout'", RelativeLayout.class);
        this.recordClickView = view;
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a
        // fast double tap starts onClickRecord once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12167, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12167, new Class[]{View.class}, void.class);
                } else {
                    target.onClickRecord();
                }
            }
        });
        target.mLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'mLiveCount'", TextView.class);
        target.mTimeOne = Utils.findRequiredViewAsType(source, R.id.live_record_one, "field 'mTimeOne'", TextView.class);
        target.mTimeTwo = Utils.findRequiredViewAsType(source, R.id.live_record_two, "field 'mTimeTwo'", TextView.class);
        target.mTimeThree = Utils.findRequiredViewAsType(source, R.id.live_record_three, "field 'mTimeThree'", TextView.class);
        // The view variable is reused for the gift area, and giftClickView keeps that reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.rl_single_gift, "field 'mGiftLayout' and method 'onClickRank'");
        target.mGiftLayout = Utils.castView(view, R.id.rl_single_gift, "field 'mGiftLayout'", RelativeLayout.class);
        this.giftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12168, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12168, new Class[]{View.class}, void.class);
                } else {
                    target.onClickRank();
                }
            }
        });
        // Icons and avatars are looked up in rank pairs, matching the arrays that bindGiftRank
        // builds.
        target.icon1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'icon1'", ImageView.class);
        target.avatar1 = Utils.findRequiredViewAsType(source, R.id.first_user_avatar, "field 'avatar1'", HSImageView.class);
        target.icon2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'icon2'", ImageView.class);
        target.avatar2 = Utils.findRequiredViewAsType(source, R.id.second_user_avatar, "field 'avatar2'", HSImageView.class);
        target.icon3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'icon3'", ImageView.class);
        target.avatar3 = Utils.findRequiredViewAsType(source, R.id.third_user_avatar, "field 'avatar3'", HSImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12166, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12166, new Class[0], void.class);
        } else {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing the fields drops the target's references into the view tree; the
                // listeners are removed below so the views no longer reach this binding or the
                // target.
                target.mContainer = null;
                target.mRecordLayout = null;
                target.mLiveCount = null;
                target.mTimeOne = null;
                target.mTimeTwo = null;
                target.mTimeThree = null;
                target.mGiftLayout = null;
                target.icon1 = null;
                target.avatar1 = null;
                target.icon2 = null;
                target.avatar2 = null;
                target.icon3 = null;
                target.avatar3 = null;
                this.recordClickView.setOnClickListener(null);
                this.recordClickView = null;
                this.giftClickView.setOnClickListener(null);
                this.giftClickView = null;
                this.target = null;
            }
        }
    }
}
