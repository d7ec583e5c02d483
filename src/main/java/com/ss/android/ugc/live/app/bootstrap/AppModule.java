/*
 * Supplies the main-process hooks, the hook dispatcher, the per-process lifecycle provider and the
 * layout pre-inflation service; Dagger factories such as AppHookFactory call these methods. Each
 * of the three hook methods builds a new instance per call, and provideAppHooks wraps whatever set
 * it is given in a HookDispatcher. createProvider and selectProvider together turn a map of
 * lifecycle providers, keyed by process kind, into the one AppLifecycle for the current process.
 * Every method first lets MossProxy replace its result.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;
import com.ss.android.ugc.live.app.mainprocess.hook.ExceptionSwallowHook;
import com.ss.android.ugc.live.app.mainprocess.hook.HookDispatcher;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;
import com.ss.android.ugc.live.app.mainprocess.hook.QueuedWorkHook;
import com.ss.android.ugc.live.app.mainprocess.hook.ResourcesHook;
import com.ss.android.ugc.live.main.TabIconHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public class AppModule {
    /**
     * Passed to each MossProxy call in this class, so that a redirect can be looked up for each of
     * its methods.
     */
    public static IMoss changeQuickRedirect;

    public MainProcessHook.BaseActivityHook provideAppHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4207, new Class[0], MainProcessHook.BaseActivityHook.class)) {
            return (MainProcessHook.BaseActivityHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4207, new Class[0], MainProcessHook.BaseActivityHook.class);
        }
        // Built fresh on each call; AppHookFactory null-checks the result before handing it on.
        return new QueuedWorkHook();
    }

    public MainProcessHook.BaseActivityHook provideActivityThreadHHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4208, new Class[0], MainProcessHook.BaseActivityHook.class)) {
            return (MainProcessHook.BaseActivityHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4208, new Class[0], MainProcessHook.BaseActivityHook.class);
        }
        return new ExceptionSwallowHook();
    }

    public MainProcessHook.BaseActivityHook provideResHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4209, new Class[0], MainProcessHook.BaseActivityHook.class)) {
            return (MainProcessHook.BaseActivityHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4209, new Class[0], MainProcessHook.BaseActivityHook.class);
        }
        return new ResourcesHook();
    }

    public MainProcessHook provideAppHooks(Set<MainProcessHook.BaseActivityHook> hooks) {
        if (MossProxy.iS(new Object[]{hooks}, this, changeQuickRedirect, false, 4210, new Class[]{Set.class}, MainProcessHook.class)) {
            return (MainProcessHook) MossProxy.aD(new Object[]{hooks}, this, changeQuickRedirect, false, 4210, new Class[]{Set.class}, MainProcessHook.class);
        }
        // The dispatcher receives the injected set exactly as given, so adding a hook is done by
        // contributing it to that set.
        return new HookDispatcher(hooks);
    }

    AppLifecycle.LifecycleProvider createProvider(Map<Integer, Provider<AppLifecycle>> lifecycles) {
        if (MossProxy.iS(new Object[]{lifecycles}, this, changeQuickRedirect, false, 4211, new Class[]{Map.class}, AppLifecycle.LifecycleProvider.class)) {
            return (AppLifecycle.LifecycleProvider) MossProxy.aD(new Object[]{lifecycles}, this, changeQuickRedirect, false, 4211, new Class[]{Map.class}, AppLifecycle.LifecycleProvider.class);
        }
        // The returned provider keeps the map and defers to selectProvider until provide is
        // called, so the process is checked at that point rather than here.
        return new MapLifecycleProvider(lifecycles);
    }

    public PreInflateService providePreInflateService(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4212, new Class[]{Context.class}, PreInflateService.class)) {
            return (PreInflateService) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4212, new Class[]{Context.class}, PreInflateService.class);
        }
        // Two layouts are queued in this order: the main activity layout at HIGH priority, then
        // the tab indicator layout that TabIconHelper chooses, at LOW priority.
        List<PreInflateService.PreInflateTask> tasks = new ArrayList<>();
        tasks.add(new PreInflateService.PreInflateTask(R.layout.layout_activity_main, 1, PreInflateService.Priority.HIGH));
        tasks.add(new PreInflateService.PreInflateTask(TabIconHelper.getTabIndicatorLayout(), 4, PreInflateService.Priority.LOW));
        return new PreInflateService(context, tasks);
    }

    // Picks the lifecycle by process: 1 = main, 3 = push, 2 = any other
    static final AppLifecycle selectProvider(Map<Integer, Provider<AppLifecycle>> lifecycles, Context context) {
        if (MossProxy.iS(new Object[]{lifecycles, context}, null, changeQuickRedirect, true, 4213, new Class[]{Map.class, Context.class}, AppLifecycle.class)) {
            return (AppLifecycle) MossProxy.aD(new Object[]{lifecycles, context}, null, changeQuickRedirect, true, 4213, new Class[]{Map.class, Context.class}, AppLifecycle.class);
        }
        // The main-process check wins over the push check, so a non-main process for which
        // isSubProcess with ":push" is true maps to 3. The map must hold a Provider under the
        // chosen key, because provider.get() runs without a null check, and it is called again on
        // every invocation.
        Provider<AppLifecycle> provider = lifecycles.get(ToolUtils.isMainProcess(context) ? 1 : ToolUtils.isSubProcess(context, ":push") ? 3 : 2);
        return provider.get();
    }
}
