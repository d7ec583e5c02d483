package com.ss.android.ugc.live.contacts;

import static com.ss.android.ugc.live.hashtag.HashTagPageTapTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import apiserver.ApiServer;

/**
 * Find friends' contacts row: the address book is uploaded and its page lists Bo, found by his number there, under
 * the name the book gives him; on Invite by SMS each contact of the book has a row of its own, a tap on Bo's row ticks
 * his box and the button counts him, and the SMS sent carries the server's invite text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class ContactsFriendsTest {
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
    public void contactsPageListsTheFriendFromTheAddressBook() throws Exception {
        Robolectric.buildContentProvider(TwoContacts.class).create("com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = SignedInApp.start();
        main.getIndicatorView("profile").performClick();
        SignedInApp.settle(8);
        main.findViewById(R.id.friend).performClick();
        Activity findFriends = SignedInApp.next(main);
        Screens.render(findFriends.getWindow().getDecorView(), "find-friends");
        assertTrue(findFriends.findViewById(R.id.contacts_layout).isShown());
        findFriends.findViewById(R.id.contacts_layout).performClick();
        SignedInApp.settle(4);
        Activity contacts = SignedInApp.next(findFriends);
        // the page waits for the upload to be matched before it asks for the friends
        SignedInApp.settle(20);

        List<String> shown = SignedInApp.shownTexts(contacts);
        assertTrue(shown.toString(), shown.contains("Bo") && shown.contains("Bo from dance class"));

        contacts.findViewById(R.id.invite_btn).performClick();
        Activity invite = SignedInApp.next(contacts);
        RecyclerView list = invite.findViewById(R.id.recycler_view);
        assertTrue("Cy's row lies below Bo's in the list", list.getChildCount() == 2 && list.getChildAt(1).getBottom() <= list.getHeight());
        CheckBox box = list.getChildAt(0).findViewById(R.id.checkbox);
        int unticked = boxPixel(box);
        tap(invite, box);
        SignedInApp.settle(2);
        Screens.render(invite.getWindow().getDecorView(), "invite-by-sms");
        assertTrue(box.isChecked());
        assertNotEquals("the box looks as it did before the tap", unticked, boxPixel(box));
        assertEquals(invite.getString(R.string.send_invite_sms, 1), ((TextView) invite.findViewById(R.id.invite)).getText().toString());
        invite.findViewById(R.id.invite).performClick();
        SignedInApp.settle(1);
        Intent sms = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals("Come and watch short videos with me: dance, cooking, the sea and more", sms.getStringExtra("sms_body"));
    }

    /** The address book with a second contact, Cy, whose number has no account. */
    public static class TwoContacts extends ContactsUploadTest.AddressBook {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, order);
            if (uri.getPath().startsWith("/contacts")) {
                // Bo under the name the book gives him
                cursor = new MatrixCursor(new String[]{"_id", "display_name"});
                cursor.addRow(new Object[]{"7", "Bo from dance class"});
                cursor.addRow(new Object[]{"8", "Cy"});
            } else if ("contact_id=8".equals(selection)) {
                cursor = new MatrixCursor(new String[]{"data1"});
                cursor.addRow(new Object[]{"1 555-000-1099"});
            }
            return cursor;
        }
    }

    /** The colour at the middle of the box, as drawn. */
    private static int boxPixel(CheckBox box) {
        Bitmap drawn = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(drawn));
        Rect shape = box.getButtonDrawable().getBounds();
        return drawn.getPixel(shape.centerX(), shape.centerY());
    }
}
