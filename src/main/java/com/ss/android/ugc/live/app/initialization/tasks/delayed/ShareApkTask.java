/*
 * Delayed startup task that, until one bind succeeds, reads a JSON device identity from the V1
 * channel block of the installed APK. It then asks the server to bind the invite for that uid and
 * did. execute logs an active request event, waits for the first device id and issues the request
 * on the io scheduler. The response is unwrapped and passed to onBindInviteResult, which sets the
 * persisted has_bind_invite flag and logs an active response. The mapper and consumer classes in
 * this package are the pipeline steps and call the static helpers here. A ten-second timer also
 * starts a share-resource preload.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.user.DeviceIdentity;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.apkshare.api.BindInviteApi;
import com.ss.android.ugc.live.apkshare.model.ShareStatusResponse;
import com.ss.android.ugc.live.app.initialization.Task;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ShareApkTask extends DelayedTask {
    public static IMoss changeQuickRedirect;
    /**
     * Persisted flag that defaults to false. Once it is true, execute does nothing on later
     * launches, and that includes the preload timer.
     */
    private PrefValue<Boolean> hasBindInvite = new PrefValue<>("has_bind_invite", Boolean.valueOf(false));
    private Context context;
    private Lazy<DeviceInfoProvider> deviceIdProvider;

    public ShareApkTask(Context context, Lazy<DeviceInfoProvider> deviceInfoProvider) {
        this.context = context;
        this.deviceIdProvider = deviceInfoProvider;
    }

    @Override
    public String getTaskName() {
        return "ShareApkTask";
    }

    @Override
    public Task.Priority getPriority() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3995, new Class[0], Task.Priority.class) ? (Task.Priority) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3995, new Class[0], Task.Priority.class) : super.getPriority();
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3994, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3994, new Class[0], Void.TYPE);
        } else if (!this.hasBindInvite.getValue().booleanValue()) {
            try {
                // Flag 1 is PackageManager.GET_ACTIVITIES; only applicationInfo.sourceDir, the
                // path of the installed APK, is read.
                String sourceDir = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 1).applicationInfo.sourceDir;
                // The V1 channel block of the installed APK holds a JSON user identity.
                String channelByV1 = com.leon.channel.a.ChannelReader.getChannelByV1(new File(sourceDir));
                // A null or empty channel string skips the bind request, but execution still
                // reaches the preload timer.
                if (!TextUtils.isEmpty(channelByV1)) {
                    // A parse failure, or any later exception in this block, lands in the empty
                    // catch. The request is then skipped silently and the preload timer still
                    // starts.
                    DeviceIdentity deviceIdentity = DependencyHolder.depends().gson().fromJson(channelByV1, DeviceIdentity.class);
                    String uid = deviceIdentity.getUid();
                    final String did = deviceIdentity.getDid();
                    // Only did is required; uid may be empty or null and is still logged and sent.
                    if (!TextUtils.isEmpty(did)) {
                        V3Utils.newEvent().put("uid", uid).put("did", did).put("stage", "active request").submit("rd_share_apk");
                        // take(1) keeps only the first device id, which BindInviteMapper turns
                        // into the request. subscribeOn(io) moves the subscription off the calling
                        // thread. The map unwraps the payload, and the result and any error go to
                        // BindInviteResultConsumer and ErrorConsumer. No observeOn is applied, so
                        // both callbacks run on the emitting thread.
                        this.deviceIdProvider.get().deviceId().toObservable().take(1L).flatMap(new BindInviteMapper(uid, did)).subscribeOn(Schedulers.io()).map(ApkShareResponseMapper.INSTANCE).subscribe(new BindInviteResultConsumer(this, uid, did), ErrorConsumer.INSTANCE);
                    }
                }
            } catch (Exception e) {
            }
            // Runs whether the bind request was started or not. After ten seconds the tick is
            // delivered on the main thread to PreloadConsumer.
            Observable.timer(10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(PreloadConsumer.INSTANCE);
        }
    }

    final void onBindInviteResult(String uid, String did, ShareStatusResponse shareStatusResponse) {
        if (MossProxy.iS(new Object[]{uid, did, shareStatusResponse}, this, changeQuickRedirect, false, 3997, new Class[]{String.class, String.class, ShareStatusResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, did, shareStatusResponse}, this, changeQuickRedirect, false, 3997, new Class[]{String.class, String.class, ShareStatusResponse.class}, Void.TYPE);
        } else if (shareStatusResponse != null && shareStatusResponse.getStatusCode() == 0) {
            // Only a non-null response with status code 0 marks the bind as done. Any other code
            // leaves the flag false, so the next launch sends the request again.
            this.hasBindInvite.setValue(true);
            V3Utils.newEvent().put("uid", uid).put("did", did).put("stage", "active response").submit("rd_share_apk");
        }
    }

    // The device id only gates the request; it is not sent.
    static final Observable bindInvite(String uid, String did, String deviceId) {
        // Each call builds a BindInviteApi from the Retrofit instance in the dependency graph and
        // returns its bindInvite request for uid and did.
        return MossProxy.iS(new Object[]{uid, did, deviceId}, null, changeQuickRedirect, true, 3998, new Class[]{String.class, String.class, String.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{uid, did, deviceId}, null, changeQuickRedirect, true, 3998, new Class[]{String.class, String.class, String.class}, Observable.class) : DependencyHolder.combinationGraph().retrofit().create(BindInviteApi.class).bindInvite(uid, did);
    }

    static final ShareStatusResponse extractApkShareData(ApiResponse2 apiResponse) {
        // Unchecked cast with no MossProxy check. If data is null, RxJava 2 rejects the null
        // result of map with a NullPointerException, which then reaches ErrorConsumer.
        return (ShareStatusResponse) apiResponse.data;
    }

    /**
     * Swallows every error from the bind chain; nothing is logged and the flag stays false.
     */
    static final void ignoreError(Throwable throwable) {
    }

    static final void preloadApkShareResource(Long delay) {
        // The condition is written negated, unlike the other methods, but the effect is the same:
        // the preload runs only when MossProxy.iS returns false. The Long tick is passed only to
        // the MossProxy calls.
        if (!MossProxy.iS(new Object[]{delay}, null, changeQuickRedirect, true, 3996, new Class[]{Long.class}, Void.TYPE)) {
            DependencyHolder.combinationGraph().provideShare().preloadApkShareRousource();
        } else {
            MossProxy.aD(new Object[]{delay}, null, changeQuickRedirect, true, 3996, new Class[]{Long.class}, Void.TYPE);
        }
    }
}
