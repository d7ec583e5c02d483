/*
 * Claims app-scheme urls whose host is login_panel. It opens the login flow with a prompt message
 * only when no user is logged in and the context is a FragmentActivity. In every other case the
 * url is still claimed and nothing happens.
 */
package com.ss.android.ugc.live.schema.hook.impl;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class LoginHook extends BaseSchemaHook {
    public static IMoss changeQuickRedirect;
    private IUserCenter userCenter;

    @Override
    public String getHookHost() {
        return "login_panel";
    }

    public LoginHook(IUserCenter userCenter) {
        this.userCenter = userCenter;
    }

    public boolean isLogin(String url) {
        // Tests only the url's host against login_panel through canHook; userCenter is not
        // consulted.
        return MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 12625, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 12625, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : this.canHook(url);
    }

    @Override
    public void doHookWork(Context context, String url) {
        if (MossProxy.iS(new Object[]{context, url}, this, changeQuickRedirect, false, 12624, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, this, changeQuickRedirect, false, 12624, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            // If either condition fails nothing is done, yet checkHook still returns true, so
            // later hooks in the chain never see the url.
            if (!this.userCenter.isLogin() && context instanceof FragmentActivity) {
                String promptMsg = AppContextHolder.getString(R.string.login_dialog_message);
                // The prompt text read from the login_dialog_message resource is carried in the
                // LoginInfo passed to login.
                ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(5).promptMsg(promptMsg).build();
                // The cast holds because of the instanceof check above; null is passed as the
                // second argument.
                this.userCenter.login((FragmentActivity) context, null, loginInfo);
            }

        }
    }
}
