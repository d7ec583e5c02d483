/*
 * Static facade over one process-wide DeviceRegisterController that hands out device, install,
 * open and client identifiers. init stores the application context and builds the single instance
 * with double-checked locking. The constructor first runs a legacy-id migration that may wipe
 * stored ids, then creates the controller, publishes it to DeviceParams and calls its init.
 * Instance getters return an empty string until init has built the instance. The *WithBackup
 * getters and getSSIDs instead read SharedPreferences directly when a context is known but no
 * instance exists. Most setters forward to static configuration holders.
 */
package com.ss.android.deviceregister;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.deviceregister.core.AppContextAdapter;
import com.ss.android.deviceregister.core.DeviceRegisterConfig;
import com.ss.android.deviceregister.core.DeviceRegisterController;
import com.ss.android.deviceregister.core.provider.DeviceIdProvider;
import com.ss.android.deviceregister.hwid.CustomMonitor;
import com.ss.android.deviceregister.hwid.DeviceInfoCollector;
import com.ss.android.deviceregister.hwid.DeviceParams;
import com.ss.android.deviceregister.hwid.LogDepend;
import com.ss.android.deviceregister.hwid.SpConfig;

import java.util.Map;
import java.util.UUID;

public class DeviceRegister {
    /**
     * Only stored by setAppVersionMinor and returned by getAppVersionMinor; the default is the
     * empty string.
     */
    private static volatile String appVersionMinor = "";
    private static volatile DeviceRegister instance = null;
    /**
     * Read only in the constructor, so a change after the instance exists never reaches
     * DeviceRegisterConfig.
     */
    private static boolean initWithActivity = false;
    /**
     * Filled lazily by getRequestId and then kept for the life of the process.
     */
    private static String requestId = null;
    private static volatile boolean initialized;
    private static final Object lock = new Object();

    private static boolean localTest = false;

    /**
     * Application context captured by init; while it is non-null and instance is null, the backup
     * readers use SharedPreferences.
     */
    private static Context appContext;

    /**
     * Created once in the constructor; every instance-backed getter delegates to it.
     */
    private final DeviceRegisterController controller;

    public static String getAppVersionMinor() {
        return appVersionMinor;
    }

    public static boolean hasInit() {
        return initialized;
    }

    public static boolean isLocalTest() {
        return localTest;
    }

    /**
     * Pause and resume both only refresh the controller's activity timestamp.
     */
    public static void onPause() {
        DeviceRegisterController.onUpdateActivityTime();
    }

    public static void onResume() {
        DeviceRegisterController.onUpdateActivityTime();
    }

    public static void tryWaitDeviceIdInit() {
        DeviceRegisterController.tryWaitDeviceInit(appContext);
    }

    public void stop() {
        this.controller.stop();
    }

    /**
     * 更新deviceID
     */
    public static void updateDeviceInfo() {
        // Before init this is silently a no-op.
        if (instance != null) {
            instance.controller.updateDeviceInfo();
            if (Logger.debug()) {
            }
        }
    }

    /**
     * 获取ClientUDID，可能为空
     */
    public static String getClientUDID() {
        // The empty default covers the pre-init case; after init the controller's value is
        // returned unchanged, even if it is empty.
        String result = "";
        if (instance != null) {
            result = instance.controller.getClientUDID();
        }
        if (Logger.debug()) {
        }
        return result;
    }

