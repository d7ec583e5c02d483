/*
 * Loads the one-contact address book of ContactsUploadTest through InviteFriendViewModel backed by
 * a ContactListRepository, selects the first contact, and checks the intent that sendSms places in
 * startActivityIntent. The intent must carry an smsto uri with the number's digits and the invite
 * text taken from the SMS_INVITE_TEXT setting.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.contacts.ContactsUploadTest;
import com.ss.android.ugc.live.contacts.model.SelectableContact;
import com.ss.android.ugc.live.contacts.repository.ContactListRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Invite by SMS: the contacts picked from the address book get one smsto intent with the invite text. */
@RunWith(RobolectricTestRunner.class)
public class InviteBySmsTest {

    @Test
    public void selectedContactsGetOneSmsWithTheInviteText() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        Robolectric.buildContentProvider(ContactsUploadTest.AddressBook.class).create("com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Sets the text that the intent's sms_body must equal.
        AppSettingKeys.SMS_INVITE_TEXT.setValue("Come dance");

        // The constructor argument sets the model's repository field to a ContactListRepository.
        InviteFriendViewModel viewModel = new InviteFriendViewModel(model -> model.repository = new ContactListRepository());
        viewModel.init();
        // The listing fills asynchronously, so the loop polls: up to 100 rounds of a 20 ms sleep
        // plus a main-looper idle, about 2 s in all, and stops as soon as the listing has a row.
        for (int i = 0; i < 100 && viewModel.listing().size() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        ((SelectableContact) viewModel.listing().get(0)).setSelected(true);
        // The selected count is set by hand along with the contact's selected flag.
        viewModel.selectedFriendCount().setValue(1);
        viewModel.sendSms();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent sms = viewModel.startActivityIntent().getValue();
        // The book's "1 555-000-1002" reaches the uri as 15550001002, with spaces and dashes
        // dropped.
        assertEquals("smsto:15550001002", sms.getData().toString());
        assertEquals("Come dance", sms.getStringExtra("sms_body"));
    }
}
