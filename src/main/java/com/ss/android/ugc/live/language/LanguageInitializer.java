/*
 * Startup language setup. init first applies the saved language, then sends locale data to AppLog.
 * It then subscribes to the activity event stream, keeping only create and resume events, and
 * forwards them through ActivityStatusConsumer back to onActivityStatusChanged. That method resets
 * the language on create and resumes language settings on resume, through the LanguageSettings
 * passed in.
 */
package com.ss.android.ugc.live.language;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.language.LanguageSettings;

public class LanguageInitializer implements AppInitializer {
    public static IMoss changeQuickRedirect;

    private ActivityMonitor activityStatusSource;
    private LanguageSettings languageHandler;

    public LanguageInitializer(ActivityMonitor activityStatus, LanguageSettings languageHandler) {
        this.activityStatusSource = activityStatus;
        this.languageHandler = languageHandler;
    }

    /**
     * Static so the shared ActivityAliveFilter can call it without an initializer instance.
     */
    static final boolean isCreatedOrResumed(ActivityEvent status) {
        return MossProxy.iS(new Object[]{status}, null, changeQuickRedirect, true, 9313, new Class[]{ActivityEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{status}, null, changeQuickRedirect, true, 9313, new Class[]{ActivityEvent.class}, Boolean.TYPE)).booleanValue() : status.isCreate() || status.isResume();
    }

    final void onActivityStatusChanged(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9312, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9312, new Class[]{ActivityEvent.class}, Void.TYPE);
            return;
        }
        // Create is checked first. An event that is neither create nor resume does nothing; the
        // filter already removes those.
        if (activityEvent.isCreate()) {
            this.languageHandler.resetLanguage();
        } else if (activityEvent.isResume()) {
            this.languageHandler.resumeLanguageSettings();
        }
    }

    public void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9311, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9311, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Both tasks run synchronously on the calling thread, before the subscription starts.
        new LanguageRestartTask().run();
        new AppLogHeaderTask(context).run();
        // Stream errors go to NoopConsumer and are dropped. The returned Disposable is not kept,
        // so the subscription lasts as long as the stream.
        activityStatusSource.activityStatus().filter(ActivityAliveFilter.aliveFilter).subscribe(new ActivityStatusConsumer(this), NoopConsumer.instance);
    }
}
