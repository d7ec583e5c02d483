/*
 * Drives one push message end to end under Robolectric. A minimal dependency graph is installed,
 * and the push module builds the settings, the repeat check and the message handler, which push
 * init wires to the host adapter. deliver hands a payload to the GCM listener service, finds the
 * intent that call starts and runs the message receiver service with it. The notification manager
 * shadow is then checked, and the notification's content view is laid out, read and saved as a
 * PNG. The second delivery of the same payload must post nothing, so the repeat check's state has
 * to carry over between the two deliveries.
 */
package com.jalnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.newmedia.message.MessageReceiverService;
import com.ss.android.newmedia.message.PushHostAdapter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.push.PushModule;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.push.PushInitializer;
import com.ss.android.ugc.push.message.PushMessageHandler;
import com.ss.android.ugc.push.message.PushMessageHandlerFactory;
import com.ss.di.provider.AppServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A GCM message goes through the push message service to the handler given at push init, which shows it with its
 * title, text and time; the same message id again is not shown twice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushDeliveryTest {

    @Test
    public void gcmMessageShowsNotification() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Set before any push object is built, so code that reads the global context sees this
        // application.
        GlobalContext.setContext(context);
        // The graph is a dynamic proxy over both interfaces: a method named context returns the
        // application, and every other method returns null, so no other dependency is available.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (p, method, args) -> method.getName().equals("context") ? context : null));
        PushModule module = new PushModule();
        // SettingModel is a stub from proxy: its Observable-returning methods give
        // Observable.never(), so the settings never receive an update during the test.
        PushNotifyManager settings = module.providePushSettings(context, proxy(SettingModel.class));
        // Reports no feed key as needing a check and ignores repeats, so feed state plays no part
        // in whether the push is shown.
        DuplicateHandler feed = new DuplicateHandler() {
            @Override
            public boolean need(FeedDataKey key) {
                return false;
            }

            @Override
            public void onRepeat(long id, int from, int type, String category, String requestId) {
            }
        };
        // The factory takes suppliers, so each dependency is built only when the handler asks for
        // it; the repeat check starts from a new, empty ReactiveCache.
        PushMessageHandler handler = PushMessageHandlerFactory.create(module::providePushExtractor,
                () -> module.providePushRepeatCheck(feed, new ReactiveCache<Long, Integer>()), () -> settings,
                () -> proxy(ActivityMonitor.class)).newPushMessageHandler();
        // The loop in deliver depends on this call: initCommon also starts a push service intent
        // that carries no message.
        new PushInitializer(context, null, handler, new PushHostAdapter(context, handler, settings), settings,
                proxy(DeviceInfoProvider.class)).initCommon(context);

        Bundle data = new Bundle();
        // The message is a JSON string under the key payload. Id 7 is what the second delivery
        // repeats; the title and text are what the content view must show.
        data.putString("payload", "{\"id\":7,\"title\":\"Ada\",\"text\":\"A new video\",\"open_url\":\"sslocal://item?id=42\"}");
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(context, data);

        // The shadow keeps every notification posted so far, so a size of exactly one means the
        // first delivery posted once.
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // The ticker text carries the payload's title.
        assertEquals("Ada", shown.get(0).tickerText.toString());
        // The notification's own view: its title, text and time, drawn to target/push-notification.png.
        ViewGroup view = (ViewGroup) shown.get(0).contentView.apply(context, new FrameLayout(context));
        // Width is fixed at 720 px and height is left unspecified, so the view takes the height
        // its rows need; the same width and measured height size the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout must follow measure; without it the views have no bounds and draw paints nothing
        // useful.
        view.layout(0, 0, 720, view.getMeasuredHeight());
        assertEquals("Ada", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("A new video", ((TextView) view.findViewById(R.id.text)).getText().toString());
        // The time is formatted at run time, so the test only checks that it is not empty.
        assertTrue(((TextView) view.findViewById(R.id.time)).getText().length() > 0);
        Bitmap bitmap = Bitmap.createBitmap(720, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // The class-level NATIVE graphics mode makes this Canvas really render, so the PNG shows
        // the laid-out view.
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create missing folders, so target is made first.
        new File("target").mkdirs();
        try (OutputStream png = new FileOutputStream("target/push-notification.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // The same message again: its id was recorded as shown, so it is not shown a second time.
        notifications.cancelAll();
        // The cancelAll above empties the shadow's list, so the count below sees only what this
        // second delivery posts.
        deliver(context, data);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /**
     * Sends one message through both services: the listener gets the bundle, and the message
     * receiver service then runs with the started intent that carries the gcm message action.
     */
    private static void deliver(Application context, Bundle data) {
        // A new listener service instance is built on each call, so no listener object survives
        // between the two deliveries.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived("/topics/global", data);
        // getNextStartedService pops started intents in order, and the loop skips them until the
        // message action appears. If none is left, it returns null and getAction throws, which
        // fails the test.
        Intent started = shadowOf(context).getNextStartedService();
        // Push init started the push service with no message before.
        while (!"com.ss.android.gcm.message".equals(started.getAction())) {
            started = shadowOf(context).getNextStartedService();
        }
        // Runs the receiver service with the found intent, flags 0 and start id 1.
        Robolectric.buildService(MessageReceiverService.class, started).create().startCommand(0, 1);
        // Runs anything posted to the main looper, so the handler's work is done before the caller
        // checks the notification manager.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // Stub for any interface: methods returning Observable give Observable.never() and all
        // others return null. A method with a primitive return type would throw when that null is
        // unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
    }
}
