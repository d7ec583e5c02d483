/*
 * Connects a UserProfileAboutRecBlock to its inflated view. The constructor looks up six ids,
 * casts each one to its expected widget type and writes it into the block. It gives two of these
 * views debouncing click listeners: watch_all_rec calls onWatchAllRec and query_rec_frame_layout
 * calls onQueryRecFrame. unbind clears all six fields, removes both listeners and nulls target, so
 * it can run only once per binding.
 */
package com.ss.android.ugc.live.profile.block;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileAboutRecBlock_ViewBinding<T extends UserProfileAboutRecBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View watchAllRecView;
    private View queryRecFrameView;

    public UserProfileAboutRecBlock_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws for a missing id and castView throws for a view of the wrong
        // type, both naming the quoted field in the message.
        view = Utils
            .findRequiredView(source, R.id.rec_user_list_view, "field 'mRecListView'");
        target.mRecListView = Utils.castView(view, R.id.rec_user_list_view, "field 'mRecListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.watch_all_rec,
            "field 'mWatchAllRecUserBtn' and method 'onWatchAllRec'");
        // watch_all_rec is both a TextView field and a click target; the uncast view is kept in
        // watchAllRecView so unbind can remove its listener.
        target.mWatchAllRecUserBtn = Utils.castView(view, R.id.watch_all_rec, "field 'mWatchAllRecUserBtn'", TextView.class);
        watchAllRecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11461, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11461, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onWatchAllRec();
                }
            }
        });
        // query_rec_user_btn gets no listener here; the query tap is wired on
        // query_rec_frame_layout below.
        view = Utils.findRequiredView(source, R.id.query_rec_user_btn, "field 'mQueryRecUserBtn'");
        target.mQueryRecUserBtn = Utils.castView(view, R.id.query_rec_user_btn, "field 'mQueryRecUserBtn'", ImageView.class);
        view = Utils
            .findRequiredView(source, R.id.query_rec_progress, "field 'mRecProgress'");
        target.mRecProgress = Utils.castView(view, R.id.query_rec_progress, "field 'mRecProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.about_rec_layout, "field 'mAboutRecLayout'");
        target.mAboutRecLayout = Utils.castView(view, R.id.about_rec_layout, "field 'mAboutRecLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.query_rec_frame_layout, "field 'mRecBtnLayout' and method 'onQueryRecFrame'");
        target.mRecBtnLayout = Utils.castView(view, R.id.query_rec_frame_layout, "field 'mRecBtnLayout'", FrameLayout.class);
        queryRecFrameView = view;
        // Like the watch-all listener, this one drops clicks that arrive before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11462, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11462, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onQueryRecFrame();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11460, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11460, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecListView = null;
        target.mWatchAllRecUserBtn = null;
        target.mQueryRecUserBtn = null;
        target.mRecProgress = null;
        target.mAboutRecLayout = null;
        target.mRecBtnLayout = null;

        // Only the two clickable views hold listeners, so only they are cleared; the other four
        // were just nulled on the block above.
        watchAllRecView.setOnClickListener(null);
        watchAllRecView = null;
        queryRecFrameView.setOnClickListener(null);
        queryRecFrameView = null;

        this.target = null;
    }
}
