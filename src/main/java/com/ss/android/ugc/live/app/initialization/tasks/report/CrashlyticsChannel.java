/*
 * A statistic channel that, when init runs, starts Fabric with Crashlytics plus the Answers, Beta
 * and NDK kits. It then tags crash reports with the git branch, git SHA and channel from the
 * Configuration, and uses AppLog's server device id as the user identifier.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.ss.android.common.applog.AppLog;
import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.CrashTags;
import com.ss.android.statistic.applog.FabricChannel;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsChannel extends FabricChannel {
    public static IMoss changeQuickRedirect;
    /**
     * This is the context given at construction; init uses it for Fabric.with and ignores the
     * context argument passed to init.
     */
    private Context context;

    public CrashlyticsChannel(Context context) {
        this.context = context;
    }

    @Override
    public void init(Context context, Configuration configuration) {
        if (MossProxy.iS(new Object[]{context, configuration}, this, changeQuickRedirect, false, 4036, new Class[]{Context.class, Configuration.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, configuration}, this, changeQuickRedirect, false, 4036, new Class[]{Context.class, Configuration.class}, Void.TYPE);
            return;
        }
        Crashlytics.Builder builder = new Crashlytics.Builder();
        builder.answers(new Answers()).beta(new Beta());
        // Fabric is started before the tags below are set, so the Crashlytics setters run on an
        // initialized instance.
        Fabric.with(this.context, builder.build(), new CrashlyticsNdk());
        // A null configuration throws NullPointerException here, after Fabric has already been
        // started.
        Crashlytics.setString(CrashTags.GIT_BRANCH_TAG, configuration.gitBranch);
        Crashlytics.setString(CrashTags.GIT_SHA_TAG, configuration.gitSHA);
        Crashlytics.setString(CrashTags.CHANNEL_TAG, configuration.channel);
        // The device id is read once, when init runs; a later change in AppLog is not copied to
        // Crashlytics here.
        Crashlytics.setUserIdentifier(AppLog.getServerDeviceId());
    }
}
