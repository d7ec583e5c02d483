/*
 * Filters user-state changes down to login and logout, so start() reloads settings only on those
 * transitions; the check lives in SettingModelImpl.isLoginOrLogout, which also rejects a null
 * state.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class LoginStatusPredicate implements Predicate<IUserCenter.UserState>{
    public static IMoss changeQuickRedirect;
    final static Predicate<IUserCenter.UserState> instance = new LoginStatusPredicate();

    @Override public boolean test(IUserCenter.UserState p1){
        if(MossProxy.iS(new Object[]{p1},this,changeQuickRedirect,false,13783,new Class[]{Object.class},Boolean.TYPE)) {
            // Redirected results arrive boxed and are unboxed before returning.
            return ((Boolean)MossProxy.aD(new Object[]{p1},this,changeQuickRedirect,false,13783,new Class[]{Object.class},Boolean.TYPE)).booleanValue();
        } else return SettingModelImpl.isLoginOrLogout(p1);
    }

    private LoginStatusPredicate() {
    }
}
