package com.ss.android.ugc.browser.live.jsbridge3;

import android.app.Activity;

import com.bytedance.ies.b.a.a;
import com.bytedance.ies.b.a.d;
import com.bytedance.ies.b.a.h;
import com.bytedance.moss.IMoss;

import org.json.JSONObject;

public class LoginHandler implements d {
    public static IMoss changeQuickRedirect;
    private Activity activity;
    private a webBridge;

    public void checkPendingLogin() {
    }

    @Override
    public void call(h request, JSONObject result) {
    }

    public LoginHandler(a webBridge, Activity activity) {
        this.webBridge = webBridge;
        this.activity = activity;
    }
}
