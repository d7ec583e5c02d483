/*
 * Binds the one verification text view of UserProfileHotsoonVBlock by id. No click is bound here,
 * because the block sets its own listener on each User2. unbind clears the target's field and the
 * target reference, and a second call throws.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileHotsoonVBlock_ViewBinding<T extends UserProfileHotsoonVBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public UserProfileHotsoonVBlock_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with this description if tv_hotsoon_info is missing or is
        // not a TextView.
        target.mHotSoonVInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotsoon_info, "field 'mHotSoonVInfo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11523, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11523, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mHotSoonVInfo = null;
        this.target = null;
    }
}
