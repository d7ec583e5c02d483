package com.ss.android.ugc.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** The login dialog of the running app: its head shows the prompt and picture that the server's settings give, and its platforms are named. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LoginPromptScreenTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    @Test
    public void loginDialogShowsTheServersPromptAndNamesItsPlatforms() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the settings that the app asks the server for at start
        for (int i = 0; i < 300 && LoginPromptSettings.getLoginPromptDefault().isEmpty(); i++) {
            settle();
        }
        DependencyHolder.combinationGraph().provideIUserCenter().login(activity, null, ILogin.LoginInfo.EMPTY);
        settle();
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        View prompt = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ImageView picture = prompt.findViewById(R.id.login_img);
        for (int i = 0; i < 100 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            settle();
        }

        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-prompt");
        assertTrue(texts + "", texts.contains("Sign in to like, comment and follow the people you enjoy"));
        assertTrue(picture.isShown() && picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(texts + "", texts.contains(activity.getString(R.string.login_facebook)));
    }
}
