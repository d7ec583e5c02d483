/*
 * Binds each value emitted to an RxJava subscriber into a recommendation row: the holder and user
 * are captured at construction, and each emission is cast to User2 and passed with them to
 * bindRecUser.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.widget.recycler.BaseViewHolder;

import io.reactivex.functions.Consumer;

public final class AboutRecBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseViewHolder holder;
    private final User user;
    private final UserProfileAboutRecBlock$1 block;

    AboutRecBlockConsumer(UserProfileAboutRecBlock$1 block, BaseViewHolder holder, User user) {
        this.block = block;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, the call goes to MossProxy.aD with the same arguments and
        // bindRecUser is skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11445, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11445, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.bindRecUser(this.holder, this.user, (User2)value);
        }

    }
}
