/*
 * Drives the feedback form end to end against a local AppServer. It sets the global context and
 * NetworkApi's HTTP client, fills the content field, submits, and waits until the form view is
 * hidden. It then renders the success screen, checks for the OK text and presses confirm. It
 * expects the activity to finish and start FeedbackConversationActivity. Finally it runs
 * FeedbackFetchThread on a FeedbackPage and expects the submitted text as the single entry.
 */
package com.ss.android.ugc.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.bytedance.ies.network.NetworkApi;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.feedback.model.FeedbackPage;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.user.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

/**
 * Feedback: what the form sends (the contact left empty) is kept by the server and comes back in the conversation; the
 * success page's confirm button says so and leads there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackTest {
    /**
     * Started inside the test and stopped in the After method.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sentFeedbackComesBackInTheConversation() throws Exception {
        server = AppServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built so they are in place when submit runs.
        GlobalContext.setContext(context);
        NetworkApi.setHttpClient(new LegacyHttpClient(context, null, null));
        SubmitFeedbackActivity form = Robolectric.buildActivity(SubmitFeedbackActivity.class).setup().get();

        ((EditText) form.findViewById(R.id.feedback_content)).setText("The feed stops after a while");
        form.findViewById(R.id.feedback_submit).performClick();
        // Polls up to 500 rounds of 10 ms, draining the main looper each time, until the form view
        // is GONE.
        for (int i = 0; i < 500 && form.findViewById(R.id.feedback_form).getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // On failure the message is the latest toast text.
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), View.GONE, form.findViewById(R.id.feedback_form).getVisibility());
        List<String> texts = Screens.render(form.getWindow().getDecorView(), "feedback-success");
        // The rendered texts must include the ok string; on failure all of them are printed.
        assertTrue(texts + "", texts.contains(form.getString(R.string.ok)));
        form.findViewById(R.id.confirm_btn).performClick();
        assertTrue(form.isFinishing());
        assertEquals(FeedbackConversationActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        FeedbackPage conversation = new FeedbackPage("live-i18n-lite-android", 0, 0, 50, 1, 1);
        // run() is called directly, so the fetch happens on the test thread and conversation.data
        // is filled when it returns.
        new FeedbackFetchThread(null, context, conversation).run();
        assertEquals(1, conversation.data.size());
        assertEquals("The feed stops after a while", conversation.data.get(0).content);
    }
}