    public static String getClientUDIDWithBackup() {
        // The preference default is null here, whereas getDeviceIdWithBackup defaults to "".
        if (null == instance && null != appContext) {
            return appContext.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE).
                    getString("clientudid", null);
        }
        return getClientUDID();
    }

    /**
     * 获取DeviceId，可能为空
     */
    public static String getDeviceId() {
        String result = "";
        if (instance != null) {
            result = instance.controller.getDeviceId();
        }
        if (Logger.debug()) {
        }
        return result;
    }

    /**
     * 获取InstallId，可能为空
     */
    public static String getInstallId() {
        String result = "";
        if (instance != null) {
            result = instance.controller.getInstallId();
            if (Logger.debug()) {
            }
        }
        return result;
    }

    public static String getInstallIdWithBackup() {
        if (null == instance && null != appContext) {
            return appContext.getSharedPreferences(SpConfig.getSPName(),
                    Context.MODE_PRIVATE).getString("install_id", null);
        }
        return getInstallId();
    }

    public static String getOpenIdWithBackup() {
        if (null == instance && null != appContext) {
            return appContext.getSharedPreferences(SpConfig.getSPName(),
                    Context.MODE_PRIVATE).getString("openudid", null);
        }
        return getOpenUdId();
    }

    /**
     * 获取OpenUDID，可能为空
     */
    public static String getOpenUdId() {
        String result = "";
        if (instance != null) {
            result = instance.controller.getOpenUdid();
        }
        if (Logger.debug()) {
        }
        return result;
    }

    public static boolean isNewUserMode(Context context) {
        return UserModeManager.isNewUserMode(context);
    }

    /**
     * The migration runs before the collector and controller exist, so cleared ids are gone before
     * the controller starts. The flag and the controller are handed to the static holders before
     * controller.init is called.
     */
    private DeviceRegister() {
        migrateLegacyIds();
        DeviceInfoCollector.instance(appContext);
        controller = new DeviceRegisterController(appContext);
        DeviceRegisterConfig.setInitWithActivity(initWithActivity);
        DeviceParams.setRegisterController(controller);

        controller.init();

    }

    public static String getDeviceIdWithBackup() {
        if (null == instance && null != appContext) {
            // Unlike the other backup readers, a missing value yields "" rather than null.
            return appContext.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE).getString("device_id", "");
        }
        return getDeviceId();
    }

    /**
     * Double-checked under lock, so concurrent first callers share one random UUID.
     */
    public static String getRequestId() {
        if (TextUtils.isEmpty(requestId)) {
            synchronized (lock) {
                if (TextUtils.isEmpty(requestId)) {
                    requestId = UUID.randomUUID().toString();
                }
            }
        }
        return requestId;
    }

    /**
     * When MigrationHelper reports that migration is due, the cached GAID and each listed provider
     * key are cleared, then did and iid. The migration state is saved in both cases.
     */
    private void migrateLegacyIds() {
        MigrationHelper isNewMigration = new MigrationHelper(appContext);
        if (isNewMigration.migrate) {
            GaidManager.clearSp(appContext);
            final DeviceIdProvider provider = UserModeManager.getProvider(appContext);
            // This must run before provider.clear("device_id") below, or the old id could not be
            // recorded.
            DeviceParams.setOldDeviceId(provider.getDeviceId());
            provider.clear("openudid");
            provider.clear("clientudid");
            provider.clear("serial_number");
            provider.clear("sim_serial_number");

            provider.clear("udid");
            provider.clear("udid_list");

            provider.clear("device_id");

            // This does not throw only because init sets initialized to true before it constructs
            // the instance.
            clearDidAndIid(appContext, "clearMigrationInfo");
        }
        isNewMigration.saveMigrationState();
    }

    public static void addOnDeviceConfigUpdateListener(DeviceConfigListener listener) {
        DeviceRegisterController.addOnDeviceRegisterConfigUpdateListener(listener);
    }

    public static void setAccount(Context context, Account account) {
        UserModeManager.setAccount(context, account);
    }

    public static void setAnonymous(boolean anonymous) {
        SpConfig.setAnonymous(anonymous);
    }

    public static void setAntiCheatingSwitch(boolean switchEnabled) {
        DeviceRegisterConfig.setAntiCheatingSwitch(switchEnabled);
    }

    public static void setAppId(int appId) {
        DeviceParams.setAppId(appId);
    }

    public static void setAppVersionMinor(String appVersionMinorI) {
        appVersionMinor = appVersionMinorI;
    }

    public static void setChannel(String channel) {
        DeviceParams.setChannel(channel);
    }

    public static void setCustomMonitor(CustomMonitor customMonitor) {
        DeviceRegisterController.setCustomMonitor(customMonitor);
    }

    public static void setCustomVersion(String customVersion) {
        DeviceParams.setCustomVersion(customVersion);
    }

    public static void setDeviceRegisterURL(String[] urls) {
        DeviceRegisterConfig.setDeviceRegisterURL(urls);
    }

    public static void setForbidReportPhoneDetailInfo(boolean isForbid) {
        DeviceParams.setForbidReportPhoneDetailInfo(isForbid);
    }

    public static void setILogDepend(LogDepend logDepend) {
        DeviceRegisterController.setILogDepend(logDepend);
    }

    public static void setInitWithActivity(boolean isInitWithActivity) {
        initWithActivity = isInitWithActivity;
    }

    public static void setLocalTest(boolean isLocalTest) {
        localTest = isLocalTest;
    }

    public static void setNewUserMode(Context context, boolean newUserMode) {
        UserModeManager.setNewUserMode(context, newUserMode);
    }

    @Deprecated
    public static void setUseGoogleAdId(boolean useGoogleAdId) {
    }

    public static void setSDKVersion(String sdkVersion) {
        DeviceParams.setSDKVersion(sdkVersion);
    }

    public static String getSigHash(Context context) {
        return DeviceParams.getSigHash(context);
    }

    /**
     * Throws unless init has been called. A provider that is not a ClearableProvider is left as it
     * is, without error.
     */
    public static void clearDidAndIid(Context context, String reason) {
        if (!initialized) {
            throw new IllegalStateException("please init first");
        }
        DeviceIdProvider provider = UserModeManager.getProvider(context);

        if (provider instanceof ClearableProvider) {
            ((ClearableProvider) provider).clear(context, reason);
        }
    }

    /**
     * Implementations are registered through addOnDeviceConfigUpdateListener and held by the
     * controller.
     */
    public interface DeviceConfigListener {

        void onRemoteConfigUpdate(boolean hasInit, boolean hasChanged);

        void onDidLoadLocally(boolean isNewUser);

        void onDeviceRegistrationInfoChanged(String key, String value);
    }

    public static void addCustomerHeaser(Bundle headers) {
        // A null or empty Bundle is dropped, so the controller only receives headers with at least
        // one entry.
        if (headers != null && headers.size() > 0)
            DeviceRegisterController.addCustomHeader(headers);
    }

    public static void setAppContext(com.ss.android.common.AppContext appContext) {
        DeviceParams.setAppContext(appContext);
        NetUtil.setAppContext(appContext);
    }

    public static void setAppContext(AppContextProvider appContextProvider) {
        // Adapts the provider and reuses the AppContext overload, so both DeviceParams and NetUtil
        // receive it.
        setAppContext(new AppContextAdapter(appContextProvider));
    }

    /*
     *  注意 context 与 appContext 的区别
     */
    public static void init(Context context) {
        // Checked before any state changes, so a null context leaves initialized false.
        if (context == null)
            throw new IllegalArgumentException("context = null");
        // Must be set before the instance is built, because the constructor's migration calls
        // clearDidAndIid.
        initialized = true;
        // An Activity context forces the flag on, even if setInitWithActivity(false) was called
        // earlier.
        if (context instanceof Activity) {
            initWithActivity = true;
        }

        // Only the application context is kept, so the Activity passed in is not held by this
        // static field.
        appContext = context.getApplicationContext();

        // Only the first init constructs the instance; later calls refresh appContext and the
        // flags.
        if (instance == null) {
            synchronized (DeviceRegister.class) {
                if (instance == null) {
                    instance = new DeviceRegister();
                }
            }
        }
        if (Logger.debug()) {
        }
    }

    /**
     * With an instance, all four ids are copied, skipping only nulls, so empty strings are still
     * put.
     */
    public static void getSSIDs(Map<String, String> ssids) {
        if (ssids != null && instance != null) {
            String value = getOpenUdId();
            if (value != null) {
                ssids.put("openudid", value);
            }
            value = getClientUDID();
            if (value != null) {
                ssids.put("clientudid", value);
            }
            value = getInstallId();
            if (value != null) {
                ssids.put("install_id", value);
            }
            value = getDeviceId();
            if (value != null) {
                ssids.put("device_id", value);
            }
        } else if (null == instance && null != appContext) {
            // Without an instance, only device_id, install_id and openudid are read, and empty
            // values are skipped; clientudid is not read on this path.
            SharedPreferences sp = appContext.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE);
            String did = sp.getString("device_id", "");
            if (!TextUtils.isEmpty(did)) {
                ssids.put("device_id", did);
            }
            String iid = sp.getString("install_id", "");
            if (!TextUtils.isEmpty(iid)) {
                ssids.put("install_id", iid);
            }
            // openudid comes from the device-params preference file here, while
            // getOpenIdWithBackup reads getSPName().
            String openUDid = appContext.getSharedPreferences(SpConfig.getDeviceParamsSpName(), Context.MODE_PRIVATE).
                    getString("openudid", null);
            if (!TextUtils.isEmpty(openUDid)) {
                ssids.put("openudid", openUDid);
            }
        }
    }

    /**
     * Ignored before init.
     */
    public static void saveAppTrack(Context context, String trackurl) {
        if (instance != null) {
            instance.controller.saveAppTrack(context, trackurl);
        }
    }
}
