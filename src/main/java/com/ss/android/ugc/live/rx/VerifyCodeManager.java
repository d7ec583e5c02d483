/*
 * Implements VerifyChecker by opening a verification dialog from SCCheckUtils over the current
 * activity and turning the dialog's callbacks into VerifyCallback calls. The constructor reads the
 * app id, name, channel, device id, install id and locale language into fields, gets SCCheckUtils
 * from the dependency graph, and subscribes three consumers to DeviceInfoProvider. Later
 * device-id, install-id and configuration emissions update those fields and send them to
 * SCCheckUtils through pushHttpParams. check reads the stored session key before opening the
 * dialog. parseVerifyResult extracts the message that is passed to the callback.
 */
package com.ss.android.ugc.live.rx;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.sys.ck.SCCheckListener;
import com.ss.sys.ck.SCCheckUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeManager implements VerifyChecker {
    public static IMoss changeQuickRedirect;

    private AppContext appInfo;
    private Context context;
    private ActivityMonitor activityProvider;
    private DeviceInfoProvider deviceInfo;

    /**
     * Created once in the constructor and shared by check and every parameter push.
     */
    private SCCheckUtils checkUtils;

    private String deviceId;
    private String installId;
    private int aid;
    private String channel;
    private String appName;
    private String language;

    /**
     * Sends all six cached values together, so each setter only changes its own field before
     * calling this.
     */
    private void pushHttpParams() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12472, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12472, new Class[0], Void.TYPE);
            return;
        }
        checkUtils.updateHttpParams(language, aid, appName, installId, deviceId, channel);
    }

    private void loadAppInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12471, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12471, new Class[0], Void.TYPE);
            return;
        }
        aid = appInfo.getAid();
        appName = appInfo.getAppName();
        deviceId = appInfo.getDeviceId();
        // The install id comes from TeaAgent rather than from appInfo; the other values come from
        // appInfo and its context.
        installId = TeaAgent.getInstallId();
        channel = appInfo.getChannel();
        // Locale.getLanguage gives the lowercase language code, e.g. "en" for an English locale.
        language = context.getResources().getConfiguration().locale.getLanguage();
    }

    public VerifyCodeManager(AppContext appInfo, ActivityMonitor activityProvider, DeviceInfoProvider deviceInfo) {
        this.appInfo = appInfo;
        this.context = appInfo.getContext();
        this.activityProvider = activityProvider;
        this.deviceInfo = deviceInfo;
        // Must run before getCheckDialog, which is created with the language, appName, installId
        // and channel that this fills in.
        loadAppInfo();
        checkUtils = DependencyHolder.combinationGraph().provideIAntiSpam().getCheckDialog(appInfo, language, appName, installId, channel);
        // Each consumer holds this manager so that emissions can update its fields;
        // DeviceIdConsumer forwards each device id to setDeviceId.
        deviceInfo.deviceId().subscribe(new DeviceIdConsumer(this));
        deviceInfo.installedId().subscribe(new StringConsumer(this));
        deviceInfo.configUpdate().subscribe(new IntegerConsumer(this));
    }

    /**
     * Package-private, so the consumers in this package can call it.
     */
    final void setInstallId(String installId) {
        if (MossProxy.iS(new Object[]{installId}, this, changeQuickRedirect, false, 12476, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{installId}, this, changeQuickRedirect, false, 12476, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.installId = installId;
        pushHttpParams();
    }

    final void setDeviceId(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 12477, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 12477, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.deviceId = deviceId;
        pushHttpParams();
    }

    /**
     * The Integer value is not read; any emission rereads the language from the current
     * configuration and pushes it.
     */
    final void refreshLanguage(Integer configUpdate) {
        if (MossProxy.iS(new Object[]{configUpdate}, this, changeQuickRedirect, false, 12475, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{configUpdate}, this, changeQuickRedirect, false, 12475, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        language = context.getResources().getConfiguration().locale.getLanguage();
        pushHttpParams();
    }


    @Override
    public void check(int sceneId, final VerifyCallback callback) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(sceneId), callback}, this, changeQuickRedirect, false, 12473, new Class[]{Integer.TYPE, VerifyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(sceneId), callback}, this, changeQuickRedirect, false, 12473, new Class[]{Integer.TYPE, VerifyCallback.class}, Void.TYPE);
            return;
        }
        // The session key is read from the "com.ss.spipe_setting" preferences on each check; an
        // empty string is used if none is stored.
        SharedPreferences sharedPref = context.getSharedPreferences("com.ss.spipe_setting", Context.MODE_PRIVATE);
        String sessionKey = sharedPref.getString("session_key", "");


        Activity topActivity = activityProvider.currentActivity();
        // With no current activity, no dialog is opened and callback is never invoked.
        if (topActivity != null) {
            checkUtils.popupCheckCode(topActivity, sessionKey, sceneId, new SCCheckListener() {
                public static IMoss changeQuickRedirect;
                // Set by dialogOnClose and read by dialogOnResult; they start as false and 0 for
                // each dialog.
                boolean closedByUser;
                int closeCode;

                @Override
                public void dialogOnResult(boolean success, String resultString) {
                    if (MossProxy.iS(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0), resultString}, this, changeQuickRedirect, false, 12484, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0), resultString}, this, changeQuickRedirect, false, 12484, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
                        return;
                    }
                    super.dialogOnResult(success, resultString);
                    String toastMessage = parseVerifyResult(resultString);
                    // A failed result counts as a cancel if an earlier close reported a positive
                    // status, or if no close was seen and closeCode is still 0. E.g. a close with
                    // status 1 gives dialogOnCancel, and a close with status -1 gives
                    // onVerifyFailed.
                    if (success) {
                        callback.onVerifySuccess(toastMessage);
                    } else if (closedByUser || closeCode == 0) {
                        callback.dialogOnCancel();
                    } else {
                        callback.onVerifyFailed(toastMessage);
                    }
                }

                @Override
                public void dialogOnReady() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12483, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12483, new Class[0], Void.TYPE);
                        return;
                    }
                    super.dialogOnReady();
                    // Lets the caller prepare before the ready dialog is shown.
                    callback.beforeShowDialog();
                }

                @Override
                public void dialogOnError(String s) {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 12482, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 12482, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    super.dialogOnError(s);
                    // The error string is passed on unchanged.
                    callback.onServiceError(s);
                }

                @Override
                public void dialogOnClose(int status) {
                    if (MossProxy.iS(new Object[]{Integer.valueOf(status)}, this, changeQuickRedirect, false, 12481, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{Integer.valueOf(status)}, this, changeQuickRedirect, false, 12481, new Class[]{Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    super.dialogOnClose(status);
                    callback.dialogOnClose(status);
                    // Only the latest status is kept, but closedByUser stays true once any
                    // positive status is seen, even if a later close reports a negative one.
                    closeCode = status;
                    if (closeCode > 0) {
                        closedByUser = true;
                    }
                }

                // Invokes a super method chosen by the hash of its name
                private Object proxySuperdb9a(String name, Object[] args) {
                    switch (name.hashCode()) {
                        case 1711125303:
                            super.dialogOnResult((Boolean) args[0], (String) args[1]);
                            break;
                        case 1787889610:
                            super.dialogOnClose(((Number) args[0]).intValue());
                            break;
                        case 1869613161:
                            super.dialogOnError((String) args[0]);
                            break;
                        case 1980900577:
                            super.dialogOnReady();
                            break;
                        default:
                            break;
                    }
                    return null;
                }
            });
        }
    }


    /**
     * Returns the "msg" field of the JSON result, or "" for null or empty input, invalid JSON or a
     * missing field; e.g. {"msg":"ok"} gives "ok".
     */
    public String parseVerifyResult(String resultString) {
        if (MossProxy.iS(new Object[]{resultString}, this, changeQuickRedirect, false, 12474, new Class[]{String.class}, String.class))
            return (String) MossProxy.aD(new Object[]{resultString}, this, changeQuickRedirect, false, 12474, new Class[]{String.class}, String.class);
        String toastMessage = "";
        if (TextUtils.isEmpty(resultString)) {
            return toastMessage;
        }
        try {
            JSONObject result = new JSONObject(resultString);
            toastMessage = result.optString("msg", "");
        } catch (JSONException e) {
            return toastMessage;
        }
        return toastMessage;
    }
}
