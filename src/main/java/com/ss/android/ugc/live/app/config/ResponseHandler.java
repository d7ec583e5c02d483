/*
 * Hooks into API request and response handling: it tags outgoing URLs with the app version code
 * and reacts to status codes in JSON responses. onResponse parses the body and dispatches by
 * status_code to feed recall, a forced-update dialog, ban handling, a login prompt, logout or
 * visitor account binding. The dialog and login flows look up the current activity and act only
 * when it is an active BaseActivity. alertDialog, alertDialogActivity and loginShow carry state
 * between calls, so a second response does not stack a second dialog or login screen. Exceptions
 * thrown while dispatching a response are swallowed.
 */
package com.ss.android.ugc.live.app.config;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.monitor.LogBuilder;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.session.SessionHelper;

import org.json.JSONObject;

import dagger.Lazy;

public class ResponseHandler implements ApiHook {
    // Patch hook: when a patch applies, MossProxy handles the call instead.
    public static IMoss changeQuickRedirect;
    /**
     * Shared with the UI-thread runnable and the dialog listeners; it is set when a force-update
     * dialog is built and cleared only by that dialog's Cancel button.
     */
    AlertDialog alertDialog;
    /**
     * The activity the cached dialog was built for; a different current activity causes a new
     * dialog to be built.
     */
    private Activity alertDialogActivity;
    private AppContext appContext;
    private ActivityMonitor activityMonitor;
    private RecallService feedManager;
    public Lazy<AppUpdater> appUpdater;
    /**
     * Set while a login screen opened by showLoginPrompt is pending, and cleared by its success or
     * cancel callback, so repeated 90151 responses open it only once.
     */
    public boolean loginShow;
    private Lazy<ILogin> loginService;
    private Lazy<ActivityMonitor> activityMonitorProvider;
    private Lazy<IUserCenter> userCenter;

    public ResponseHandler(ActivityMonitor activityMonitor, AppContext appContext, RecallService feedManager, Lazy<AppUpdater> appUpdater, Lazy<ILogin> loginService, Lazy<ActivityMonitor> activityMonitorProvider, Lazy<IUserCenter> userCenter) {
        this.activityMonitor = activityMonitor;
        this.appContext = appContext;
        this.feedManager = feedManager;
        this.appUpdater = appUpdater;
        this.loginService = loginService;
        this.activityMonitorProvider = activityMonitorProvider;
        this.userCenter = userCenter;
    }

