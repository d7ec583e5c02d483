/*
 * Drives the whole app under Robolectric against one API server, started once for the class, and
 * checks what the full-screen login dialog shows. One test waits for the login prompt settings the
 * app fetches at start, then opens login through the user center from the app's own graph. It
 * renders the dialog and checks the prompt text, the picture and the Facebook label. The other
 * launches the launcher activity and taps register, then walks the phone steps with a wrong code
 * and then the code read back from the server. After each test the main looper is drained, and the
 * graph and LeakCanary's watcher are cleared so the next test builds the app afresh.
 */
package com.ss.android.ugc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.login.phone.FullScreenLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileEditInfoFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** The login dialog of the running app: its head shows the prompt and picture that the server's settings give, and its platforms are named. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class LoginPromptScreenTest {
    // One server for the whole class; its state() is read to learn the code it last sent to a
    // number.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test builds an activity, so the app's start-up requests have a server
        // to reach.
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts the app anew: the next one begins without this one's graph and LeakCanary. */
    @After
    public void forgetTheApp() {
        // Pending main-looper tasks run first, while this test's graph is still installed, rather
        // than after it is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        LeakCanaryInternals.installedRefWatcher = null;
        // With no graph installed, the next test's application start installs its own.
        TestGraphs.install(null);
    }

    // Advances the main looper's clock 100 ms, running the tasks due in that time, then sleeps 20
    // ms of real time so background work can post its results; every polling loop here is built
    // from it.
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    @Test
    public void loginDialogShowsTheServersPromptAndNamesItsPlatforms() throws Exception {
        // A bare host activity: the login dialog is added to its fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the settings that the app asks the server for at start
        for (int i = 0; i < 300 && LoginPromptSettings.getLoginPromptDefault().isEmpty(); i++) {
            // At most 300 rounds of 20 ms real sleep each; if the settings never arrive the loop
            // simply ends and the assertions below fail rather than hang.
            settle();
        }
        // No callback is passed; the call adds the FullScreenLoginFragment looked up by tag below.
        DependencyHolder.combinationGraph().provideIUserCenter().login(activity, null, ILogin.LoginInfo.EMPTY);
        settle();
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        // The dialog's current step lives in its child container; at first that is the prompt,
        // whose view holds the picture.
        View prompt = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ImageView picture = prompt.findViewById(R.id.login_img);
        // The picture is set asynchronously, so this waits up to 100 rounds for a bitmap to be in
        // place.
        for (int i = 0; i < 100 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            settle();
        }

        // The dialog's whole window is rendered, not one fragment, so both the prompt head and the
        // platform list appear in the returned texts.
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-prompt");
        // The texts themselves are the failure message, so a failed run shows what was on screen.
        assertTrue(texts + "", texts.contains("Sign in to like, comment and follow the people you enjoy"));
        assertTrue(picture.isShown() && picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(texts + "", texts.contains(activity.getString(R.string.login_facebook)));
    }

    /** The home screen's register button: its login dialog shows the language menu, refuses a new number's wrong code with its toast, and its edit step offers Skip. */
    @Test
    public void registerButtonsLoginRefusesAWrongCodeAndItsEditStepOffersSkip() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the package's launcher activity and sets it as the target, so the activity
        // starts from the same intent a home screen would send.
        launch.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().windowFocusChanged(true).get();
        SignedInApp.settle(8);
        // The register button on the home screen opens the login dialog.
        main.findViewById(R.id.register).performClick();
        SignedInApp.settle(4);
        FullScreenLoginFragment login = (FullScreenLoginFragment) main.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-language-menu");
        assertTrue(texts + "", texts.contains(LocaleManager.getLanguageItem().getName()));

        View phone = SignedInApp.shownText(login.getDialog().getWindow().getDecorView(), main.getString(R.string.login_phone));
        // The phone label itself takes no clicks; its nearest ancestor with a click listener is
        // the row that does.
        while (!phone.hasOnClickListeners()) {
            phone = (View) phone.getParent();
        }
        phone.performClick();
        SignedInApp.settle(2);
        View input = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ((TextView) input.findViewById(R.id.country_select)).setText("+1");
        ((TextView) input.findViewById(R.id.edit)).setText("5550006666");
        // Next asks the server to send a code to +15550006666.
        input.findViewById(R.id.next_step).performClick();
        SignedInApp.settle(4);
        View captcha = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ((TextView) captcha.findViewById(R.id.captcha_edit)).setText(server.state().lastCode("+15550006666").equals("0000") ? "1111" : "0000");
        // The code typed is sure to differ from the one sent: if the server sent 0000, 1111 is
        // typed, otherwise 0000.
        captcha.findViewById(R.id.next_step).performClick();
        SignedInApp.settle(4);
        // The refusal stays on the code step and is reported only through this toast.
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());

        ((TextView) captcha.findViewById(R.id.captcha_edit)).setText(server.state().lastCode("+15550006666"));
        // The same code step is reused, now with the code the server actually sent.
        captcha.findViewById(R.id.next_step).performClick();
        SignedInApp.settle(4);
        // A number with no account goes on to the edit-info step rather than finishing the login.
        assertTrue(login.getChildFragmentManager().findFragmentById(R.id.container) instanceof FullScreenMobileEditInfoFragment);
        texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-edit-skip");
        // R.string.jump is the Skip button's label.
        assertTrue(texts + "", texts.contains(main.getString(R.string.jump)));
    }
}
