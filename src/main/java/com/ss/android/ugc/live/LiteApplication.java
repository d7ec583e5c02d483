/*
 * Starts the app process: attachBaseContext records the launch time, opens timing laps and
 * installs MultiDex, then onCreate runs the setup in a fixed order. In LeakCanary's analyzer
 * process onCreate does nothing; elsewhere it builds the dependency component and injects the Lazy
 * fields, and only then uses them for the feedback name, lifecycle start and launch monitoring.
 * The Rx error handler, router and crash handler come after that. In the main process a worker
 * thread sets up the Picasso singleton, with a memory cache sized from device memory; it starts
 * before the component is built and is joined at the end of onCreate. onTrimMemory later clears
 * that cache, and most methods first ask the hook whether to hand the call off.
 */
package com.ss.android.ugc.live;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Process;
import android.support.multidex.MultiDex;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.di.AppInjector;
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.leak.LeakWatcher;
import com.ss.android.ugc.core.utils.WebViewCrashFixer;
import com.ss.android.ugc.core.watchdog.WatchDogUtil;
import com.ss.android.ugc.live.app.AppRoutes;
import com.ss.android.ugc.live.app.crash.CrashHandler;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.app.initialization.tasks.urgent.ExperimentInitializer;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.component.AppComponent;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.component.module.AppModule;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.patch.PatchLoader;
import com.ss.android.ugc.live.schema.intercept.LoginInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainFlagInterceptor;
import com.ss.android.ugc.live.schema.intercept.MainLaunchInterceptor;
import com.ss.android.ugc.live.schema.intercept.SchemaKitInterceptor;
import com.ss.android.ugc.live.serializer.DeserializerRegistry;
import com.ss.android.ugc.push.device.DeviceUtils;
import com.ss.android.ugc.thermometer.Thermometer;
import com.ss.android.ugc.thermometer.logger.BaseLogger;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;

public class LiteApplication extends Application implements HasActivityInjector {
    // Patch hook checked at the start of each method; when it applies, the call is dispatched to the patch.
    public static IMoss changeQuickRedirect;
    /**
     * Filled by component.inject in injectComponent and null until then, so every get() on this
     * and the other Lazy fields must come after injection; setApiConsts calls setAppName on its
     * value.
     */
    Lazy<FeedbackService> appConfig;
    /**
     * Supplies the injector that activityInjector returns.
     */
    Lazy<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    /**
     * Its onCreate is called from initAppLifecycle and its tearDown from onTerminate.
     */
    Lazy<AppLifecycle> appLifecycle;
    /**
     * Receives launchStartTime through onAppStart during onCreate.
     */
    Lazy<LaunchMonitor> appStart;
    /**
     * Worker that runs initPicassoForApp; it is set only in the main process, so elsewhere it
     * stays null and waitInitThread does nothing.
     */
    private Thread initThread;
    /**
     * Wall-clock millis taken at the start of attachBaseContext, which runs before onCreate, so
     * the value is set by the time onAppStart and recordActiveTime read it.
     */
    private long launchStartTime;
    /**
     * Created with the instance so attachBaseContext can register it with Thermometer before
     * onCreate sets its process flag.
     */
    private LapLogger lapLogger = new LapLogger();
    /**
     * Set by initPicasso on the worker thread; it stays null outside the main process, hence the
     * null check in onTrimMemory.
     */
    private Cache picassoCache;

