/*
 * Connects SearchResultUserHiddenViewHolder's view fields and click handler to its layout. The
 * constructor finds each required view in the source view and casts it onto the holder's field.
 * The right arrow, container, title and image each get a debouncing listener that forwards to the
 * holder's onClick; the avatar layout gets only its field. The four clickable views are kept so
 * unbind can detach their listeners and clear the holder's fields. After one unbind, target is
 * null and a second call throws.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.search.v2.view.RoundHeaderListLayout;

/**
 * The binder class for {@link SearchResultUserHiddenViewHolder}
 */

public class SearchResultUserHiddenViewHolder_ViewBinding<T extends SearchResultUserHiddenViewHolder>
        implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Holder being bound. unbind nulls it, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View containerView;
    private View imageView;
    private View rightArrowView;
    private View titleView;

    public SearchResultUserHiddenViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.right_arrow, "field 'rightArrow' and method 'onClick'");
        target.rightArrow = Utils.castView(view, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        rightArrowView = view;
        // The debouncing listener drops a click that comes right after another, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A redirected call skips forwarding to the holder, as in the other guarded
                // methods.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12827, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12827, new Class[]{View.class}, Void.TYPE);
                    return ;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
        target.container = Utils.castView(view, R.id.container, "field 'container'", RelativeLayout.class);
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12828, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12828, new Class[]{View.class}, Void.TYPE);
                    return ;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_user_title, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.more_user_title, "field 'title'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12829, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12829, new Class[]{View.class}, Void.TYPE);
                    return ;
                }
                target.onClick(v);
            }
        });
        // The avatar layout needs no listener, so no reference to it is kept for unbind.
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.hidden_user_avater_layout, "field 'mViewGroup'", RoundHeaderListLayout.class);
        // The image has no holder field. It is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12830, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12830, new Class[]{View.class}, Void.TYPE);
                    return ;
                }
                target.onClick(v);
            }
        });
    }


    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12826, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12826, new Class[0], Void.TYPE);
            return ;
        }
        T t = this.target;
        // Because the first unbind nulls target, a repeated call fails here.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        // The holder's view fields are nulled first. The listeners are then detached, since each
        // one holds the holder through target.
        t.rightArrow = null;
        t.container = null;
        t.title = null;
        t.mViewGroup = null;

        rightArrowView.setOnClickListener(null);
        rightArrowView = null;
        containerView.setOnClickListener(null);
        containerView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        imageView.setOnClickListener(null);
        imageView = null;

        target = null;
    }
}
