package com.ss.android.ugc.browser.live.jsbridge3;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.bytedance.ies.b.a.BaseJsBridge;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's "login": a signed-in user answers code 1 at once; otherwise the login screen opens over the page and
 * the page is answered when it closes (1 signed in, 0 not).
 */
public class LoginHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private Activity activity;
    private BaseJsBridge webBridge;
    /** The page's call still waiting for the login to end. */
    private String pendingCallbackId;

    /** Answers a waiting call once the user is signed in, as when the page comes back after a login elsewhere. */
    public void checkPendingLogin() {
        if (pendingCallbackId != null && DependencyHolder.combinationGraph().provideIUserCenter().isLogin()) {
            answer(1);
        }
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        IUserCenter userCenter = DependencyHolder.combinationGraph().provideIUserCenter();
        if (userCenter.isLogin() || !(activity instanceof FragmentActivity)) {
            result.put("code", userCenter.isLogin() ? 1 : 0);
            return;
        }
        request.needCallback = false;
        pendingCallbackId = request.callback_id;
        userCenter.login((FragmentActivity) activity, new ILogin.LoginCallback() {
            @Override
            public void onCancel() {
                answer(0);
            }

            @Override
            public void onSuccess(User2 user) {
                answer(1);
            }
        }, ILogin.LoginInfo.EMPTY);
    }

    private void answer(int code) {
        String callbackId = pendingCallbackId;
        pendingCallbackId = null;
        if (callbackId == null) {
            return;
        }
        try {
            webBridge.invokeJsCallback(callbackId, new JSONObject().put("code", code));
        } catch (JSONException ignored) {
        }
    }

    public LoginHandler(BaseJsBridge webBridge, Activity activity) {
        this.webBridge = webBridge;
        this.activity = activity;
    }
}
