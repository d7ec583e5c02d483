/*
 * Connects UserProfileAvatarBlock's two view fields to views under the inflated root and sends
 * taps on the large-avatar container to onLargeAvatarClick through a debouncing listener. unbind
 * undoes this and may run only once, after which the binding holds no references.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileAvatarBlock_ViewBinding<T extends UserProfileAvatarBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept so unbind can remove the click listener after the block's own field has been cleared.
     */
    private View containerClickView;

    public UserProfileAvatarBlock_ViewBinding(final T target2, View view) {
        this.target = target2;
        // Butter Knife's required lookup throws when the id is absent, naming both the field and
        // the method in its message.
        target2.mLargeAvatarContainer = Utils.findRequiredView(view, R.id.avatar_large_container, "field 'mLargeAvatarContainer' and method 'onLargeAvatarClick'");
        this.containerClickView = target2.mLargeAvatarContainer;
        // DebouncingOnClickListener drops extra taps that arrive before the next frame, so a
        // double tap starts only one close animation.
        this.containerClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11473, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11473, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target2.onLargeAvatarClick();
            }
        });
        // Looked up and cast to ImageView in one step; a view of another type makes the lookup
        // throw.
        target2.mLargeAvatarView = Utils.findRequiredViewAsType(view, R.id.avatar_large, "field 'mLargeAvatarView'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11472, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11472, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mLargeAvatarContainer = null;
        t.mLargeAvatarView = null;
        // Removing the listener keeps a late tap from reaching a block whose view fields are now
        // null.
        this.containerClickView.setOnClickListener(null);
        this.containerClickView = null;
        this.target = null;
    }
}
