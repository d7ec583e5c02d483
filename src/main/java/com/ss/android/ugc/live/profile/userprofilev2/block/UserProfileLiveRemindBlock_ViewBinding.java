/*
 * Connects the three @BindView fields of UserProfileLiveRemindBlock to the inflated layout and
 * sends debounced taps on the remind text to onClickRemind. The constructor keeps the tapped view
 * in remindClickView so unbind can remove its listener. unbind clears the fields, that listener
 * and target, and throws if it runs when target is already null.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileLiveRemindBlock_ViewBinding<T extends UserProfileLiveRemindBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View remindClickView;

    public UserProfileLiveRemindBlock_ViewBinding(final T target, View source) {
        this.target = target;
        target.mRemindLayout = Utils.findRequiredViewAsType(source, R.id.ll_remind_live, "field 'mRemindLayout'", LinearLayout.class);
        // The remind TextView is both the mRemindText field and the click target, so one lookup
        // serves both, and the description names each.
        View view = Utils.findRequiredView(source, R.id.tv_remind, "field 'mRemindText' and method 'onClickRemind'");
        target.mRemindText = Utils.castView(view, R.id.tv_remind, "field 'mRemindText'", TextView.class);
        this.remindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12179, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12179, new Class[]{View.class}, void.class);
                } else {
                    target.onClickRemind();
                }
            }
        });
        // progress_anchor_remind must also be in the layout; if that id is missing, the lookup
        // throws here with a message naming progressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_anchor_remind, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12178, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12178, new Class[0], void.class);
        } else {
            T target = this.target;
            // Only one unbind is allowed per binding; a second call reaches this branch with
            // target already null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mRemindLayout = null;
                target.mRemindText = null;
                target.progressBar = null;
                // Removing the listener stops the view from holding the anonymous listener, which
                // itself refers to the target.
                this.remindClickView.setOnClickListener(null);
                this.remindClickView = null;
                this.target = null;
            }
        }
    }
}
