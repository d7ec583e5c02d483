package com.ss.android.ugc.live.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
 * Find friends' contacts row: the address book is uploaded and its page lists Bo, found by his number there; its
 * invite by SMS sends the server's invite text.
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
        Robolectric.buildContentProvider(ContactsUploadTest.AddressBook.class).create("com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = SignedInApp.start();
        main.getIndicatorView("profile").performClick();
        SignedInApp.settle(8);
        main.findViewById(R.id.friend).performClick();
        Activity findFriends = SignedInApp.next(main);
        findFriends.findViewById(R.id.contacts_layout).performClick();
        SignedInApp.settle(4);
        Activity contacts = SignedInApp.next(findFriends);
        // the page waits for the upload to be matched before it asks for the friends
        SignedInApp.settle(20);

        List<String> shown = SignedInApp.shownTexts(contacts);
        assertTrue(shown.toString(), shown.contains("Bo"));

        // its invite button: the SMS to the contact picked carries the invite text that came with the friends
        contacts.findViewById(R.id.invite_btn).performClick();
        Activity invite = SignedInApp.next(contacts);
        Screens.render(invite.getWindow().getDecorView(), "invite-by-sms");
        View row = SignedInApp.shownText(invite, "Bo");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        invite.findViewById(R.id.invite).performClick();
        SignedInApp.settle(1);
        Intent sms = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals("Come and watch short videos with me: dance, cooking, the sea and more", sms.getStringExtra("sms_body"));
    }
}
