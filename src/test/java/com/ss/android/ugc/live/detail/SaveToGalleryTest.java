/*
 * Both tests ready a mounted external storage with free space and granted storage permissions,
 * fetch item 2001 through MediaDetailRepository, and install a graph whose user center reports
 * that item's author as the current user, so the video being saved is the user's own. The first
 * test calls SaveService.save and waits for its path callback, then checks the file and the media
 * scanner. The second calls saveAsGif and waits for the progress dialog that DialogManager keeps
 * for the activity to close. Each wait sleeps and then idles the main looper, so that results
 * posted to it get delivered.
 */
package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.service.SaveService;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.di.provider.AppServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

/** Saving one's own video to the gallery asks for storage, downloads it as an .mp4 and has the media scanner pick it up; a GIF save closes its progress dialog when done. */
@RunWith(RobolectricTestRunner.class)
public class SaveToGalleryTest extends ApiCallsTestBase {

    @Test
    public void ownVideoIsSavedAsAnMp4AndScanned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Code that reaches the context through GlobalContext then finds the Robolectric
        // application.
        GlobalContext.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This registers 10000 total, free and available blocks for the external directory, so a
        // free-space check sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        // With both storage permissions already granted, the storage request is answered without a
        // prompt.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        // Polls up to 200 rounds of 10 ms, about 2 s; if nothing arrives, media stays null and
        // getAuthor below throws.
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the signed-in user is the video's author
        User me = media.get().getAuthor();
        // In this user-center proxy, currentUser returns the author and every other method returns
        // what TestGraphs.idle gives for its return type.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> "currentUser".equals(method.getName()) ? me : TestGraphs.idle(method.getReturnType()));
        // This graph answers provideIUserCenter with the proxy above; every other provider falls
        // back to TestGraphs.idle.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class},
                (proxy, method, args) -> "provideIUserCenter".equals(method.getName()) ? userCenter : TestGraphs.idle(method.getReturnType())));
        // A bare activity is enough to host the save and its dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SaveService saver = DetailModule.provideSaveVideo();
        AtomicReference<String> path = new AtomicReference<>();
        // The save reports the written file's path through path::set; the test passes false and
        // null for the other arguments.
        saver.save(activity, media.get(), false, null, path::set, null);
        // Up to 500 rounds, about 5 s; if no path came, new File(null) throws
        // NullPointerException.
        for (int i = 0; i < 500 && path.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File saved = new File(path.get());
        // The message is the path, so a failure shows which file was checked.
        assertTrue(path.get(), saved.getName().endsWith(".mp4") && saved.length() > 0);
        // ShadowMediaScannerConnection records the paths handed to the scanner; the absolute path
        // must be among them.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void gifSaveClosesItsProgressDialogWhenDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        User me = media.get().getAuthor();
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> "currentUser".equals(method.getName()) ? me : TestGraphs.idle(method.getReturnType()));
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class},
                (proxy, method, args) -> "provideIUserCenter".equals(method.getName()) ? userCenter : TestGraphs.idle(method.getReturnType())));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ((VideoSaver) DetailModule.provideSaveVideo()).saveAsGif(activity, media.get(), null);
        // the saving dialog can't be cancelled by the user, so only the end of the save may close it
        ProgressDialog dialog = DialogManager.dialogMap.get(activity);
        // The dialog is looked up before the looper has idled, so saveAsGif must have registered
        // it during the call itself.
        assertNotNull(dialog);
        // About 5 s at most; a dialog still showing afterwards fails the assert below.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }
}