    private void initAppLifecycle() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3066, new Class[0], Void.TYPE))
            this.appLifecycle.get().onCreate(this);
        else
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3066, new Class[0], Void.TYPE);
    }

    private AppComponent buildAppComponent() {
        AppComponent component;
        // When the hook takes the call, the component it returns is used as is and the two init
        // calls below are skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3064, new Class[0], AppComponent.class))
            component = (AppComponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3064, new Class[0], AppComponent.class);
        else {
            // CoreModule receives this application and the deserializer list from a freshly
            // created DeserializerRegistry.
            component = AppComponentImpl.builder().application(this).setAppModule(new AppModule()).setCoreModule(new CoreModule(this, new DeserializerRegistry().deserializers())).build();
            // The component is registered with DependencyHolder and AppInjector is initialised
            // before onCreate injects this instance.
            DependencyHolder.init(component);
            AppInjector.init(this);
        }
        return component;
    }

    /**
     * Members injection fills the Lazy fields; before this call their get() would throw a
     * NullPointerException.
     */
    private void injectComponent(AppComponent component) {
        if (!MossProxy.iS(new Object[]{component}, this, changeQuickRedirect, false, 3065, new Class[]{AppComponent.class}, Void.TYPE))
            component.inject(this);
        else
            MossProxy.aD(new Object[]{component}, this, changeQuickRedirect, false, 3065, new Class[]{AppComponent.class}, Void.TYPE);
    }

    private void initRouter() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3068, new Class[0], Void.TYPE)) {
            SmartRouter.init(this);
            // The router answers the scheme made of snssdk followed by the AID value, and also
            // sslocal.
            SmartRouter.configRouter("snssdk" + AppConfig2.AID).withOtherSchemes(new String[]{"sslocal"});
            AppRoutes.register();
            // Interceptors are added in this order, after the routes are registered.
            SmartRouter.addInterceptor(new LoginInterceptor());
            SmartRouter.addInterceptor(new MainFlagInterceptor());
            SmartRouter.addInterceptor(new MainLaunchInterceptor());
            SmartRouter.addInterceptor(new SchemaKitInterceptor());
        } else
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3068, new Class[0], Void.TYPE);
    }

    private void initMemoryTools() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3060, new Class[0], Void.TYPE))
            LeakWatcher.inst().init(LeakCanary.install(this));
        else
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3060, new Class[0], Void.TYPE);
    }

    private void initPicasso(Context context) {
        if (!MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3074, new Class[]{Context.class}, Void.TYPE)) {
            // The 20 MB fallback (20 × 1024 × 1024 bytes) stays in place if the memory query
            // throws.
            int optimalSize = 20971520;

            try {
                // Devices reporting more than 400 MB get a 40 MB cache, others 20 MB.
                Pair memoryPair = DeviceUtils.getMemoryMsg(context);
                // Example: a reported value of 536870912 exceeds 419430400, so the cache becomes
                // 41943040; a null pair, or exactly 419430400, keeps 20971520.
                if (memoryPair != null && ((Long) memoryPair.first).longValue() > 419430400L)
                    optimalSize = 41943040;
                else
                    optimalSize = 20971520;
            } catch (Throwable ignored) {
                ;
            }

            // The cache is kept in a field so that onTrimMemory can clear it.
            this.picassoCache = new LruCache(optimalSize);
            // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, halving decoded
            // bitmap size; setSingletonInstance throws if Picasso's singleton already exists.
            Picasso.setSingletonInstance((new Picasso.Builder(context)).defaultBitmapConfig(Bitmap.Config.RGB_565).memoryCache(this.picassoCache).build());
        } else
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3074, new Class[]{Context.class}, Void.TYPE);
    }

    private void initRxErrorHandler() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3067, new Class[0], Void.TYPE)) {
            // Errors RxJava cannot deliver go to logStackTrace instead of the default path, which
            // hands them to the thread's uncaught exception handler.
            RxJavaPlugins.setErrorHandler(LiteApplication::logStackTrace);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3067, new Class[0], Void.TYPE);
        }
    }

    private void killIfResourcesMissing() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3063, new Class[0], Void.TYPE)) {
            Resources resources = this.getResources();
            // With no Resources the process kills itself rather than continue the setup that
            // follows in onCreate.
            if (resources == null) {
                Process.killProcess(Process.myPid());
            }

        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3063, new Class[0], Void.TYPE);
        }
    }

    /**
     * Passes null as the hook target because the method is static.
     */
    static final void logStackTrace(Throwable throwable) {
        if (!MossProxy.iS(new Object[]{throwable}, (Object) null, changeQuickRedirect, true, 3075, new Class[]{Throwable.class}, Void.TYPE)) {
            // A null throwable is replaced so the stack trace read below never dereferences null.
            if (throwable == null) {
                throwable = new UnknownError("unknown error");
            }

            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace != null) {
                for (StackTraceElement element : stackTrace) {
                }
            }

        } else {
            MossProxy.aD(new Object[]{throwable}, (Object) null, changeQuickRedirect, true, 3075, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    private void recordActiveTime(long time) {
        if (!MossProxy.iS(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 3070, new Class[]{Long.TYPE}, Void.TYPE)) {
            // Writes only while the stored value is 0, so a time already recorded is kept on later
            // launches.
            if (AppSettingKeys.APP_ACTIVE_TIME.getValue().longValue() == 0L) {
                AppSettingKeys.APP_ACTIVE_TIME.setValue(time);
            }

        } else {
            MossProxy.aD(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 3070, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    private void startInitThread() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3061, new Class[0], Void.TYPE)) {
            // The thread runs initPicassoForApp on this instance, which calls initPicasso with the
            // application as context.
            this.initThread = new Thread(this::initPicassoForApp);
            this.initThread.start();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3061, new Class[0], Void.TYPE);
        }
    }

    private void waitInitThread() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3062, new Class[0], Void.TYPE)) {
            // The join is skipped when no thread was started or when it has already finished.
            if (this.initThread != null && this.initThread.isAlive()) {
                try {
                    // Waits until the worker has set the singleton, so no image load can create
                    // the default one first; an interrupt also ends the wait.
                    this.initThread.join();
                } catch (InterruptedException ignored) {
                    ;
                }
            }

        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3062, new Class[0], Void.TYPE);
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Valid only after injectComponent has filled activityInjectorProvider.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3072, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3072, new Class[0], AndroidInjector.class) : (AndroidInjector) this.activityInjectorProvider.get();
    }

    /**
     * Entry point the worker thread runs; it has its own hook check, separate from the one in
     * initPicasso.
     */
    final void initPicassoForApp() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3076, new Class[0], Void.TYPE)) {
            this.initPicasso(this);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3076, new Class[0], Void.TYPE);
        }
    }

    /**
     * Uses the injected appConfig, so it must run after injectComponent.
     */
    public void setApiConsts() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3073, new Class[0], Void.TYPE))
            this.appConfig.get().setAppName("hotsoon");
        else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3073, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3059, new Class[0], Void.TYPE)) {
            // In LeakCanary's analyzer process every step is skipped, including super.onCreate.
            if (!LeakCanary.isInAnalyzerProcess(this)) {
                com.bytedance.apm.ApmAgent.getInstance().init(this);
                // This flag decides which steps below run: the Picasso worker, patch loading and
                // the final join.
                final boolean isMainProcess = ToolUtils.isMainProcess(this);
                GlobalContext.setContext(this);
                ExperimentInitializer.init(this, isMainProcess);
                this.lapLogger.setMainProcess(isMainProcess);
                // LeakCanary is installed here, before super.onCreate, and the value install
                // returns is handed to LeakWatcher.
                this.initMemoryTools();
                WebViewCrashFixer.fixWebViewCrashForAndroidP(isMainProcess, this);
                WatchDogUtil.stopWatchDog();
                super.onCreate();
                if (isMainProcess) {
                    // Started before the component is built, so Picasso setup overlaps with
                    // injection.
                    this.startInitThread();
                }

                // Runs before buildAppComponent, so a process without resources ends before any
                // dependency is created.
                this.killIfResourcesMissing();
                // Build, then inject: the steps after this pair call get() on the Lazy fields.
                AppComponent appComponent = this.buildAppComponent();
                this.injectComponent(appComponent);
                this.setApiConsts();
                this.initAppLifecycle();
                if (isMainProcess) {
                    PatchLoader.init(this);
                }

                // launchStartTime was taken in attachBaseContext.
                this.appStart.get().onAppStart(this.launchStartTime);
                this.recordActiveTime(this.launchStartTime);
                this.initRxErrorHandler();
                this.initRouter();
                // The start is one of the crash handler's preconditions; the report tasks, which
                // run in every process, give the others.
                CrashHandler.start();
                if (isMainProcess) {
                    // As the last step, this means onCreate returns only after the worker has
                    // ended.
                    this.waitInitThread();
                }

            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3059, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onTerminate() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3069, new Class[0], Void.TYPE)) {
            // The lifecycle is torn down after the framework's own onTerminate.
            super.onTerminate();
            this.appLifecycle.get().tearDown();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3069, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (!MossProxy.iS(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 3071, new Class[]{Integer.TYPE}, Void.TYPE)) {
            // A NoSuchMethodError from the superclass call is swallowed so that the cache is still
            // cleared.
            try {
                super.onTrimMemory(level);
            } catch (NoSuchMethodError ignored) {
                ;
            }

            // The whole cache is cleared at every trim level, and any failure while clearing is
            // ignored.
            if (this.picassoCache != null) {
                try {
                    this.picassoCache.clear();
                } catch (Throwable ignored) {
                    ;
                }
            }

        } else {
            MossProxy.aD(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 3071, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        if (!MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3058, new Class[]{Context.class}, Void.TYPE)) {
            // Taken before anything else, so launch timing includes the base context setup and the
            // MultiDex install.
            this.launchStartTime = System.currentTimeMillis();
            // The logger is registered before the first lap, so both laps reach it.
            Thermometer.addLogger(this.lapLogger);
            Thermometer.lap("app-launch");
            Thermometer.lap("LiteApplication-attachBaseContext");
            super.attachBaseContext(context);
            // MultiDex.install needs the base context attached, so it comes after
            // super.attachBaseContext.
            MultiDex.install(this);
            // Closes only the attachBaseContext lap; the app-launch lap stays open.
            Thermometer.measureLapAndClean("LiteApplication-attachBaseContext", "launch-profile", "LiteApplication-attachBaseContext", (Map) null);
        } else {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3058, new Class[]{Context.class}, Void.TYPE);
        }
    }

    // Lets a patch reach the superclass implementations of the overridden methods.
    private Object proxySuper630d(String methodName, Object[] args) {
        // Names that match no case do nothing; every path returns null, and args[0] is cast to the
        // type each super method takes.
        switch (methodName.hashCode()) {
            case -987637443:
                super.attachBaseContext((Context) args[0]);
                break;
            case -351553802:
                super.onTrimMemory(((Number) args[0]).intValue());
                break;
            case 434056888:
                super.onCreate();
                break;
            case 443851001:
                super.onTerminate();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Inner class, so each instance holds its LiteApplication; mainProcess stays true until
     * onCreate calls setMainProcess.
     */
    public class LapLogger extends BaseLogger {
        public static IMoss changeQuickRedirect;
        private boolean mainProcess = true;

        @Override
        public boolean isLoggable() {
            return false;
        }

        @Override
        public void log(long duration, long endTime, String tag, String name, String fromLap, boolean isDuration, Map<String, String> extras) {
            if (!MossProxy.iS(new Object[]{new Long(duration), new Long(endTime), tag, name, fromLap, new Byte(isDuration ? (byte) 1 : 0), extras}, this, changeQuickRedirect, false, 3079, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Boolean.TYPE, Map.class}, Void.TYPE)) {
                StringBuilder message = new StringBuilder();
                message.append(name);
                // Example: name "feed", duration 12, fromLap "app-launch" and isDuration false
                // give "feed happened in 12ms from lap : app-launch."; a null fromLap, or
                // isDuration true, gives "feed duration is 12ms.".
                if (fromLap != null && !isDuration) {
                    message.append(" happened in ").append(duration).append("ms").append(" from lap : ").append(fromLap).append(".");
                } else {
                    message.append(" duration is ").append(duration).append("ms").append(".");
                }
            } else {
                MossProxy.aD(new Object[]{new Long(duration), new Long(endTime), tag, name, fromLap, new Byte(isDuration ? (byte) 1 : 0), extras}, this, changeQuickRedirect, false, 3079, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, Boolean.TYPE, Map.class}, Void.TYPE);
            }
        }

        public void setMainProcess(boolean mainProcess) {
            this.mainProcess = mainProcess;
        }
    }
}
