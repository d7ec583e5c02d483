/*
 * A background startup task that registers a CrashlyticsChannel with StatisticManager in every
 * process. The constructor stores the context, and in grey-channel, non-i18n builds that context
 * is first wrapped so it reports the version from the given VersionInfo. execute reads whether the
 * current process is the main one and passes that flag along with the channel. After execution,
 * the inherited onPostExecuted notifies CrashHandler with this class.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.VersionInfo;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.message.util.ProcessUtils;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.fabric.library.FabricContextWrapper;
import com.ss.android.ugc.fabric.library.VersionProvider;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

public class FabricInitTask extends ReportTask {
    public static IMoss changeQuickRedirect;
    /**
     * Holds either the wrapped context or the original one; it is set once in the constructor.
     */
    private Context context;

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.BACKGROUND;
    }

    @Override
    public String getTaskName() {
        return "FabricTask";
    }

    @Override
    public boolean isMainProcessOnly() {
        // The task also runs in non-main processes; addChannel receives the main-process flag so
        // it can tell the two cases apart.
        return false;
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4033, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4033, new Class[0], Void.TYPE);
            return;
        }
        // The check uses the stored context, which may be the wrapper built in the constructor.
        boolean isMainProcess = ProcessUtils.isMainProcess(this.context);
        StatisticManager instance = StatisticManager.getInstance();
        // Each execute builds a fresh CrashlyticsChannel around the same stored context.
        instance.addChannel(new CrashlyticsChannel(this.context), isMainProcess);
    }

    public FabricInitTask(Context context, VersionInfo versionInfo) {
        super();
        // wrapWithFabric reads only its parameters, so calling it before any field is set is fine.
        this.context = wrapWithFabric(context, versionInfo);
    }

    private Context wrapWithFabric(Context context, final VersionInfo versionInfo) {
        if (MossProxy.iS(new Object[]{context, versionInfo}, this, changeQuickRedirect, false, 4032, new Class[]{Context.class, VersionInfo.class}, Context.class)) {
            return (Context) MossProxy.aD(new Object[]{context, versionInfo}, this, changeQuickRedirect, false, 4032, new Class[]{Context.class, VersionInfo.class}, Context.class);
        }
        // i18n builds and non-grey channels get the original context back unchanged.
        if (AppConfig2.IS_I18N || !ChannelUtils.isGrey()) {
            return context;
        }
        try {
            // The wrapper is built on GlobalContext.getContext(), not on the context passed in.
            Context globalContext = GlobalContext.getContext();
            // The provider reads versionInfo on each call rather than copying its values when it
            // is created.
            VersionProvider versionProvider = new VersionProvider() {
                public static IMoss changeQuickRedirect;

                @Override
                public int getVersionCode() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4034, new Class[0], Integer.TYPE)) {
                        return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4034, new Class[0], Integer.TYPE)).intValue();
                    }
                    // This reports the update version code, not a plain version code.
                    return versionInfo.getUpdateVersionCode();
                }

                @Override
                public String getVersion() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4035, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4035, new Class[0], String.class);
                    }
                    return versionInfo.getVersion();
                }
            };
            return FabricContextWrapper.wrap(globalContext, versionProvider);
        } catch (Exception unused) {
            return context;
        }
    }
}
