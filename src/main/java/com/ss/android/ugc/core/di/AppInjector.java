/*
 * Injects dependencies into activities and support fragments as the app creates them. init
 * registers activity lifecycle callbacks. On each creation, handleActivity injects qualifying
 * activities through a timed ActivityInjectTask, and for a FragmentActivity it registers fragment
 * callbacks that inject Marker fragments through a timed FragmentInjectTask. Each task calls back
 * into injectActivity or injectSupportFragment, which hand off to AndroidInjection or
 * AndroidSupportInjection. Each method first asks MossProxy.iS whether the changeQuickRedirect
 * hook takes the call; if so, it runs MossProxy.aD instead of its body.
 */
package com.ss.android.ugc.core.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.thermometer.Thermometer;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public class AppInjector {
    public static IMoss changeQuickRedirect;

    /**
     * Must run before any activity is created, since only onActivityCreated triggers injection.
     * Each further call registers another listener, so every activity would then be injected once
     * per call.
     */
    public static void init(Application application) {
        if (MossProxy.iS(new Object[]{application}, null, changeQuickRedirect, true, 929, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, null, changeQuickRedirect, true, 929, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        // Only onActivityCreated does work; the other six callbacks are empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (MossProxy.iS(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 937, new Class[]{Activity.class, Bundle.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 937, new Class[]{Activity.class, Bundle.class}, Void.TYPE);
                } else {
                    AppInjector.handleActivity(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void handleActivity(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 930, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 930, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // An activity is injected when it implements HasSupportFragmentInjector or Marker. Either
        // match leads to the same profiled injection, and any other activity is skipped.
        if (activity instanceof HasSupportFragmentInjector) {
            profileActivityInjection(activity);
        } else if (activity instanceof Marker) {
            profileActivityInjection(activity);
        }
        // This check is independent of the one above, so a FragmentActivity that was not injected
        // still gets fragment callbacks. The true argument makes them also fire for fragments
        // nested in child fragment managers.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
                    if (MossProxy.iS(new Object[]{fragmentManager, fragment, context}, this, changeQuickRedirect, false, 938, new Class[]{FragmentManager.class, Fragment.class, Context.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{fragmentManager, fragment, context}, this, changeQuickRedirect, false, 938, new Class[]{FragmentManager.class, Fragment.class, Context.class}, Void.TYPE);
                        return;
                    }
                    // Only Marker fragments are injected, at attach time, which comes before the
                    // fragment's onCreate.
                    if (fragment instanceof Marker) {
                        AppInjector.injectFragment(fragment);
                    }
                }
            }, true);
        }
    }

    /**
     * Records a lap in the app-launch measurement, then runs the injection through
     * Thermometer.measureFunction. For an activity class named MainActivity, both use the label
     * MainActivity-injectActivity.
     */
    private static void profileActivityInjection(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 931, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 931, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        Thermometer.measureLap("app-launch", "launch-profile", activity.getClass().getSimpleName() + "-injectActivity", null);
        Thermometer.measureFunction(new ActivityInjectTask(activity), "launch-profile", activity.getClass().getSimpleName() + "-injectActivity", null);
    }

    /**
     * Public, unlike the two injectors below. It times a FragmentInjectTask labelled with the
     * fragment's simple class name plus -injectFragment, for example HomeFragment-injectFragment.
     */
    public static void injectFragment(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, changeQuickRedirect, true, 932, new Class[]{Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, null, changeQuickRedirect, true, 932, new Class[]{Fragment.class}, Void.TYPE);
        } else {
            Thermometer.measureFunction(new FragmentInjectTask(fragment), "launch-profile", fragment.getClass().getSimpleName() + "-injectFragment", null);
        }
    }

    /**
     * Package-private; it is reached through ActivityInjectTask.run, which is the work Thermometer
     * times.
     */
    static final void injectActivity(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 934, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 934, new Class[]{Activity.class}, Void.TYPE);
        } else {
            AndroidInjection.inject(activity);
        }
    }

    static final void injectSupportFragment(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, changeQuickRedirect, true, 933, new Class[]{Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, null, changeQuickRedirect, true, 933, new Class[]{Fragment.class}, Void.TYPE);
        } else {
            AndroidSupportInjection.inject(fragment);
        }
    }
}
