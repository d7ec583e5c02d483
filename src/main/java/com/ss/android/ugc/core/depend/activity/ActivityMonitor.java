package com.ss.android.ugc.core.depend.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

public interface ActivityMonitor {

    /**
     * 通过 Intent 匹配结果来主动关闭 Activity 的匹配器
     */
    interface IntentMatcher {
        /**
         * Returns true if the given intent matches.
         * @param intent input intent
         */
        boolean match(Intent intent);
    }

    /**
     * 这个标记接口用来跳过设置为Exemption的Activity
     */
    interface ActivityExemption {
    }

    /**
     * 获得指定 Activity 之间最近的已创建不为finishing的 Activity， 如果指定 Activity 没有上一个
     * Activity, 则返回null
     *
     * @param activity 指定的 Activity
     * @param showExemption 是否显示ActivityExemption
     * @return 上一个的 Activity
     */
    Activity getPreviousActivity(Activity activity, boolean showExemption);

    /**
     * 获得的App当前的状态
     *
     * @return App 处于前台 3；App 处于后台 4；如果前后台状态不能确定，状态应为 1；App 冷启动时的初始状态 2。
     */
    int currentAppState();

    /**
     * 关闭所有未关闭的匹配的 Activity
     *
     * @param matcher Intent 的匹配器
     * @see IntentMatcher
     */
    void closeActivityByIntent(IntentMatcher matcher);

    /**
     * 关闭全部未关闭的指定类的 Activity，包括其子类
     *
     * @param clz Activity 的类对象
     */
    void closeByClass(Class<?> clz);

    /**
     * In ActivityTracker this is true while a created, not yet destroyed activity is an instance
     * of clz or a subclass, whether or not it is started.
     */
    boolean isActivityStarted(Class<?> clz);

    /**
     * 获得上次onPause的时间
     *
     * @return onPause timestamps
     */
    long getActivityPauseTime();

    /**
     * 获得上次onResume的时间
     *
     * @return currentOnResume timestamps
     */
    long getActivityResumeTime();

    /**
     * 获得App启动后累计的活跃时间
     *
     * @return 秒
     */
    long getAppActiveTime();

    /**
     * 获得当前会话的活跃时间，暂停到恢复超过三分钟时重新计算
     *
     * @return 秒
     */
    long getAppSessionTime();

    /**
     * 获取最近一次 Activity 生命周期事件对应的状态
     *
     * @return 创建 1；销毁 2；启动 3；停止 4；恢复 5；暂停 6；初始为 -1
     */
    int currentActivityState();

    /**
     * 获取上次获取App前台时的时间
     *
     * @return 时间戳
     */
    long getLastForeGroundTime();

    /**
     * Emits a weak reference to the activity together with its new focus state.
     */
    Observable<Pair<WeakReference<Activity>, Boolean>> focusChangeEvent();

    Observable<Integer> appQuit();

    void onAppQuit();

    /**
     * ActivityTracker emits 1 on the first create, 3 on foreground, 4 on background and 2 when the
     * last activity is destroyed; 1 and 2 differ from the currentAppState codes.
     */
    Observable<Integer> appState();

    Observable<ActivityEvent> activityStatus();

    /**
     * The top activity survives a pause, while the current activity is cleared on pause, so the
     * two can differ.
     */
    Activity topActivity();

    Activity currentActivity();
}
