/*
 * Process-wide singleton that decides whether to launch LarkSSOActivity. init stores the
 * dependency and callback; sso checks both, applies the debug and local-test gates, may ask a
 * network-status endpoint whether the device is outside the intranet, and then calls doSSO. doSSO
 * opens the activity only when the last login is missing or older than 30 days and no readable
 * validation file holds the expected message.
 */
package com.bytedance.sso.lark;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SSOManager {
    public LarkSSODepend mLarkSSODepend;
    public SSOCallback mCallback;

    private SSOManager() {
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely when getInstance first loads
     * this class.
     */
    private static class InstanceHolder {
        public final static SSOManager instance = new SSOManager();
    }

    public static SSOManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A timestamp of 0 means none was ever saved; 30 days is 2,592,000,000 ms, so a login 31 days
     * old counts as expired.
     */
    private boolean isSSOExpired() {
        long lastSSOTimestamp = mLarkSSODepend.getLastSSOTimestamp();
        return lastSSOTimestamp == 0 || (System.currentTimeMillis() - lastSSOTimestamp) > TimeUnit.DAYS.toMillis(30);
    }

    @Deprecated
    public void setCallback(SSOCallback callback) {
        this.mCallback = callback;
    }

    @Deprecated
    public void setLarkSSODepend(LarkSSODepend dependency) {
        this.mLarkSSODepend = dependency;
    }

    /**
     * Public, so callers can skip the gates in sso, but mLarkSSODepend must already be set.
     * Posting to the main looper with a 500 ms delay means it works from doHttpGet's callback on
     * any thread.
     */
    public void doSSO(final Activity activity) {
        if (isSSOExpired() && !isValidated(activity)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, LarkSSOActivity.class);
                    activity.startActivity(intent);
                }
            }, 500);
        }
    }

    public void sso(final Activity activity) {
        // Both must be set, normally through init, before anything else runs.
        if (mLarkSSODepend == null || mCallback == null) {
            throw new IllegalStateException("You must set BaseSSODepend and BaseSSOCallback before invoke this method");
        }
        // Debug builds never log in, and the next check lets the flow continue only when
        // isLocalTest returns true.
        if (mLarkSSODepend.isDebugMode(activity)) {
            return;
        }

        if (!mLarkSSODepend.isLocalTest(activity)) {
            return;
        }

        if (!mLarkSSODepend.skipInIntranet()) {
            doSSO(activity);
        } else {
            mLarkSSODepend.doHttpGet("https://sso.corp.example/api/v1/be/netstat", new LarkSSODepend.ResultCallback() {

                @Override
                public void onResult(String result) {
                    // An empty response, unparsable JSON, a missing is_outside (default true) or
                    // true all lead to doSSO; only an explicit false reaches the intranet check
                    // below.
                    if (TextUtils.isEmpty(result)) {
                        doSSO(activity);
                    } else {
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optBoolean("is_outside", true)) {
                                doSSO(activity);
                            } else {
                                // Reached only after skipInIntranet returned true above, so doSSO
                                // runs here only if that answer has since changed.
                                if (!mLarkSSODepend.skipInIntranet()) {
                                    doSSO(activity);
                                }
                            }
                        } catch (JSONException e) {
                            doSSO(activity);
                        }
                    }
                }
            });
        }
    }

    /**
     * Any exception, including failure to find or read the file, yields false; the stream is
     * closed in finally either way.
     */
    private boolean isValidated(Activity activity) {
        FileInputStream fis = null;
        boolean validated;
        try {
            File file = findValidationFile(activity);
            if (file == null) {
                return false;
            }
            Properties properties = new Properties();
            fis = new FileInputStream(file);
            properties.load(fis);
            // TextUtils.equals treats a missing property (null) as unequal, so absence gives
            // false.
            validated = TextUtils.equals(properties.getProperty("message"), "Achilles");
        } catch (Exception e) {
            validated = false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return validated;
    }

    /**
     * Tries the custom path, then external cache, then external files dir, returning the first
     * existing, readable regular file. A null or empty custom path is skipped; if either external
     * dir is null the call throws and isValidated returns false.
     */
    private File findValidationFile(Activity activity) {
        String[] files = new String[]{
                mLarkSSODepend.getCustomSecretPath(),
                activity.getExternalCacheDir().getAbsolutePath() + File.separator + "validation.prop",
                activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "validation.prop"
        };
        for (String path : files) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists() && file.canRead() && file.isFile()) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Sets both fields that sso requires; call it before sso or before LarkSSOActivity is created.
     */
    public void init(LarkSSODepend larkSSODepend, SSOCallback callback) {
        setLarkSSODepend(larkSSODepend);
        setCallback(callback);
    }

}
