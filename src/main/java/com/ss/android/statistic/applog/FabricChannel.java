/*
 * Reports throwables to Crashlytics and tags crash reports with the git branch, git SHA and
 * channel from the Configuration. init registers the Crashlytics and CrashlyticsNdk kits with
 * Fabric and only then sets those tags. configure sets the tags again from whatever Configuration
 * it receives. Unlike the base channel, it declares multi-process support.
 */
package com.ss.android.statistic.applog;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticConstants;
import com.ss.android.statistic.StatisticEvent;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

public class FabricChannel extends BaseLogChannel {

    @Override
    public String getId() {
        return StatisticConstants.FABRIC_CHANNEL;
    }

    @Override
    public boolean supportMultiProcess() {
        return true;
    }

    @Override
    public void configure(Configuration configuration) {
        setCrashlyticsKeys(configuration);
    }

    private void setCrashlyticsKeys(Configuration configuration) {
        Crashlytics.setString(StatisticConstants.GIT_BRANCH_TAG, configuration.gitBranch);
        Crashlytics.setString(StatisticConstants.GIT_SHA_TAG, configuration.gitSHA);
        Crashlytics.setString(StatisticConstants.CHANNEL_TAG, configuration.channel);
    }

    @Override
    public void sendLog(StatisticEvent event) {
        // Only a Throwable stored under the extended throwable key is reported. An event without
        // one, or with a null info map, sends nothing.
        Map<String, Object> info = event.info;
        if (info != null) {
            Object object = info.get(StatisticConstants.EXTEND_THROWABLE_TAG);
            if (object instanceof Throwable) {
                Crashlytics.getInstance();
                Crashlytics.logException((Throwable) object);
            }
        }
    }

    @Override
    public void init(Context context, Configuration configuration) {
        Fabric.with(context, new Crashlytics(), new CrashlyticsNdk());
        setCrashlyticsKeys(configuration);
    }
}
