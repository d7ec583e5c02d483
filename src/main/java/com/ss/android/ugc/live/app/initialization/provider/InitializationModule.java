/*
 * Assembles the startup scheduler. provideInitializationManager builds fifteen initialization
 * tasks in a fixed order and hands a copy of that list to a new TaskScheduler, together with the
 * ActivityMonitor, FeedDataManager and SettingModel lazies. Application and CommonConfig arrive as
 * plain values, while all other dependencies stay wrapped in Lazy, and no Lazy is read in this
 * method.
 */
package com.ss.android.ugc.live.app.initialization.provider;

import android.app.Application;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonConfig;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.share.PopupChecker;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.initialization.appsflyer.AppsFlyerTask;
import com.ss.android.ugc.live.app.initialization.tasks.delayed.AuthTokenTask;
import com.ss.android.ugc.live.app.initialization.tasks.delayed.LiveMonitorTask;
import com.ss.android.ugc.live.app.initialization.tasks.delayed.ShareApkTask;
import com.ss.android.ugc.live.app.initialization.tasks.delayed.ShareCommandTask;
import com.ss.android.ugc.live.app.initialization.tasks.misc.CreateShortcutTask;
import com.ss.android.ugc.live.app.initialization.tasks.misc.DeferredAppLinkTask;
import com.ss.android.ugc.live.app.initialization.tasks.misc.DeviceInfoTask;
import com.ss.android.ugc.live.app.initialization.tasks.misc.QueryUserTask;
import com.ss.android.ugc.live.app.initialization.tasks.misc.SymphonyAdParamsTask;
import com.ss.android.ugc.live.app.initialization.tasks.report.CrashConfigTask;
import com.ss.android.ugc.live.app.initialization.tasks.report.FabricInitTask;
import com.ss.android.ugc.live.app.initialization.tasks.urgent.AppLogTask;
import com.ss.android.ugc.live.app.initialization.tasks.startup.CommonConfigTask;
import com.ss.android.ugc.live.app.initialization.tasks.urgent.EventSenderTask;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import java.util.ArrayList;

import dagger.Lazy;

public class InitializationModule {

    public static IMoss changeQuickRedirect;

    /**
     * Argument routing: commonConfig goes to FabricInitTask and CommonConfigTask, and
     * lazyAntiSpamService and apiProvider go only to CrashConfigTask. lazyUserCenter is shared by
     * CrashConfigTask and ShareCommandTask. lazyActivityMonitor feeds LiveMonitorTask and the
     * scheduler, while lazyCacheManager and lazySettingModel go only to the scheduler.
     */
    public TaskScheduler provideInitializationManager(Application application, CommonConfig commonConfig, Lazy<AntiSpamService> lazyAntiSpamService, Lazy<ApiHook> apiProvider, Lazy<ActivityMonitor> lazyActivityMonitor, Lazy<FeedDataManager> lazyCacheManager, Lazy<SettingModel> lazySettingModel, Lazy<IUserCenter> lazyUserCenter, Lazy<PopupChecker> lazyShareManager, Lazy<DeviceInfoProvider> deviceInfoProvider) {
        TaskScheduler taskScheduler;
        // A loaded hotfix patch may take over this method.
        if (MossProxy.iS(new Object[]{application, commonConfig, lazyAntiSpamService, apiProvider, lazyActivityMonitor, lazyCacheManager, lazySettingModel, lazyUserCenter, lazyShareManager, deviceInfoProvider}, this, changeQuickRedirect, false, 3917, new Class[]{Application.class, CommonConfig.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class}, TaskScheduler.class)) {
            return (TaskScheduler) MossProxy.aD(new Object[]{application, commonConfig, lazyAntiSpamService, apiProvider, lazyActivityMonitor, lazyCacheManager, lazySettingModel, lazyUserCenter, lazyShareManager, deviceInfoProvider}, this, changeQuickRedirect, false, 3917, new Class[]{Application.class, CommonConfig.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class}, TaskScheduler.class);
        }
        // A raw-typed list filled in a fixed order. The copy passed to the scheduler below keeps
        // that same order.
        ArrayList configurableTasks = new ArrayList<>();
        configurableTasks.add(new FabricInitTask(application, commonConfig));
        configurableTasks.add(new CrashConfigTask(application, lazyAntiSpamService, apiProvider, lazyUserCenter));
        // AppLogTask, EventSenderTask, AuthTokenTask and QueryUserTask take no constructor
        // arguments, so this module gives them no dependencies.
        configurableTasks.add(new AppLogTask());
        configurableTasks.add(new EventSenderTask());
        configurableTasks.add(new LiveMonitorTask(application, lazyActivityMonitor));
        configurableTasks.add(new AuthTokenTask());
        // AppsFlyerTask keeps this Application and reads the device's Android ID through it when
        // executed.
        configurableTasks.add(new AppsFlyerTask(application));
        configurableTasks.add(new QueryUserTask());
        configurableTasks.add(new CreateShortcutTask(application));
        configurableTasks.add(new DeferredAppLinkTask(application));
        configurableTasks.add(new CommonConfigTask(application, commonConfig));
        configurableTasks.add(new ShareApkTask(application, deviceInfoProvider));
        configurableTasks.add(new ShareCommandTask(lazyShareManager, lazyUserCenter));
        configurableTasks.add(new DeviceInfoTask(application));
        configurableTasks.add(new SymphonyAdParamsTask(application));
        // The scheduler receives a fresh ArrayList copy rather than configurableTasks itself, so
        // later changes to one list do not affect the other. configurableTasks is not used after
        // this point.
        taskScheduler = new TaskScheduler(new ArrayList<>(configurableTasks), lazyActivityMonitor, lazyCacheManager, lazySettingModel);
        return taskScheduler;
    }
}
