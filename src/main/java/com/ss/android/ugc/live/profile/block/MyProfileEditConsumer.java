/*
 * RxJava Consumer that passes each emitted value unchanged to
 * MyProfileEditBlock.onEditProfileEvent. When MossProxy.iS reports a redirect for id 11379,
 * MossProxy.aD handles the value instead and the block is not called.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MyProfileEditConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MyProfileEditBlock block;

    MyProfileEditConsumer(MyProfileEditBlock myprofileeditblock) {
        block = myprofileeditblock;
    }

    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 11379, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 11379, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.onEditProfileEvent(obj);
        }
    }
}
