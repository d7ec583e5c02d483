/*
 * Receives a scheme Intent, records where it came from, rebuilds it into one URL, routes it and
 * then closes itself, all within onCreate. onCreate uploads the raw data Uri and then runs
 * parseIntent. parseIntent picks the Uri (the open_url extra for actions that start with
 * com.ss.android.sdk., otherwise the Intent data), logs push-click events when from_notification
 * is set, and calls openUri. openUri merges query parameters and extras into a single URL and
 * tries SmartRouter, then tryOpenLiteApp, then falls back to MainActivity. Afterwards launchSchema
 * hands the same Intent to the injected LaunchHook. newInstance is the entry point SchemaUtils
 * uses to start this activity.
 */
package com.ss.android.ugc.live.schema;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.base.ActivityAnimUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.pushmanager.client.MessageAppManager;
import com.ss.android.uploader.UriInfoUploader;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.schema.IntentExtras;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.main.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Schema 跳转逻辑中转 Activity
 */
public class SchemaActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Set in parseIntent from the from_notification extra and copied into the launch Intent by
     * startAppActivity.
     */
    protected boolean fromNotification;
    protected String parameterSource;
    /**
     * -1 means the msg_from extra was absent. The values 1 and 2 select which push-click event
     * parseIntent logs.
     */
    protected int msgFrom = -1;
    protected int msgId = -1;
    /**
     * Written by SchemaActivityMembersInjector.injectMLaunchMocService. launchSchema passes it the
     * incoming Intent and this activity.
     */
    LaunchHook schemaLauncher;
    /**
     * True when the Intent carries is_from_self, which newInstance always sets; startAppActivity
     * then leaves out FLAG_ACTIVITY_NEW_TASK.
     */
    private boolean fromSelf;

    private Intent createLaunchIntent() {
        return null;
    }

    public void startAppActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12518, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12518, new Class[0], Void.TYPE);
            return;
        }
        // Any exception from building or starting the Intent is swallowed, so this method never
        // throws.
        try {
            Intent intent = createLaunchIntent();
            if (intent != null) {
                intent.putExtra("from_notification", this.fromNotification);
                if (!this.fromSelf) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void launchSchema() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12520, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12520, new Class[0], Void.TYPE);
            return;
        }
        try {
            Intent intent = getIntent();
            // Exceptions from the hook are caught, so control returns to onCreate and finish() is
            // still reached.
            schemaLauncher.schemaLaunch(intent, this);
        } catch (Exception e) {
        } finally {
            try {
                getIntent().getIntExtra("imageType", 0);
            } catch (Exception e2) {
            }
        }
    }

    private void parseIntent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12514, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12514, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String url = null;
        // Read before the Uri lookup, so fromSelf is recorded even when no Uri is found.
        this.fromSelf = IntentExtras.getBooleanExtra(intent, "is_from_self", false);
        Uri uri = null;
        // indexOf(...) == 0 is a prefix test. For an action starting with com.ss.android.sdk., a
        // non-empty open_url extra takes priority over getData().
        if (!StringUtils.isEmpty(action) && action.indexOf("com.ss.android.sdk.") == 0) {
            url = intent.getStringExtra("open_url");
            if (!StringUtils.isEmpty(url)) {
                uri = Uri.parse(url);
            }
        }
        // Falls back to the Intent data when the action did not match or open_url was empty.
        if (uri == null) {
            uri = intent.getData();
        }
        // With no Uri, nothing is routed here, but onCreate still calls launchSchema and finish()
        // afterwards.
        if (uri != null) {
            this.fromNotification = IntentExtras.getBooleanExtra(intent, "from_notification", false);
            String messagePostBack = intent.getStringExtra("msg_post_back");
            if (this.fromNotification) {
                this.parameterSource = getParameterString("source");
                // Failures while logging or tracking are swallowed, so openUri below still runs.
                try {
                    this.msgFrom = IntentExtras.getIntExtra(intent, "msg_from", -1);
                    this.msgId = IntentExtras.getIntExtra(intent, "msg_id", -1);
                    // msgFrom 1 logs news_notify_view and tracks the click with true. msgFrom 2
                    // logs news_alert_view and tracks it with false. msgId goes into onEvent's
                    // user_id slot with id -1, and other values, including the default -1, log
                    // nothing.
                    switch (this.msgFrom) {
                        case 1:
                            onEvent(this, "news_notify_view", (long) this.msgId, -1);
                            MessageAppManager.inst().trackClickPush(this, this.msgId, true, messagePostBack, null);
                            break;
                        case 2:
                            onEvent(this, "news_alert_view", (long) this.msgId, -1);
                            MessageAppManager.inst().trackClickPush(this, this.msgId, false, messagePostBack, null);
                            break;
                    }
                    int track_from = IntentExtras.getIntExtra(intent, "message_from", -1);
                    String track_extra = intent.getStringExtra("message_extra");
                    // trackPush runs only when message_from is present (not -1) and message_extra
                    // is non-empty.
                    if (!(track_from == -1 || StringUtils.isEmpty(track_extra))) {
                        MessageAppManager.inst().trackPush(getApplicationContext(), track_from, track_extra);
                    }
                } catch (Exception e) {
                }
            }
            openUri(uri);
        }
    }

    public String getParameterString(String key) {
        return "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 12513, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 12513, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        ActivityAnimUtils.startActivityAnim(this, 1);
        super.onCreate(bundle);
        // The upload uses the raw Intent data, not the open_url extra that parseIntent may prefer.
        Uri intentData = getIntent().getData();
        if (intentData != null) {
            UriInfoUploader.inst(this).uploadInfo(intentData);
        }
        // Order matters: parseIntent routes the Uri first, then launchSchema passes the Intent to
        // the hook, and finish() closes this pass-through activity.
        parseIntent();
        launchSchema();
        finish();
    }

    private void openUri(Uri uri) {
        String url;
        if (MossProxy.iS(new Object[]{uri}, this, changeQuickRedirect, false, 12515, new Class[]{Uri.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri}, this, changeQuickRedirect, false, 12515, new Class[]{Uri.class}, Void.TYPE);
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras, the Uri string is used as it is and no merging happens.
        if (bundle == null || bundle.keySet() == null) {
            url = uri.toString();
        } else {
            Set<String> queryKeys = uri.getQueryParameterNames();
            Map<String, Object> params = new HashMap();
            if (!(queryKeys == null || queryKeys.isEmpty())) {
                for (String key : queryKeys) {
                    params.put(key, uri.getQueryParameter(key));
                }
            }
            Set<String> keys = bundle.keySet();
            // Extras are put after query parameters, so an extra with the same name overrides the
            // query value; for example ?id=1 with an extra id=2 yields id=2. String.valueOf turns
            // a null extra value into the text null.
            for (String key : keys) {
                params.put(key, bundle.get(key));
            }
            StringBuilder builder = new StringBuilder();
            // A Uri with no scheme gets sslocal. The rebuilt URL carries only scheme, host and
            // path plus the merged parameters, so a port or fragment in the original is not
            // included.
            builder.append(TextUtils.isEmpty(uri.getScheme()) ? "sslocal" : uri.getScheme());
            builder.append("://").append(uri.getHost());
            if (!TextUtils.isEmpty(uri.getPath())) {
                builder.append(uri.getPath());
            }
            boolean first = true;
            for (String name : params.keySet()) {
                if (first) {
                    builder.append("?");
                    first = false;
                } else {
                    builder.append("&");
                }
                builder.append(Uri.encode(name)).append("=").append(Uri.encode(String.valueOf(params.get(name))));
            }
            url = builder.toString();
        }
        // Routing order is SmartRouter if it has a route for the URL, then the external app
        // attempt, then MainActivity with CLEAR_TOP and show_app_popup_guidance set to 1.
        if (SmartRouter.canOpen(url)) {
            SmartRouter.buildRoute(this, url).open();
        } else if (!tryOpenLiteApp(this, url)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("show_app_popup_guidance", 1);
            startActivity(intent);
        }
    }

    
    /**
     * Starts SchemaActivity with url as its data, set through setDataCompat, and with is_from_self
     * true. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void newInstance(final Context context, final String url) {
        if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 12512, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 12512, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, SchemaActivity.class);
        SchemaIntentUtils.setDataCompat(intent, Uri.parse(url));
        intent.putExtra("is_from_self", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns true only when the package is installed and the VIEW Intent started. Before launch,
     * the snssdk prefix built from AppConfig2.AID is replaced in the URL. Any Throwable, such as
     * ActivityNotFoundException, yields false, which sends openUri to its MainActivity fallback.
     */
    private boolean tryOpenLiteApp(Context mContext, String url) {
        if (MossProxy.iS(new Object[]{mContext, url}, this, changeQuickRedirect, false, 12516, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url}, this, changeQuickRedirect, false, 12516, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            if (ToolUtils.isInstalledApp(mContext, "com.ss.android.ugc.live")) {
                Intent intent = new Intent();
                SchemaIntentUtils.setDataCompat(intent, Uri.parse(url.replace("snssdk" + AppConfig2.AID, "snssdk1112")));
                intent.setAction("android.intent.action.VIEW");
                mContext.startActivity(intent);
                EventLogger.onEvent(mContext, "lite_schema_jump_to_huoshan", "success");
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Logs under the apn category. When several JSONObjects are given, only the first is passed on
     * and the rest are ignored.
     */
    public static void onEvent(Context context, String event_name, long user_id, long id, JSONObject... json) {
        if (MossProxy.iS(new Object[]{context, event_name, new Long(user_id), new Long(id), json}, null, changeQuickRedirect, true, 12519, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE, JSONObject[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, event_name, new Long(user_id), new Long(id), json}, null, changeQuickRedirect, true, 12519, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE, JSONObject[].class}, Void.TYPE);
        } else if (json == null || json.length <= 0) {
            EventLogger.onEvent(context, "apn", event_name, user_id, id);
        } else {
            EventLogger.onEvent(context, "apn", event_name, user_id, id, json[0]);
        }
    }

    // Lets hot-fix patches call the superclass implementation.
    private Object proxySupere629(String str, Object[] objArr) {
        // Dispatches on str.hashCode() with a single case, which calls super.onCreate with the
        // first argument cast to Bundle. Any other string does nothing, and null is returned in
        // every case.
        switch (str.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) objArr[0]);
                break;
        }
        return null;
    }
}
