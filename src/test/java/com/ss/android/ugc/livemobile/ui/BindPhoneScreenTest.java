/*
 * Signs in as a visitor and opens MobileActivity with is_visitor set. It renders the screen and
 * checks the labels for the title, send-code, agreement, terms, submit and the two sign-in
 * buttons. It then enters country +1 and the number, taps send-code and waits until the server
 * records a code. It types that code, ticks the agreement box, submits, and waits for the bind
 * success toast.
 */
package com.ss.android.ugc.livemobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.manager.Taps;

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

import java.util.List;

import apiserver.ApiServer;

/** The bind phone screen a visitor gets: its fields, terms and buttons say what they are, and the code sent binds the number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BindPhoneScreenTest {
    /**
     * Static so one server serves the class and is stopped after its last test.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void visitorBindsTheNumberTheCodeWasSentTo() throws Exception {
        // Done before the screen is built, so the screen opens for a visitor.
        AppUnderTest.signInAsVisitor();
        MobileActivity screen = Robolectric.buildActivity(MobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MobileActivity.class).putExtra("is_visitor", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.render(screen.getWindow().getDecorView(), "bind-phone");
        for (int shown : new int[]{R.string.bind_mobile_title, R.string.authorize_message_send, R.string.authorize_protocol_agree,
                R.string.live_protocol, R.string.submit, R.string.login_google, R.string.login_facebook}) {
            assertTrue(texts + "", texts.contains(screen.getString(shown)));
        }

        ((TextView) screen.findViewById(R.id.country_select)).setText("+1");
        ((TextView) screen.findViewById(R.id.auth_phone_edt)).setText("5550003333");
        // Each of the two clicks in this test comes right after a call to Taps.letThrough.
        Taps.letThrough();
        screen.findViewById(R.id.auth_message_tv).performClick();
        // The server keys codes by the joined number: "+1" and "5550003333" make "+15550003333".
        // Up to 300 rounds of 10 ms.
        for (int i = 0; i < 300 && server.state().lastCode("+15550003333") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((TextView) screen.findViewById(R.id.auth_verify_edt)).setText(server.state().lastCode("+15550003333"));
        ((CheckBox) screen.findViewById(R.id.auth_checkbox)).setChecked(true);
        Taps.letThrough();
        screen.findViewById(R.id.auth_submit_btn).performClick();
        // The latest toast text is null until one is shown, and equals on the success string
        // handles that null.
        for (int i = 0; i < 300 && !screen.getString(R.string.bind_mobile_success).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(screen.getString(R.string.bind_mobile_success), ShadowToast.getTextOfLatestToast());
    }
}
