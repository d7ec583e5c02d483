/*
 * Implements AntiSpamService by routing its calls to a security SDK from StcSDKFactory, to
 * EagleEye, to Anticheat and to a gyroscope collector. init hands Anticheat the injected IClient
 * and sets up cookies and the URL processor. It then requests the SDK and subscribes to activity
 * events, so that each resumed activity reaches SCCheckUtils. initEagleEye registers an
 * EagleEyeCallback, starts EagleEye and then fetches remote settings, whose EagleEyeConfig payload
 * is written into two preference values. AppConfig2.IS_I18N chooses the settings API host and
 * region code, and when it is set, report does nothing.
 */
package com.ss.android.ugc.antispam;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.network.NetworkApi;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.Anticheat;
import com.ss.android.common.applog.EagleEye;
import com.ss.android.common.applog.IClient;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.http.legacy.message.BasicNameValuePair;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.antispam.b.GyroscopeCollector;
import com.ss.android.ugc.antispam.a.EagleEyeConfig;
import com.ss.android.ugc.antispam.upload.AntiSpamDeviceApi;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.network.cookie.CookieInitializer;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.sys.ces.out.ISdk;
import com.ss.sys.ces.out.StcSDKFactory;
import com.ss.sys.ck.SCCheckUtils;

import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AntiSpamServiceImpl implements AntiSpamService {
    // Patch hook: each method asks MossProxy first and runs the patched body when one is installed.
    public static IMoss changeQuickRedirect;
    /**
     * Base host for the Retrofit settings API, chosen once at class load from the region flag.
     */
    private static final String API_HOST;
    /**
     * False for the international build; report checks it before doing any work.
     */
    private static boolean reportEnabled;
    /**
     * Built lazily by getDeviceApi and reused for later settings fetches.
     */
    private AntiSpamDeviceApi deviceApi;
    /**
     * The Lazy dependencies are resolved on their first get and return the same instance
     * afterwards.
     */
    private Lazy<IClient> clientProvider;
    private Lazy<UrlProcessor> httpClientProvider;
    private Lazy<AppContext> appContextProvider;
    private RetrofitFactory retrofitBuilder;
    private Context context;
    private LocationService locationProvider;
    private ActivityMonitor activityMonitor;

    static {
        API_HOST = com.ss.android.ugc.core.api.AppConfig2.IS_I18N ? "https://api.i18n.example" : "https://api.cn.example";
        reportEnabled = !com.ss.android.ugc.core.api.AppConfig2.IS_I18N;
    }

    public AntiSpamServiceImpl(Lazy<IClient> clientProvider, Lazy<UrlProcessor> httpClientProvider, Lazy<AppContext> appContextProvider, RetrofitFactory retrofitBuilder, Context context, LocationService locationProvider, ActivityMonitor activityMonitor) {
        this.clientProvider = clientProvider;
        this.httpClientProvider = httpClientProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitBuilder = retrofitBuilder;
        this.context = context;
        this.locationProvider = locationProvider;
        this.activityMonitor = activityMonitor;
    }

    /**
     * Builds the Retrofit API on first use from API_HOST and caches it in the field, so later
     * calls reuse that instance.
     */
    private AntiSpamDeviceApi getDeviceApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], AntiSpamDeviceApi.class)) {
            return (AntiSpamDeviceApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], AntiSpamDeviceApi.class);
        }
        AntiSpamDeviceApi deviceApi = this.deviceApi;
        if (deviceApi == null) {
            AntiSpamDeviceApi antiSpamDeviceApi = this.retrofitBuilder.get(API_HOST).create(AntiSpamDeviceApi.class);
            this.deviceApi = antiSpamDeviceApi;
            return antiSpamDeviceApi;
        }
        return deviceApi;
    }

    @Override
    public ISdk getISdk() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34, new Class[0], ISdk.class)) {
            return (ISdk) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34, new Class[0], ISdk.class);
        }
        return StcSDKFactory.getSDK(AppContextHolder.getContext(), com.ss.android.ugc.core.api.AppConfig2.AID, com.ss.android.ugc.core.api.AppConfig2.IS_I18N ? 2 : 0);
    }

    @Override
    public String safeFingerprint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], String.class);
        }
        // The fingerprint is whatever string the SDK's onEvent returns.
        return getISdk().onEvent();
    }

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21, new Class[0], Void.TYPE);
            return;
        }
        // Anticheat receives the injected client first, before the cookie and URL-processor setup
        // that follows.
        Anticheat.inst().init(this.clientProvider.get());
        CookieInitializer.ensureCookieInited(this.context);
        // Installs the shared UrlProcessor into NetworkApi; getUrl below calls the same instance.
        NetworkApi.setIProcesessUrl(this.httpClientProvider.get());
        // The return value is discarded, so the SDK is requested once during init.
        getISdk();
        // The Disposable is not kept, so this subscription stays active; only resume events with a
        // live activity pass, and the consumer runs on the main thread.
        this.activityMonitor.activityStatus().filter(ActivityEventFilter.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(ActivityEventConsumer.INSTANCE);
    }

    @Override
    public void initAntiSpamSettings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], Void.TYPE);
        } else {
            // The fetch runs on io and is applied on the main thread. Responses without data are
            // filtered out, and errors go to NoOpConsumer, so a failed fetch leaves both stored
            // flags unchanged.
            getDeviceApi().querySettings().filter(SettingsResponseFilter.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsResponseConsumer(this), NoOpConsumer.INSTANCE);
        }
    }

    @Override
    public void initEagleEye() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22, new Class[0], Void.TYPE);
            return;
        }
        // The callback is registered before EagleEye.init, and the settings fetch runs last; each
        // get on the Lazy returns the same AppContext.
        EagleEye.setIEagleEyeInterface(new EagleEyeCallback(this.appContextProvider.get().getContext(), this.appContextProvider.get(), this.locationProvider));
        EagleEye.init(this.appContextProvider.get().getContext());
        initAntiSpamSettings();
    }

    /**
     * True only for a non-null response with non-null data, which lets onSettingsResponse and
     * applySettings use data without their own null check.
     */
    static final boolean hasData(ApiResponse2 apiResponse) {
        return (apiResponse == null || apiResponse.data == null) ? false : true;
    }

    @Override
    public byte[] encode(byte[] bytes) {
        // Delegates to the SDK, which getISdk requests again on each call.
        return MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 32, new Class[]{byte[].class}, byte[].class) ? (byte[]) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 32, new Class[]{byte[].class}, byte[].class) : getISdk().encode(bytes);
    }

    @Override
    public String encrypt(String content) {
        // Null or empty content returns an empty string without calling EagleEye; any other text
        // is passed to tanscode2.
        return MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 33, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 33, new Class[]{String.class}, String.class) : TextUtils.isEmpty(content) ? "" : EagleEye.tanscode2(content);
    }

    @Override
    public void stopCollect(Context context) {
        if (!MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 27, new Class[]{Context.class}, Void.TYPE)) {
            // Stops the collector that getInstance returns for this context; startCollect looks it
            // up the same way.
            GyroscopeCollector.getInstance(context).stopCollect(context);
        } else {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 27, new Class[]{Context.class}, Void.TYPE);
        }
    }

    /**
     * Copies the two flags from the remote config into their preference values. The config must be
     * non-null, which hasData ensures on the settings path.
     */
    private void applySettings(EagleEyeConfig config) {
        if (MossProxy.iS(new Object[]{config}, this, changeQuickRedirect, false, 30, new Class[]{EagleEyeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{config}, this, changeQuickRedirect, false, 30, new Class[]{EagleEyeConfig.class}, Void.TYPE);
            return;
        }
        AntiSpamSettingKeys.ANTISPAM_OPEN.setValue(config.getEagleEyeOpen());
        AntiSpamSettingKeys.GYROSCORE_OPEN.setValue(config.getGyroscore());
    }

    static final boolean isResumeEvent(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, null, changeQuickRedirect, true, 38, new Class[]{ActivityEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activityEvent}, null, changeQuickRedirect, true, 38, new Class[]{ActivityEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Only event code 5 is accepted, and only while the activity reference still resolves; for
        // example, code 5 with a cleared reference returns false.
        return activityEvent.event == 5 && activityEvent.activity.get() != null;
    }

    static final void updateCheckActivity(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, null, changeQuickRedirect, true, 37, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, null, changeQuickRedirect, true, 37, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            // Overwrites the shared activity field on each passed event, so it holds the most
            // recently resumed activity.
            SCCheckUtils.getInstance().activity = activityEvent.activity.get();
        }
    }

    final void onSettingsResponse(ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 36, new Class[]{ApiResponse2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 36, new Class[]{ApiResponse2.class}, Void.TYPE);
        } else {
            // Relies on the settings API carrying an EagleEyeConfig in data;
            // SettingsResponseFilter has already dropped responses with null data.
            applySettings((EagleEyeConfig) response.data);
        }
    }

    @Override
    public void report(Context context, String appStatus) {
        if (MossProxy.iS(new Object[]{context, appStatus}, this, changeQuickRedirect, false, 25, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appStatus}, this, changeQuickRedirect, false, 25, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (reportEnabled && context != null) {
            // A null or empty status is sent to the SDK as an empty string.
            if (TextUtils.isEmpty(appStatus)) {
                appStatus = "";
            }
            getISdk().reportNow(appStatus);
        }
    }

    @Override
    public void startCollect(Context context, String tag) {
        if (MossProxy.iS(new Object[]{context, tag}, this, changeQuickRedirect, false, 26, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, tag}, this, changeQuickRedirect, false, 26, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            GyroscopeCollector.getInstance(context).startCollect(context, tag);
        }
    }

    @Override
    public void updateDeviceId(String deviceId, String installId) {
        if (MossProxy.iS(new Object[]{deviceId, installId}, this, changeQuickRedirect, false, 23, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId, installId}, this, changeQuickRedirect, false, 23, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Hands both ids to the SDK, which getISdk requests again rather than caching it.
            getISdk().setParams(deviceId, installId);
        }
    }

    @Override
    public String getUrl(String oriUrl, List<NameValuePair> oriHeaders, boolean addPublicParams) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0.
        if (MossProxy.iS(new Object[]{oriUrl, oriHeaders, Byte.valueOf(addPublicParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24, new Class[]{String.class, List.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{oriUrl, oriHeaders, Byte.valueOf(addPublicParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24, new Class[]{String.class, List.class, Boolean.TYPE}, String.class);
        }
        // The URL processor takes its own pair type.
        List<BasicNameValuePair> pairs = null;
        // A null header list stays null rather than becoming empty; otherwise each pair is copied
        // by name and value in the original order.
        if (oriHeaders != null) {
            pairs = new ArrayList<>();
            for (NameValuePair pair : oriHeaders) {
                pairs.add(new BasicNameValuePair(pair.getName(), pair.getValue()));
            }
        }
        // Same UrlProcessor instance that init installed into NetworkApi.
        return this.httpClientProvider.get().getUrl(oriUrl, pairs, addPublicParams);
    }

    @Override
    public SCCheckUtils getCheckDialog(AppContext appInfo, String locale, String region, String pkgName, String description) {
        if (MossProxy.iS(new Object[]{appInfo, locale, region, pkgName, description}, this, changeQuickRedirect, false, 35, new Class[]{AppContext.class, String.class, String.class, String.class, String.class}, SCCheckUtils.class)) {
            return (SCCheckUtils) MossProxy.aD(new Object[]{appInfo, locale, region, pkgName, description}, this, changeQuickRedirect, false, 35, new Class[]{AppContext.class, String.class, String.class, String.class, String.class}, SCCheckUtils.class);
        }
        // The SDK is requested first and its result ignored. The helper then gets the device id
        // from appInfo and the app id from AppConfig2.
        getISdk();
        return SCCheckUtils.getInstance(appInfo.getContext(), locale, com.ss.android.ugc.core.api.AppConfig2.AID, region, pkgName, appInfo.getDeviceId(), description);
    }
}
