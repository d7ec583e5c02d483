/*
 * Connects the music row's views to SearchResultMusicViewHolder through ButterKnife's Unbinder
 * contract. The constructor looks up five required views in the source view and casts each into
 * the matching field of the target holder. It keeps a reference to each raw view and gives each
 * one a DebouncingOnClickListener that calls target.jumpToMusicAggreationPage. unbind reverses all
 * of this: it nulls the holder's fields, removes every listener it installed, drops the kept views
 * and finally the target. The five kept View fields exist only so unbind can detach those
 * listeners.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

/**
 * Generic over T so the binding can be used with the holder or a subclass of it; target is the
 * holder whose fields are written and cleared.
 */
public class SearchResultMusicViewHolder_ViewBinding<T extends SearchResultMusicViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept solely so unbind can remove the click listener set on this view.
     */
    private View coverView;
    private View musicTitleView;
    private View musicAuthorView;
    private View tagDescView;
    private View containerView;

    /**
     * Holder fields are cleared first, then each listener is detached and its view dropped, and
     * target is nulled last. A null target marks the binding as already released.
     */
    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12806, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12806, new Class[0], Void.TYPE);
            return;
        }
        SearchResultMusicViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here instead of dereferencing
            // the cleared views.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.cover = null;
            target.musicTitle = null;
            target.musicAuthor = null;
            target.tagDesTextView = null;
            target.container = null;
            this.coverView.setOnClickListener(null);
            this.coverView = null;
            this.musicTitleView.setOnClickListener(null);
            this.musicTitleView = null;
            this.musicAuthorView.setOnClickListener(null);
            this.musicAuthorView = null;
            this.tagDescView.setOnClickListener(null);
            this.tagDescView = null;
            this.containerView.setOnClickListener(null);
            this.containerView = null;
            this.target = null;
        }
    }

    /**
     * Uses ButterKnife's Utils.findRequiredView, which throws IllegalStateException when the id is
     * absent from source. The description string names the field and method so that message says
     * what was being bound.
     */
    public SearchResultMusicViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.music_cover, "field \'cover\' and method \'jumpToMusicAggreationPage\'");
        // castView checks that the found view is an HSImageView before it is stored in the
        // holder's field.
        target.cover = Utils.castView(view, R.id.music_cover, "field \'cover\'", HSImageView.class);
        this.coverView = view;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive before it
        // re-enables, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Runs MossProxy.aD instead of the holder's handler when MossProxy.iS returns true
                // for this listener.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12807, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12807, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The anonymous listener captures the final target parameter, not this.target,
                    // so it still reaches the holder after unbind clears the field.
                    target.jumpToMusicAggreationPage();
                }
            }
        });
        // The title, author, tag text and container repeat the same four steps: lookup, cast into
        // the field, keep the view, attach a listener forwarding to the holder.
        view = Utils.findRequiredView(source, R.id.music_title, "field \'musicTitle\' and method \'jumpToMusicAggreationPage\'");
        target.musicTitle = Utils.castView(view, R.id.music_title, "field \'musicTitle\'", TextView.class);
        this.musicTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12808, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12808, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.jumpToMusicAggreationPage();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.music_author, "field \'musicAuthor\' and method \'jumpToMusicAggreationPage\'");
        target.musicAuthor = Utils.castView(view, R.id.music_author, "field \'musicAuthor\'", TextView.class);
        this.musicAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12809, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12809, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.jumpToMusicAggreationPage();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_desc, "field \'tagDesTextView\' and method \'jumpToMusicAggreationPage\'");
        // Cast to AutoRTLTextView, matching the type declared for tagDesTextView on the holder.
        target.tagDesTextView = Utils.castView(view, R.id.tag_desc, "field \'tagDesTextView\'", AutoRTLTextView.class);
        this.tagDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12810, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12810, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.jumpToMusicAggreationPage();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.music_item_container, "field \'container\' and method \'jumpToMusicAggreationPage\'");
        // Cast only to ViewGroup, the declared type of the holder's container field.
        target.container = Utils.castView(view, R.id.music_item_container, "field \'container\'", ViewGroup.class);
        this.containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12811, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12811, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.jumpToMusicAggreationPage();
                }
            }
        });
    }
}
