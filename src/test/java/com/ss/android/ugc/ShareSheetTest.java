/*
 * Exercises ShareServiceImpl under Robolectric in three ways: a video sent as a text intent, a
 * platform share that depends on whether the target app is installed, and an image handed out
 * through a FileProvider content URI. Each test starts from openShareService, which installs a
 * proxy dependency graph and builds the share service. The media item comes from the test server
 * through the base class's service(...). The FileProvider root cache is cleared around every test,
 * so a provider registered by one test does not leak into the next.
 */
package com.ss.android.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.share.MediaShareable;
import com.ss.android.ugc.core.model.share.ShareImageInfo;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.event.VideoAction;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.sharelet.ImageShareChannel;
import com.ss.android.ugc.shareplatform.SharePlatformItem;
import com.ss.di.provider.AppServiceProvider;

import com.ss.android.common.applog.GlobalContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.observers.TestObserver;

/** A video shared from the share sheet leaves as a platform intent with its wrapped link, and the server counts the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest extends ApiCallsTestBase {

    /**
     * Built fresh per test; both graph proxies hand out its application as the context.
     */
    private Activity activity;
    /**
     * A one-element array lets the graph's lambda return the service even though the service is
     * only built after the graph is installed; until then that slot reads null.
     */
    private final ShareService[] share = new ShareService[1];
    /**
     * Loaded once per test from the server's detail for id 2001 and shared by all three tests.
     */
    private MediaItem media;

    /**
     * The graph must be installed before ShareServiceImpl is built, and the service before
     * anything calls share, so these steps run in this order.
     */
    @Before
    public void openShareService() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalContext.setContext(activity.getApplication());
        // The graph proxy answers only three method names: the share service from the array, the
        // application as context, and an idle praise-dialog manager. Any other method returns
        // null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Dependencies.class, AppServiceProvider.class},
                (proxy, method, args) -> "provideShare".equals(method.getName()) ? share[0] : "context".equals(method.getName()) ? activity.getApplication()
                        : "provideBegPraiseDialogManager".equals(method.getName()) ? TestGraphs.idle(BegPraiseDialogManager.class) : null));
        // Reports user 1001 as the current user, false for every boolean method and null
        // otherwise; 1001 is the uid the first test expects in the shared link.
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IUserCenter.class},
                (proxy, method, args) -> "currentUserId".equals(method.getName()) ? 1001L : method.getReturnType() == boolean.class ? false : null);
        // Only the user center is passed to the handler; its other three collaborators are null.
        share[0] = new ShareServiceImpl(activity, new ShareHandlerImpl(null, null, users, null));
        // blockingFirst waits for the first emission of the detail call, so every test begins with
        // the media already loaded.
        media = service(MediaDetailApi.class).getMediaDetail(2001).blockingFirst().data;
    }

    /** FileProvider keeps its roots per authority in a static map, while each test has its own data folders. */
    @Before
    @After
    public void forgetTheProviderRoots() throws Exception {
        // The field is static, so it is read with a null instance, and it is cleared both before
        // and after each test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The success callback sets the flag and the failure callback is null, so only the success
     * path can report back here.
     */
    @Test
    public void aVideoIsSentAsItsLinkAndTheShareIsCounted() throws Exception {
        AtomicBoolean shared = new AtomicBoolean();

        // SYSTEM_TEXT goes to the system's send intent rather than to a named app.
        share[0].share(activity, SharePlatformItem.SYSTEM_TEXT, new MediaShareable(activity, media), () -> shared.set(true), null);

        // getNextStartedActivity takes the intent the share started off the shadow's queue.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The link must be the media's share URL with share_ht_uid=1001 appended, 1001 being the
        // proxy user center's current user id. The text is the failure message, so a mismatch
        // shows what was actually sent.
        assertTrue(text, text.contains(media.getShareUrl() + "?share_ht_uid=1001"));
        assertTrue(shared.get());
        // A system text share is recorded under the platform name "more".
        assertEquals("more", ShareSettings.LAST_SHARE_PLATFORM.getValue());

        // Calls the share endpoint for media 2001 through the repository and reads the share count
        // in the reply; 1 is expected.
        TestObserver<?> counted = new MediaDetailRepository(service(MediaDetailApi.class)).share(2001, "").test();
        // Polls for up to 300 rounds of 10 ms (about 3 seconds), idling the main looper each round
        // so results posted there are delivered, and stops at the first value.
        for (int i = 0; i < 300 && counted.valueCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // get(0) throws if no value arrived within the polling window.
        assertEquals(1, ((VideoAction) counted.values().get(0)).getShareCount());
    }

    /**
     * With WhatsApp not installed the share must fail and start nothing; once the package is
     * installed, the same call must launch an intent aimed at that package.
     */
    @Test
    public void aPlatformAppThatIsNotInstalledFailsUntilItIs() {
        AtomicBoolean failed = new AtomicBoolean();
        // Only the failure callback is given here, so failed becomes true only through that path.
        share[0].share(activity, SharePlatformItem.WHATSAPP, new MediaShareable(activity, media), null, () -> failed.set(true));
        assertTrue(failed.get());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers the package with the shadow package manager, which the second share then
        // finds.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        share[0].share(activity, SharePlatformItem.WHATSAPP, new MediaShareable(activity, media), null, null);
        // The success callback is null in the second call; only the intent's target package is
        // checked.
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    /**
     * Registers and creates a FileProvider, writes a three-byte image into the cache folder, then
     * shares it through both the system image channel and WhatsApp. Each intent must carry a
     * content URI with read permission granted, and that URI must resolve back to the file.
     */
    @Test
    public void anImageLeavesAsAContentUriTheTargetAppMayRead() throws Exception {
        // The authority is the package name plus ".AndroidN.FileProvider", and grantUriPermissions
        // is set so the provider may hand out grants; the paths come from the file_provider_paths
        // resource.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = activity.getPackageName() + ".AndroidN.FileProvider";
        provider.name = FileProvider.class.getName();
        provider.packageName = activity.getPackageName();
        provider.grantUriPermissions = true;
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_provider_paths);
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(provider);
        // Creating the provider against this info attaches it to the authority, so the content
        // resolver can open its URIs below.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        File image = new File(activity.getCacheDir(), "share.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Known bytes let the read-back prove the URI reaches this exact file: its first byte
            // must be 7.
            out.write(new byte[]{7, 8, 9});
        }
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // WhatsApp is installed up front so the WHATSAPP channel succeeds instead of failing as in
        // the previous test.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        // Only the path and the title are supplied to the channels.
        ShareImageInfo info = new ShareImageInfo() {
            public String getImagePath() {
                return image.getPath();
            }

            public String getTitle() {
                return "A picture";
            }
        };

        // Both items must expose an ImageShareChannel sharelet, or the cast below throws.
        for (SharePlatformItem item : new SharePlatformItem[]{SharePlatformItem.SYSTEM_IMAGE, SharePlatformItem.WHATSAPP}) {
            assertTrue(((ImageShareChannel) item.getSharelet()).share(activity, info));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // A chooser wraps the real send intent in EXTRA_INTENT, so it is unwrapped before its
            // stream and flags are checked.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The item's dot name is the failure message, so the failing channel is identified.
            assertEquals(item.getDotName(), "content", stream.getScheme());
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Opens the URI through the resolver, which routes to the FileProvider registered
            // above, and checks the first byte.
            try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
                assertEquals(7, in.read());
            }
        }
    }
}
