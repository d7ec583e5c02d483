/*
 * Connects a NotificationMergeVisitViewHolder to its layout. The constructor finds each required
 * view by id, casts it into the holder's field and attaches debouncing click listeners. Those
 * listeners forward the head, the cover and both content texts to the holder's handlers. It also
 * keeps the four clickable views so that unbind can detach their listeners and clear the holder's
 * fields. unbind works once; a second call throws because target is already null.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class NotificationMergeVisitViewHolder_ViewBinding<T extends NotificationMergeVisitViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Non-null from construction until unbind; null is what marks the bindings as cleared.
     */
    protected T target;
    /**
     * The four clickable views are kept only so unbind can remove their listeners; the time view
     * gets no listener and is not stored.
     */
    private View viewHead;
    private View viewContentText;
    private View viewImage;
    private View viewContentTextSec;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10842, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10842, new Class[0], Void.TYPE);
            return;
        }
        // The null check makes unbind single-use: a second call throws IllegalStateException
        // instead of failing partway through.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.headView = null;
        t.contentView = null;
        t.contentViewTime = null;
        t.coverView = null;
        t.sourceContentText = null;
        // The anonymous listeners hold the final target, so they are removed to stop the views
        // from keeping the holder reachable.
        this.viewHead.setOnClickListener(null);
        this.viewHead = null;
        this.viewContentText.setOnClickListener(null);
        this.viewContentText = null;
        this.viewImage.setOnClickListener(null);
        this.viewImage = null;
        this.viewContentTextSec.setOnClickListener(null);
        this.viewContentTextSec = null;
        this.target = null;
    }

    /**
     * Utils.findRequiredView fails with the given description when the layout lacks the id; the
     * description names the field and the handler method that depend on it.
     */
    public NotificationMergeVisitViewHolder_ViewBinding(final T target, View view) {
        this.target = target;
        View view2 = Utils.findRequiredView(view, R.id.head, "field 'headView' and method 'onClickHead'");
        target.headView = Utils.castView(view2, R.id.head, "field 'headView'", LiveHeadView.class);
        this.viewHead = view2;
        // DebouncingOnClickListener calls doClick only for clicks it lets through; onClickHead has
        // no debounce of its own.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (!MossProxy.iS(new Object[]{view3}, this, changeQuickRedirect, false, 10843, new Class[]{View.class}, Void.TYPE)) {
                    target.onClickHead();
                } else {
                    MossProxy.aD(new Object[]{view3}, this, changeQuickRedirect, false, 10843, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.content_text, "field 'contentView' and method 'onContentClicked'");
        target.contentView = Utils.castView(view3, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.viewContentText = view3;
        // Content-text taps pass both this debounce and the 1000 ms DoubleClickUtils check inside
        // onContentClicked.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view4) {
                if (!MossProxy.iS(new Object[]{view4}, this, changeQuickRedirect, false, 10844, new Class[]{View.class}, Void.TYPE)) {
                    target.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{view4}, this, changeQuickRedirect, false, 10844, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        target.contentViewTime = Utils.findRequiredViewAsType(view, R.id.content_time, "field 'contentViewTime'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.image, "field 'coverView' and method 'onCoverClicked'");
        target.coverView = Utils.castView(view4, R.id.image, "field 'coverView'", ImageView.class);
        this.viewImage = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view5) {
                if (!MossProxy.iS(new Object[]{view5}, this, changeQuickRedirect, false, 10845, new Class[]{View.class}, Void.TYPE)) {
                    target.onCoverClicked();
                } else {
                    MossProxy.aD(new Object[]{view5}, this, changeQuickRedirect, false, 10845, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.content_text_sec, "field 'sourceContentText' and method 'onContentClicked'");
        target.sourceContentText = Utils.castView(view5, R.id.content_text_sec, "field 'sourceContentText'", TextView.class);
        this.viewContentTextSec = view5;
        // The secondary text goes to onContentClicked as well, so either text opens the same
        // detail page.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view6) {
                if (!MossProxy.iS(new Object[]{view6}, this, changeQuickRedirect, false, 10846, new Class[]{View.class}, Void.TYPE)) {
                    target.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{view6}, this, changeQuickRedirect, false, 10846, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        // Loads the resource once at bind time from the row's own resources.
        target.ACCESS_YOU = view.getResources().getString(R.string.access_you);
    }
}
