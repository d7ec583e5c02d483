/*
 * Receives login and logout states from the user-center stream, as filtered in start(), and passes
 * each to onUserStateChanged, which forces a main settings reload without the time checks.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserStateConsumer implements Consumer<IUserCenter.UserState>{
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the package-private constructor; each start() call creates its own consumer.
     */
    private final SettingModelImpl model;

    UserStateConsumer(SettingModelImpl model){
        this.model=model;
    }

    @Override public void accept(IUserCenter.UserState p1){
        if(MossProxy.iS(new Object[]{p1},this,changeQuickRedirect,false,13784,new Class[]{Object.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{p1},this,changeQuickRedirect,false,13784,new Class[]{Object.class},Void.TYPE);
        } else {
            this.model.onUserStateChanged(p1);
        }
    }
}
