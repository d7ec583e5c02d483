/*
 * Starts a fresh API server for each test, saves a local user with id 1001, and builds an
 * `EditProfileViewModel` over a `CurrentUserManager` and a gallery chooser. Choosing an avatar
 * sends out an open-document intent. The test answers it through `hookActivityResult` with a small
 * picture file and waits for the upload callback. It then copies the uploaded uri into the local
 * profile, saves the profile, and waits for the saved user. That user's avatar thumb uri must be
 * the upload's uri with "avatar/" in front.
 */
package com.ss.android.ugc.live.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.profile.edit.avatar.GalleryAvatarChooser;
import com.ss.android.ugc.live.profile.edit.vm.EditProfileViewModel;
import com.ss.android.ugc.user.AppServer;
import com.ss.android.ugc.user.api.CurrentUserManager;
import com.ss.android.ugc.user.api.LocalUserDataSource;
import com.ss.android.ugc.user.api.UserDataSource;
import com.ss.android.ugc.user.impl.UserCenterImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

/** Edit profile's avatar: the picture picked in the gallery is uploaded, and the saved profile shows it as the avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        User me = new User();
        me.setId(1001);
        me.setNickName("Ada");
        // Saved through one data source and read back through another one over the same app
        // storage, so the manager starts with this user.
        new LocalUserDataSource(RuntimeEnvironment.getApplication()).saveUser(me);
        CurrentUserManager manager = new CurrentUserManager(new LocalUserDataSource(RuntimeEnvironment.getApplication()),
                new UserDataSource(), RuntimeEnvironment.getApplication(), null);
        // The user center keeps at most 10 users in its LRU cache, and its third dependency
        // supplies null.
        EditProfileViewModel viewModel = new EditProfileViewModel(new UserCenterImpl(new LruCache2<>(10), manager, () -> null),
                manager, new GalleryAvatarChooser());
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Write permission and a mounted external storage are set before choosing starts, so the
        // chooser's storage checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // One-element arrays, so the anonymous callbacks can hand results back to the test thread.
        final FileUriInfo[] uploaded = new FileUriInfo[1];
        final Exception[] failed = new Exception[1];
        viewModel.startChooseAvatar(activity, new AvatarChooser.ChooseCallback() {
            public void onSuccess(FileUriInfo info) {
                uploaded[0] = info;
            }

            public void onFail(Exception e) {
                failed[0] = e;
            }
        }, null);
        // A temp file that holds only four bytes, the opening of a PNG header.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The gallery answers the request it was opened with.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is expected to ask for a document to open.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        int request = gallery.requestCode;
        // The captured request code is passed back, so the view model takes this result as the
        // answer to its own request.
        viewModel.hookActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until either callback fires; on a timeout both stay null, and the assertions below
        // report it.
        await(() -> uploaded[0] != null || failed[0] != null);
        assertNull(failed[0]);

        // As the edit screen does with the uploaded picture, then on save.
        viewModel.getLocalProfile().setUri(uploaded[0].getUri());
        // Filled by the save callback below; failures reuse the failed array from the upload.
        final User2[] saved = new User2[1];
        // The manager holds the callback weakly, as the edit screen's own.
        UserTaskCallback onSaved = new UserTaskCallback() {
            public void onUserManagerTaskSuccess(User2 user, String message) {
                saved[0] = user;
            }

            public void onUserManagerTaskFail(Exception e, String message) {
                failed[0] = e;
            }
        };
        // onSaved stays referenced by this method until the wait below ends, so the weakly held
        // callback cannot be collected first.
        viewModel.uploadEditProfile(activity, onSaved);
        await(() -> saved[0] != null || failed[0] != null);
        assertNull(failed[0]);
        // The server stores the avatar under "avatar/" followed by the uploaded uri, and the saved
        // user returns it as its thumb.
        assertEquals("avatar/" + uploaded[0].getUri(), saved[0].getAvatarThumb().getUri());
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and then idling the main looper (about 5 s in all), so
     * callbacks posted to the main thread run; it returns quietly on a timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
