/*
 * Wires AdLandingActionBlock to its layout. The constructor finds the avatar and title views,
 * casts them into the block's fields, keeps its own references and sets a debounced click listener
 * on each that calls onAuthorClick. unbind undoes this by clearing the block's fields and the
 * listeners and then dropping its own references. It relies on the constructor having run, since
 * unbind dereferences both saved views without a null check.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.ad.detail.ui.block.BaseVideoAdActionBlock_ViewBinding;

public class AdLandingActionBlock_ViewBinding<T extends AdLandingActionBlock> extends BaseVideoAdActionBlock_ViewBinding<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Raw views kept so that unbind can remove their click listeners after the block's fields are
     * cleared.
     */
    private View avatarView;
    private View titleView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3565, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3565, new Class[0], Void.TYPE);
            return;
        }

        AdLandingActionBlock target = (AdLandingActionBlock) this.target;
        // The base binding is released first, then this class's two views.
        super.unbind();

        target.avatarView = null;
        target.titleView = null;

        // Clearing the listener before dropping the reference stops a later tap from calling
        // onAuthorClick on an unbound block.
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.titleView.setOnClickListener(null);
        this.titleView = null;
    }

    public AdLandingActionBlock_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredView fails when the id is missing from the source view, and its message
        // names the field and method that need it.
        View avatar = Utils.findRequiredView(source, R.id.ad_landing_action_avatar, "field 'avatarView' and method 'onAuthorClick'");
        // castView also checks that the view is an HSImageView before it is stored in the block.
        target.avatarView = Utils.castView(avatar, R.id.ad_landing_action_avatar, "field 'avatarView'", HSImageView.class);
        this.avatarView = avatar;
        // The debouncing listener drops repeated taps that come in too quickly and forwards the
        // rest through doClick.
        avatar.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3566, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3566, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onAuthorClick();
                }
            }
        });
        View title = Utils.findRequiredView(source, R.id.ad_landing_action_title, "field 'titleView' and method 'onAuthorClick'");
        target.titleView = Utils.castView(title, R.id.ad_landing_action_title, "field 'titleView'", TextView.class);
        this.titleView = title;
        // Title taps go to the same onAuthorClick as avatar taps, so both views act as a single
        // target.
        title.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3567, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3567, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onAuthorClick();
                }
            }
        });
    }

    // Lets patched code invoke super methods, selected by the hash of their key.
    private Object proxySuper(String methodKey, Object[] args) {
        // One key hash selects super.unbind; any other key does nothing, and null is always
        // returned.
        switch (methodKey.hashCode()) {
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
