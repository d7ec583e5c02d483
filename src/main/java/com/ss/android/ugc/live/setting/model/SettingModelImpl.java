/*
 * Keeps two server settings sets, the main one and the TT one, refreshed and publishes each load.
 * start() and startTT() subscribe to activity resume events, plus login and logout for start(),
 * and those events run throttled checks that call forceUpdateSetting() or forceUpdateTTSetting().
 * Each fetch subscribes on the io scheduler, parses the response to a JSONObject, and in doOnNext
 * stores it through SettingsManager.updateABTest, stamps the update time and emits it on a
 * BehaviorSubject, so late subscribers get the latest value. The small predicate, function and
 * consumer classes in this package route each stream step back into the methods here. Every method
 * first offers the call to MossProxy.iS; when that accepts, MossProxy.aD supplies the outcome and
 * the local body is skipped.
 */
package com.ss.android.ugc.live.setting.model;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.IUserCenter.UserState;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModelImpl implements SettingModel {
    public static IMoss changeQuickRedirect;
    /**
     * Replays the latest main settings to each new subscriber of settingsLoadedEvent(); only
     * onSettingsLoaded feeds it.
     */
    private final io.reactivex.subjects.BehaviorSubject<JSONObject> settingsSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Same for the TT settings, fed only by onTtSettingsLoaded.
     */
    private final io.reactivex.subjects.BehaviorSubject<JSONObject> ttSettingsSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Lazy providers, so an API instance is obtained with get() only when a fetch chain is built.
     */
    private Lazy<SettingApi> settingApiProvider;
    private Lazy<TTSettingApi> ttSettingApiProvider;
    private Context context;
    private ActivityMonitor activityStatusProvider;
    private IUserCenter userCenter;
    /**
     * Epoch milliseconds of the last successful main load; 0 until the first, so the first resume
     * check passes the one-hour test.
     */
    private volatile long lastUpdateTime = 0;
    /**
     * Epoch milliseconds of the last forced main refresh attempt, set before the request, so a
     * failed request still counts toward the two-minute spacing.
     */
    private long lastForceUpdateTime;
    /**
     * Epoch milliseconds of the last successful TT load; only onTtSettingsLoaded sets it, so a
     * failed TT request can be retried on a later resume.
     */
    private volatile long ttLastUpdateTime;
    /**
     * True while a TT request is in flight; it blocks further TT refreshes and is cleared when the
     * request ends.
     */
    private volatile boolean ttUpdating;
    /**
     * Becomes true after the first TT load and stays true; from then on forceUpdateTTSetting()
     * sends null instead of 1 as the second request argument.
     */
    private volatile boolean ttSettingsLoaded = false;

    public SettingModelImpl(Lazy<SettingApi> settingApiProvider, Lazy<TTSettingApi> ttSettingApiProvider, Context context, ActivityMonitor activityStatusProvider, IUserCenter userCenter) {
        this.settingApiProvider = settingApiProvider;
        this.ttSettingApiProvider = ttSettingApiProvider;
        this.context = context;
        this.activityStatusProvider = activityStatusProvider;
        this.userCenter = userCenter;
    }

    @Override
    public Observable<JSONObject> settingsLoadedEvent() {
        return this.settingsSubject;
    }

    @Override
    public Observable<JSONObject> ttSettingsLoadedEvent() {
        return this.ttSettingsSubject;
    }

    @Override
    public void start() {
        // When the hook accepts, aD runs instead and none of the subscriptions below are made.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13755, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13755, new Class[0], Void.TYPE);
            return;
        }
        // Publishes the stored ab_version as a request parameter before any refresh is triggered;
        // onSettingsLoaded re-adds it after each load.
        this.addAbVersionParam();
        // Each resumed activity runs the throttled main refresh check through
        // ActivityStatusConsumer; TTSettingsErrorConsumer receives errors from the activity
        // stream.
        this.activityStatusProvider.activityStatus().filter(ActivityResumePredicate.instance).subscribe(new ActivityStatusConsumer(this), TTSettingsErrorConsumer.instance);
        // Login and logout force a main refresh through UserStateConsumer and onUserStateChanged,
        // bypassing the time checks.
        this.userCenter.currentUserStateChange().filter(LoginStatusPredicate.instance).subscribe(new UserStateConsumer(this));
    }

    @Override
    public void startTT() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13756, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13756, new Class[0], Void.TYPE);
            return;
        }
        // Each resume event runs tryForceUpdateTTSetting(); errors from the activity stream are
        // dropped by NoopConsumer.
        this.activityStatusProvider.activityStatus().filter(IsResumePredicate.instance).subscribe(new ActivityResumeConsumer(this), NoopConsumer.instance);
    }

    /**
     * Reached only for login and logout, because LoginStatusPredicate filters the rest; unlike the
     * resume path it skips the one-hour and two-minute checks and leaves lastForceUpdateTime
     * unchanged.
     */
    void onUserStateChanged(UserState event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 13768, new Class[]{UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 13768, new Class[]{UserState.class}, Void.TYPE);
        } else {
            // A failed load goes to SettingsErrorConsumer, as on the resume path.
            this.forceUpdateSetting().subscribe(NoopVoidConsumer.instance, SettingsErrorConsumer.instance);
        }
    }

    /**
     * Handler behind ActivityStatusConsumer; the event is not inspected, it only triggers the
     * throttle check.
     */
    void onActivityResumed(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 13769, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 13769, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            this.tryForceUpdateSetting();
        }
    }

    /**
     * Handler behind ActivityResumeConsumer for the TT set; it likewise ignores the event
     * contents.
     */
    void onTtActivityResumed(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 13767, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 13767, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            this.tryForceUpdateTTSetting();
        }
    }

    void onSettingsLoaded(JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{jsonObject}, this, changeQuickRedirect, false, 13765, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{jsonObject}, this, changeQuickRedirect, false, 13765, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            // Stores the whole payload first, then stamps the time and notifies subscribers.
            SettingsManager.updateABTest("SERVER_SETTING_VALUES", jsonObject);
            // Stamped on success only; tryForceUpdateSetting() measures its one-hour gap from
            // here.
            this.lastUpdateTime = System.currentTimeMillis();
            this.settingsSubject.onNext(jsonObject);
            // ab_version is re-read and re-added after every load, not only in start().
            this.addAbVersionParam();
        }
    }

    void onTtSettingsLoaded(JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{jsonObject}, this, changeQuickRedirect, false, 13762, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{jsonObject}, this, changeQuickRedirect, false, 13762, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            // The app and default sub-objects are stored under separate keys; optJSONObject gives
            // null for a missing or non-object entry, and that null is passed on as is.
            SettingsManager.updateABTest("TT_APP_SETTING", jsonObject.optJSONObject("app"));
            SettingsManager.updateABTest("TT_USER_SETTING", jsonObject.optJSONObject("default"));
            this.ttLastUpdateTime = System.currentTimeMillis();
            // Cleared here as well as in doOnTerminate, so the flag drops as soon as data arrives.
            this.ttUpdating = false;
            // Marks the first TT load; later fetches then send null instead of 1 as the second
            // argument.
            if (!this.ttSettingsLoaded) {
                this.ttSettingsLoaded = true;
            }

            // Emitted after both stores and the flag updates, so subscribers already see
            // ttSettingsLoaded as true.
            this.ttSettingsSubject.onNext(jsonObject);
        }
    }

    private void tryForceUpdateSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13758, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13758, new Class[0], Void.TYPE);
        } else {
            long currentTime = System.currentTimeMillis();
            // refresh when the last load is over an hour old, at most once every two minutes
            if (currentTime - this.lastUpdateTime > 3600000L && NetworkUtils.isNetworkAvailable(this.context) && currentTime - this.lastForceUpdateTime > 120000L) {
                // Set before subscribing, so even a failing request blocks another try for 120000
                // ms; e.g. an attempt at t=500000 blocks resumes until after t=620000.
                this.lastForceUpdateTime = currentTime;
                // The Void result is discarded; the loaded settings reach subscribers only through
                // doOnNext in forceUpdateSetting().
                this.forceUpdateSetting().subscribe(NoopVoidConsumer.instance, SettingsErrorConsumer.instance);
            }

        }
    }

    @Override
    public Observable<Void> forceUpdateSetting() {
        // Fetches, parses with ResponseToJsonFunction, subscribes on io, stores and publishes
        // through SettingsUpdateConsumer, then maps each value to Void for callers; no throttling
        // applies here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13760, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13760, new Class[0], Observable.class) : this.settingApiProvider.get().getSetting().map(ResponseToJsonFunction.instance).subscribeOn(Schedulers.io()).doOnNext(new SettingsUpdateConsumer(this)).map(SettingToVoidFunction.instance);
    }

    private void addAbVersionParam() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13759, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13759, new Class[0], Void.TYPE);
        } else {
            // Adds ab_version to NetUtil's custom request parameters, using
            // AppSettingKeys.AB_VERSION as read at call time.
            NetUtil.addCustomParams("ab_version", AppSettingKeys.AB_VERSION.getValue());
        }
    }

    private void tryForceUpdateTTSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13757, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13757, new Class[0], Void.TYPE);
        } else {
            long now = System.currentTimeMillis();
            // Refreshes only with a context, no TT request in flight, network available and the
            // last TT load more than 3600000 ms ago; e.g. a load 1800000 ms ago blocks it, 3700000
            // ms ago allows it.
            if (this.context != null && !this.ttUpdating && now - this.ttLastUpdateTime > 3600000L && NetworkUtils.isNetworkAvailable(this.context) && now - this.ttLastUpdateTime > 120000L) {
                // Set before subscribing, so resumes arriving while the request runs are ignored.
                this.ttUpdating = true;
                // doOnTerminate runs on completion or error, so a failed request does not leave
                // ttUpdating set.
                this.forceUpdateTTSetting().doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        SettingModelImpl.this.ttUpdating = false;
                    }
                }).subscribe(VoidResultConsumer.INSTANCE, NoopConsumer2.INSTANCE);
            }

        }
    }

    public Observable<Void> forceUpdateTTSetting() {
        Observable source;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13761, new Class[0], Observable.class)) {
            source = (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13761, new Class[0], Observable.class);
        } else {
            // The second argument is 1 until the first TT load succeeds and null afterwards; the
            // first argument is always 1.
            Integer schemaVersion = 1;
            if (this.ttSettingsLoaded) {
                schemaVersion = null;
            }

            // Responses failing isSuccessResponse are filtered out without an error, so
            // onTtSettingsLoaded does not run for them and only doOnTerminate clears ttUpdating.
            source = this.ttSettingApiProvider.get().getTTSetting(Integer.valueOf(1), schemaVersion).filter(SuccessResponsePredicate.instance).map(ResponseDataFunction.instance).subscribeOn(Schedulers.io()).doOnNext(new TTSettingsUpdateConsumer(this)).map(TTSettingToVoidFunction.instance);
        }

        return source;
    }

    /**
     * Target of TTSettingToVoidFunction; returns null because the payload was already handled in
     * doOnNext.
     */
    static Void consumeTtSettings(JSONObject jsonObject) {
        return null;
    }

    /**
     * Target of TTSettingsErrorConsumer; the throwable is discarded.
     */
    static void ignoreTtError(Throwable throwable) {
    }

    /**
     * Target of SettingToVoidFunction; returns null, the payload already stored by
     * onSettingsLoaded.
     */
    static Void consumeSettings(JSONObject jsonObject) {
        return null;
    }

    /**
     * Target of SettingsErrorConsumer; the throwable is discarded.
     */
    static void ignoreError(Throwable throwable) {
    }

    static void onTtSettingUpdated(Void result) {
    }

    /**
     * Target of NoopVoidConsumer; does nothing with the value.
     */
    static void onSettingUpdated(Void result) {
    }

    static boolean isLoginOrLogout(UserState state) {
        // Null states and any status other than Login or Logout give false.
        return state != null && (state.status == IUserCenter.Status.Login || state.status == IUserCenter.Status.Logout);
    }

    static JSONObject parseTtResponse(DataResponse response) {
        JSONObject result;
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 13763, new Class[]{DataResponse.class}, JSONObject.class)) {
            result = (JSONObject) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 13763, new Class[]{DataResponse.class}, JSONObject.class);
        } else {
            result = null;
            try {
                // Converts Gson to org.json by round-tripping through the JSON text; it relies on
                // non-null response and data, which SuccessResponsePredicate checks upstream.
                result = new JSONObject(((JsonObject) response.data).toString());
            } catch (JSONException e) {
                // unparsable data yields null
            }
        }
        return result;
    }

    static JSONObject parseResponse(ApiResponse2 response) {
        JSONObject result;
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 13766, new Class[]{ApiResponse2.class}, JSONObject.class)) {
            result = (JSONObject) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 13766, new Class[]{ApiResponse2.class}, JSONObject.class);
        } else {
            // Only status code 0 with non-null data is parsed; e.g. statusCode 1 or a null
            // response gives null.
            if (response != null && response.statusCode == 0 && response.data != null) {
                try {
                    return new JSONObject(((JsonObject) response.data).toString());
                } catch (JSONException e) {
                    // unparsable data yields null
                }
            }
            result = null;
        }
        return result;
    }

    static boolean isResumed(ActivityEvent event) {
        // Same test as IsResumePredicate, the event's own isResume(), with the hook consulted
        // first.
        return MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 13770, new Class[]{ActivityEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 13770, new Class[]{ActivityEvent.class}, Boolean.TYPE)).booleanValue() : event.isResume();
    }

    static boolean isSuccessResponse(DataResponse response) {
        boolean success = true;
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 13764, new Class[]{DataResponse.class}, Boolean.TYPE)) {
            // The redirected Boolean is auto-unboxed into success.
            success = (Boolean) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 13764, new Class[]{DataResponse.class}, Boolean.TYPE);
        } else if (response == null || !TextUtils.equals("success", response.message) || response.data == null) {
            success = false;
        }
        return success;
    }
}