    public String filterRequestUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 3844, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 3844, new Class[]{String.class}, String.class);
        }
        // Appends live_sdk_version with & when the URL already has a query, and with ? otherwise.
        // Example with version code 123: "/feed" becomes "/feed?live_sdk_version=123", and
        // "/feed?x=1" becomes "/feed?x=1&live_sdk_version=123". A ? at index 0 does not count as a
        // query because the test is > 0.
        return url + (url.indexOf("?") > 0 ? "&" : "?") + "live_sdk_version" + "=" + this.appContext.getVersionCode();
    }

    public void onApiThreadMediaRecall(String recalledFeedIds) {
        if (MossProxy.iS(new Object[]{recalledFeedIds}, this, changeQuickRedirect, false, 3847, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recalledFeedIds}, this, changeQuickRedirect, false, 3847, new Class[]{String.class}, Void.TYPE);
        } else {
            // Passes the fatal_ids string from a status-0 response straight to the recall service;
            // the string is empty when the key is absent.
            this.feedManager.recallItem(recalledFeedIds);
        }
    }

    public void onForceAppUpdate(String prompts) {
        if (MossProxy.iS(new Object[]{prompts}, this, changeQuickRedirect, false, 3848, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{prompts}, this, changeQuickRedirect, false, 3848, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // These checks run on the caller's thread; the dialog itself is built on the UI thread
        // below.
        Activity activity = DependencyHolder.combinationGraph().activityMonitor().currentActivity();
        // Shows nothing for an empty prompt, an activity that is not an active BaseActivity, or
        // while an earlier force-update dialog is still showing.
        if (activity != null && (activity instanceof BaseActivity) && !TextUtils.isEmpty(prompts) && ((BaseActivity) activity).isActive() && (this.alertDialog == null || !this.alertDialog.isShowing())) {
            final String sMsg = prompts;
            final Activity activity2 = activity;
            // Building and showing a dialog must happen on the main thread, so the work is posted
            // through the activity.
            activity.runOnUiThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3849, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3849, new Class[0], Void.TYPE);
                        return;
                    }
                    // A dialog built earlier for the same activity is reused as is, keeping its
                    // first message. Only Cancel clears the field.
                    if (ResponseHandler.this.alertDialog == null || ResponseHandler.this.alertDialogActivity != activity2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                        builder.setTitle(R.string.title_hint);
                        builder.setMessage(sMsg).setPositiveButton(R.string.force_update_pos, null).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public static IMoss changeQuickRedirect;

                            public void onClick(DialogInterface dialog, int which) {
                                if (MossProxy.iS(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3850, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3850, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                // Cancel logs the choice, broadcasts the exit_app action locally
                                // and drops the cached dialog, so the next forced update builds a
                                // fresh one.
                                EventLogger.onEvent(activity2, "force_update_popup", "cancel");
                                LocalBroadcastManager.getInstance(activity2).sendBroadcast(new Intent("com.ss.android.common.app.action.exit_app"));
                                ResponseHandler.this.alertDialog = null;
                            }
                        });
                        ResponseHandler.this.alertDialog = builder.create();
                        ResponseHandler.this.alertDialogActivity = activity2;
                        // Non-cancelable, so a back press or an outside touch does not dismiss it.
                        ResponseHandler.this.alertDialog.setCancelable(false);
                    }
                    if (ResponseHandler.this.alertDialog != null) {
                        EventLogger.onEvent(activity2, "force_update_popup", "show");
                        ResponseHandler.this.alertDialog.show();
                        // Attached after show and replaces the null listener given to the builder;
                        // each press logs confirm and starts the forced update for activity2.
                        ResponseHandler.this.alertDialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
                            public static IMoss changeQuickRedirect;

                            public void onClick(View v) {
                                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3851, new Class[]{View.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3851, new Class[]{View.class}, Void.TYPE);
                                    return;
                                }
                                EventLogger.onEvent(activity2, "force_update_popup", "confirm");
                                ResponseHandler.this.appUpdater.get().apiForceUpdate(activity2);
                            }
                        });
                    }
                }
            });
        }
    }

    private void showLoginPrompt(String source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 3846, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 3846, new Class[]{String.class}, Void.TYPE);
        } else if (!this.loginShow && !this.userCenter.get().isLogin()) {
            Activity activity = this.activityMonitorProvider.get().currentActivity();
            if (activity != null && (activity instanceof BaseActivity)) {
                BaseActivity activityBase = (BaseActivity) activity;
                if (activityBase.isActive()) {
                    this.loginShow = true;
                    // An empty source, as when the response has no extra object, becomes
                    // "anti-cheating".
                    if (TextUtils.isEmpty(source)) {
                        source = "anti-cheating";
                    }
                    // Records the same source under four keys, with action_type fixed to
                    // anti-cheating.
                    Bundle extra = new Bundle();
                    extra.putString("enter_from", source);
                    extra.putString("source", source);
                    extra.putString("v3_source", source);
                    extra.putString("v1_source", source);
                    extra.putString("action_type", "anti-cheating");
                    // Both callbacks clear loginShow so that a later 90151 response can prompt
                    // again.
                    this.loginService.get().login(activityBase, new ILogin.LoginCallback() {
                        public static IMoss changeQuickRedirect;

                        public void onSuccess(User2 user) {
                            ResponseHandler.this.loginShow = false;
                        }

                        public void onCancel() {
                            ResponseHandler.this.loginShow = false;
                        }
                    }, com.ss.android.ugc.core.depend.ILogin.LoginInfo.builder(0).extraInfo(extra).promptImg(LoginPromptSettings.getLoginImageForHomeUpperRight()).promptMsg(LoginPromptSettings.getLoginPromptForHomeUpperRight()).build());
                }
            }
        }
    }

    public void onResponse(String path, String data) {
        if (MossProxy.iS(new Object[]{path, data}, this, changeQuickRedirect, false, 3845, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path, data}, this, changeQuickRedirect, false, 3845, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                // optInt gives 0 when status_code is absent or not a number, so such a body is
                // handled like a success.
                int code = object.optInt("status_code");
                JSONObject extra;
                // This check is separate from the chain below, so a status-0 response also reaches
                // the final visitor binding check.
                if (code == 0) {
                    extra = object.optJSONObject("extra");
                    if (extra != null) {
                        onApiThreadMediaRecall(extra.optString("fatal_ids"));
                    }
                }
                // Only one of the following branches runs per response; the logout and visitor
                // checks are reached only by codes not matched earlier.
                if (code == 10012) {
                    JSONObject json_data = object.optJSONObject("data");
                    if (json_data != null) {
                        onForceAppUpdate(json_data.optString("prompts"));
                    }
                } else if (code == 20006) {
                    // A ban always sends a log with the raw body. The forced re-login needs a data
                    // object, and the ban_popup event also needs a current activity and a
                    // non-empty alert.
                    LogBuilder.sendComonLog("hotsoon_user_exception", "banned called " + data);
                    JSONObject json_data = object.optJSONObject("data");
                    if (json_data != null) {
                        SessionHelper.onForceToLogin(true, json_data.optString("prompts", ""), "code_user_banned");
                        if (this.activityMonitor.currentActivity() != null && !"".equals(json_data.optString("alert"))) {
                            EventLogger.onEventV3("ban_popup", null);
                        }
                    }
                } else if (code == 90151) {
                    JSONObject json_extra = object.optJSONObject("extra");
                    String source = "";
                    if (json_extra != null) {
                        // getString throws when extra has no source, which skips the prompt
                        // through the outer catch; a missing extra object leaves source empty.
                        source = json_extra.getString("source");
                    }
                    showLoginPrompt(source);
                } else if (DependencyHolder.combinationGraph().provideIUserCenter().isLogin() && code == 20003) {
                    try {
                        SessionHelper.handleLogout(AppContextHolder.getContext(), path, "", "", data, object);
                    } catch (Throwable ignored) {
                    }
                } else if (DependencyHolder.combinationGraph().provideIVisitorManager().needVisitorBindAccount(code)) {
                    DependencyHolder.combinationGraph().provideIVisitorManager().bindAccount();
                }
            } catch (Exception e) {
            }
        }
    }
}
