/*
 * Implements ILogin by opening the login flows. login shows FullScreenLoginFragment on the
 * caller's activity and then starts anti-spam collection, while both callBind overloads start
 * AuthorizeActivity for the given platform. login and the two callBind methods first ask
 * MossProxy.iS whether the call is redirected and, if so, let MossProxy.aD handle it and return.
 */
package com.ss.android.ugc.login;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.login.phone.FullScreenLoginFragment;
import com.ss.android.ugc.login.ui.AuthorizeActivity;

import dagger.Lazy;
import io.reactivex.Observable;

public class LoginServiceImpl implements ILogin {
    public static IMoss changeQuickRedirect;
    /**
     * Held as a dagger Lazy, so the AntiSpamService is obtained only when login first calls get(),
     * and later calls return that same instance.
     */
    private Lazy<AntiSpamService> antiSpamProvider;

    public LoginServiceImpl(Context context, Lazy<IUserCenter> userCenter, Lazy<AntiSpamService> antiSpamService) {
        this.antiSpamProvider = antiSpamService;
    }

    public void refreshUserInfo(Context context) {
    }

    public void init() {
    }

    public void logout(String source) {
    }

    public void login(FragmentActivity activity, LoginCallback loginCallback, LoginInfo loginInfo) {
        if (MossProxy.iS(new Object[]{activity, loginCallback, loginInfo}, this, changeQuickRedirect, false, 14545, new Class[]{FragmentActivity.class, LoginCallback.class, LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, loginCallback, loginInfo}, this, changeQuickRedirect, false, 14545, new Class[]{FragmentActivity.class, LoginCallback.class, LoginInfo.class}, Void.TYPE);
            return;
        }
        // A null loginInfo is replaced by LoginInfo.EMPTY before the fragment is created. The
        // fragment is shown through the activity's support fragment manager under the tag
        // FullScreenLoginFragment, so a null activity throws here before any collection starts.
        FullScreenLoginFragment.newInstance(loginInfo == null ? LoginInfo.EMPTY : loginInfo, loginCallback).show(activity.getSupportFragmentManager(), "FullScreenLoginFragment");
        // Collection starts only after show() has been called, and only on the local path. A
        // redirected call skips both steps.
        this.antiSpamProvider.get().startCollect(activity, "sensor_login_popup");
    }

    public String getErrorConnectSwitchTip() {
        return null;
    }

    public void clearErrorConnectSwitchTip() {
    }

    public void callBind(Activity activity, String platform, int requestCode) {
        if (MossProxy.iS(new Object[]{activity, platform, new Integer(requestCode)}, this, changeQuickRedirect, false, 14546, new Class[]{Activity.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, platform, new Integer(requestCode)}, this, changeQuickRedirect, false, 14546, new Class[]{Activity.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Always opens AuthorizeActivity with 1001 and true, whatever value requestCode holds.
        AuthorizeActivity.newInstance(activity, platform, 1001, true);
    }

    public void callBind(Fragment fragment, String platform, int requestCode) {
        if (MossProxy.iS(new Object[]{fragment, platform, new Integer(requestCode)}, this, changeQuickRedirect, false, 14547, new Class[]{Fragment.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment, platform, new Integer(requestCode)}, this, changeQuickRedirect, false, 14547, new Class[]{Fragment.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Like the Activity overload, this passes 1001 and true in place of requestCode. It also
        // supplies LoginInfo.EMPTY, since this overload takes no login info.
        AuthorizeActivity.newInstance(fragment, platform, 1001, true, LoginInfo.EMPTY);
    }

    public String getSessionKey() {
        return null;
    }

    @Override
    public Observable<Pair<Boolean, Integer>> onAccountRefresh() {
        return null;
    }
}
