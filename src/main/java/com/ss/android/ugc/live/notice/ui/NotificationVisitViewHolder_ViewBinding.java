/*
 * Connects NotificationVisitViewHolder to its row layout. The constructor finds each required view
 * by id, casts it into the matching target field, and reads ACCESS_YOU from the layout's
 * resources. For the head, both text views and the cover, it installs a debouncing listener that
 * forwards taps to the target's handler. Those four views are kept in fields so unbind can clear
 * their listeners. unbind then nulls the target's view fields and the target, so a second call
 * throws.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

/**
 * Generic over T so that subclasses of the holder can reuse this binding; target is held until
 * unbind.
 */
public class NotificationVisitViewHolder_ViewBinding<T extends NotificationVisitViewHolder> implements Unbinder {
    /**
     * Feeds the MossProxy guard at the top of unbind and of each listener's doClick.
     */
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The clickable views are kept here because unbind must remove listeners from the same views
     * after the target's fields are nulled.
     */
    private View headClick;
    private View contentClick;
    private View sourceClick;
    private View coverClick;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10900, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10900, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A null target means unbind has already run.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.headView = null;
            t.contentView = null;
            t.contentViewTime = null;
            t.sourceContent = null;
            t.coverView = null;
            t.contentLayout = null;
            // Each anonymous listener captures target, so the listeners are removed to stop the
            // views from keeping the holder reachable.
            this.headClick.setOnClickListener(null);
            this.headClick = null;
            this.contentClick.setOnClickListener(null);
            this.contentClick = null;
            this.sourceClick.setOnClickListener(null);
            this.sourceClick = null;
            this.coverClick.setOnClickListener(null);
            this.coverClick = null;
            this.target = null;
        }
    }

    public NotificationVisitViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // ButterKnife's findRequiredView and castView throw, citing the description string, when
        // the id is missing or the view has another type.
        View view = Utils.findRequiredView(source, R.id.head, "field 'headView' and method 'onClickHead'");
        target.headView = Utils.castView(view, R.id.head, "field 'headView'", LiveHeadView.class);
        this.headClick = view;
        // ButterKnife's debouncing listener calls doClick, which forwards the head tap to
        // onClickHead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10901, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10901, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickHead();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.content_text, "field 'contentView' and method 'onContentClicked'");
        target.contentView = Utils.castView(view, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.contentClick = view;
        // The tap on the main text goes to onContentClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10902, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10902, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onContentClicked();
                }
            }
        });
        // contentViewTime and contentLayout take no clicks, so they are looked up as typed views
        // and no reference is kept for unbind.
        target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_text_sec, "field 'sourceContent' and method 'onContentClicked'");
        target.sourceContent = Utils.castView(view, R.id.content_text_sec, "field 'sourceContent'", TextView.class);
        this.sourceClick = view;
        // The secondary text reuses onContentClicked, so both text views lead to the same detail
        // navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10903, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10903, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onContentClicked();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.image, "field 'coverView' and method 'onCoverClicked'");
        target.coverView = Utils.castView(view, R.id.image, "field 'coverView'", ImageView.class);
        this.coverClick = view;
        // The cover tap goes to onCoverClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10904, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10904, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCoverClicked();
                }
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        // Fills the @BindString field from the source view's resources.
        target.ACCESS_YOU = source.getResources().getString(R.string.access_you);
    }
}
