/*
 * Drives the profile editor in Robolectric against one local API server that AppUnderTest starts
 * for the whole class. Each test signs in as a visitor and resolves a link through SchemaActivity.
 * It then builds EditProfileActivity from the intent SchemaActivity started, and clicks the real
 * views. Saved values are read back from the user center in the dependency graph. Saves finish
 * asynchronously, so the tests poll while idling the main looper. The @After hook drains pending
 * main-thread work and clears the leak watcher and the test graph before the next test.
 */
package com.ss.android.ugc.live.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.manager.Taps;
import com.ss.android.ugc.live.schema.SchemaActivity;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** A link to the profile editor opens it for the signed-in user, its form on screen, and Save sends the new name, or the gender picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class EditProfileScreenTest {
    /**
     * Static, so all three tests share one server; it is started before the first test and stopped
     * after the last.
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

    /** The next test starts the app anew (as ShareAndReportTest does). */
    @After
    public void forgetTheApp() {
        // Runs any queued main-thread task now, so none left by this test fires after the graph
        // below is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    @Test
    public void theGenderPickedIsTheGenderSaved() throws Exception {
        AppUnderTest.signInAsVisitor();
        Application app = RuntimeEnvironment.getApplication();
        // SchemaActivity only routes the link; the activity it launches is picked up on the next
        // line.
        Robolectric.buildActivity(SchemaActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sslocal://profileedit"))).setup();
        // getNextStartedActivity takes the intent SchemaActivity started, and setup runs create,
        // start and resume so the form's views exist before any click.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Taps.letThrough();
        edit.findViewById(R.id.gender_layout).performClick();
        // the dialog's list of genders: the user picks Male
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) genders.findViewById(android.R.id.custom)).getChildAt(0);
        // Looks up the male label's position in the gender array rather than hard-coding it, so
        // the pick still lands on it if the array's order changes.
        int male = Arrays.asList(edit.getResources().getStringArray(R.array.account_gender_type)).indexOf(edit.getString(R.string.male));
        // The same index serves as the child view, the adapter position and the row id, which
        // holds for a list whose rows map one to one onto the array.
        list.performItemClick(list.getChildAt(male), male, male);
        Taps.letThrough();
        // text_extra is the view these tests click to save the form.
        edit.findViewById(R.id.text_extra).performClick();
        IUserCenter users = DependencyHolder.combinationGraph().provideIUserCenter();
        // Polls up to 300 times at 10 ms, about three seconds, idling the main looper each round
        // so results posted back to it are delivered; it stops early once getGender() returns 1.
        for (int i = 0; i < 300 && users.currentUser().getGender() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(edit.getString(R.string.male), users.currentUser().getGenderString());
    }

    @Test
    public void signatureTypedPastTenLinesGoesBackToTheTextBefore() throws Exception {
        AppUnderTest.signInAsVisitor();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SchemaActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sslocal://profileedit"))).setup();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText signature = edit.findViewById(R.id.self_signature);
        // Starts at three lines so that the append below, with eight more, makes eleven, one past
        // ten. Appending to the Editable goes through its input filters and watchers as typed text
        // does, and the text must end back at these three lines.
        signature.setText("1\n2\n3");
        // the keyboard edits the text in place
        signature.getText().append("\n4\n5\n6\n7\n8\n9\n10\n11");
        assertEquals("1\n2\n3", signature.getText().toString());
    }

    @Test
    public void profileEditLinkOpensTheFormAndSaveSendsTheName() throws Exception {
        AppUnderTest.signInAsVisitor();
        Application app = RuntimeEnvironment.getApplication();
        IUserCenter users = DependencyHolder.combinationGraph().provideIUserCenter();
        Intent opened = null;
        // Each of the three links must route to EditProfileActivity, and the assertion message
        // names any link that does not; opened keeps the intent from the last link.
        for (String link : new String[]{"sslocal://profile_manager", "sslocal://account_manager", "sslocal://profileedit"}) {
            Robolectric.buildActivity(SchemaActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
            opened = shadowOf(app).getNextStartedActivity();
            assertEquals(link, EditProfileActivity.class.getName(), opened.getComponent().getClassName());
        }

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, opened).setup().get();
        // Lets work posted during setup, such as filling in the current nickname, reach the views
        // before they are rendered.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens.render returns the texts drawn in the view tree; the title, the Save label and
        // the current nickname must all be among them, and the failure message prints the whole
        // list.
        List<String> texts = Screens.render(edit.getWindow().getDecorView(), "edit-profile");
        for (String shown : new String[]{edit.getString(R.string.edit_profile), edit.getString(R.string.save), users.currentUser().getNickName()}) {
            assertTrue(texts + "", texts.contains(shown));
        }

        ((TextView) edit.findViewById(R.id.nick_name)).setText("Sea Walker");
        // The nickname field now holds the new name, and the click below submits it.
        Taps.letThrough();
        edit.findViewById(R.id.text_extra).performClick();
        // Same polling as in the gender test, here waiting until the user center's current
        // nickname equals the typed one.
        for (int i = 0; i < 300 && !"Sea Walker".equals(users.currentUser().getNickName()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Sea Walker", users.currentUser().getNickName());
    }
}
