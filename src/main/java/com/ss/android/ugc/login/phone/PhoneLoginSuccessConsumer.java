/*
 * Forwards a User2 emitted by an RxJava stream to AuthorLoginFragment.onUserLoaded after a cast,
 * unless MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class PhoneLoginSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Despite its name, this holds the AuthorLoginFragment given to the constructor, and it keeps
     * that fragment referenced as long as the consumer lives.
     */
    private final AuthorLoginFragment phoneLoginPresenter;

    PhoneLoginSuccessConsumer(AuthorLoginFragment authorLoginFragment) {
        this.phoneLoginPresenter = authorLoginFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14639, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14639, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast fails with ClassCastException if the stream emits anything but a User2.
            this.phoneLoginPresenter.onUserLoaded((User2) user2);
        }
    }
}
