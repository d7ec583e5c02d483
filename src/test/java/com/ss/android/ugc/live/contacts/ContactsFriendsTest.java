package com.ss.android.ugc.live.contacts;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import com.ss.android.ugc.boomlite.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import apiserver.ApiServer;

/** Find friends' contacts row: the address book is uploaded and its page lists Bo, found by his number there. */
@RunWith(RobolectricTestRunner.class)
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
    }
}
