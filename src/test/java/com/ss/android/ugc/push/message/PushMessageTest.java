/*
 * Builds the push message handler from the push module's providers. It uses proxies for the
 * settings model and activity monitor, a duplicate handler that never asks for a check, and a new
 * reactive cache for the repeat check. The same JSON message is handled twice, with the main
 * looper drained after each call. Exactly one notification may remain in the notification manager
 * Robolectric records, with the message's title as its ticker text.
 */
package com.ss.android.ugc.push.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.common.applog.GlobalContext;

import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.push.PushModule;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A pushed message, with the app in the background, shows one notification under its title; the same message again is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messageShowsOneNotification() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        // The installed graph answers context() with the application and null for any other
        // method.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (p, method, args) -> method.getName().equals("context") ? context : null));
        PushModule module = new PushModule();
        PushNotifyManager settings = module.providePushSettings(context, proxy(SettingModel.class));
        // need always returns false and onRepeat does nothing, so the feed side of duplicate
        // handling never flags this message.
        DuplicateHandler feed = new DuplicateHandler() {
            @Override
            public boolean need(FeedDataKey key) {
                return false;
            }

            @Override
            public void onRepeat(long id, int from, int type, String category, String requestId) {
            }
        };
        PushMessageHandler handler = PushMessageHandlerFactory.create(module::providePushExtractor,
                () -> module.providePushRepeatCheck(feed, new ReactiveCache<Long, Integer>()), () -> settings,
                () -> proxy(ActivityMonitor.class)).newPushMessageHandler();

        // Both calls pass this same message with id 5. "Ada" is the title expected as the ticker
        // text.
        String message = "{\"id\":5,\"title\":\"Ada\",\"text\":\"A new video\",\"open_url\":\"sslocal://item?id=42\"}";
        handler.handleMessage(context, message, 1, null);
        // Each handleMessage is followed by a drain, so any posted notification work is done
        // before the next message arrives.
        ShadowLooper.idleMainLooper();
        handler.handleMessage(context, message, 1, null);
        ShadowLooper.idleMainLooper();

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ada", shown.get(0).tickerText.toString());
    }

    /** Observables that never emit, and null for the rest (no activity in front). */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // Methods whose return type is Observable get Observable.never(); every other method gets
        // null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
    }
}
