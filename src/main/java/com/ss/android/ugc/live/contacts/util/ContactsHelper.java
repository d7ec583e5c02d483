/*
 * Reads the device address book and turns it into contact entries with normalized phone numbers.
 * getContactsList checks access through hasReadContactsPermission and walks every contact row,
 * querying that contact's phone rows. It strips dashes and spaces and keeps only numbers matching
 * phonePattern; getContactList wraps it for the selectable variant. Before API 23, access is
 * judged by whether the contacts query returns rows, via isContactsEmpty. Each method first
 * consults MossProxy.iS with changeQuickRedirect and its own number, and when that returns true it
 * returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.ugc.live.contacts.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.contacts.model.PhoneContact;
import com.ss.android.ugc.live.contacts.model.SelectableContact;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactsHelper {
    public static IMoss changeQuickRedirect;
    // International builds accept any digits, others only mainland mobile numbers.
    private static final String phonePattern = AppConfig2.IS_I18N ? "[0-9]*" : "^(\\+86)?(1\\d{10})$";
    /**
     * Compared against both the device SDK level and the app's target SDK.
     */
    private static final Integer MARSHMALLOW_API_LEVEL = 23;

    /**
     * Asks getContactsList to build SelectableContact objects, so the casts in the loop hold. An
     * empty source list gives an empty ArrayList rather than null.
     */
    public static List<SelectableContact> getContactList(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4722, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4722, new Class[]{Context.class}, List.class);
        } else {
            List<PhoneContact> contactList = getContactsList(context, true);
            List<SelectableContact> contactsResult = new ArrayList<>();
            if (!Lists.isEmpty(contactList)) {
                for (int i = 0; i < contactList.size(); ++i) {
                    PhoneContact tmpContact = (PhoneContact) contactList.get(i);
                    contactsResult.add((SelectableContact) tmpContact);
                }
            }

            return contactsResult;
        }
    }

    /**
     * Returns false for a null context. On API 23 and later, apps targeting 23 or above use
     * ContextCompat.checkSelfPermission, and lower targets use PermissionChecker, which also
     * accounts for app-op state; a result of 0 means granted. If the package lookup fails,
     * targetSdk stays 0 and the PermissionChecker path is taken.
     */
    public static boolean hasReadContactsPermission(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4719, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4719, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null) {
            return false;
        } else {
            int targetSdk = 0;

            try {
                targetSdk = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                // target SDK stays 0
            }

            if (Build.VERSION.SDK_INT >= MARSHMALLOW_API_LEVEL.intValue()) {
                if (targetSdk >= MARSHMALLOW_API_LEVEL.intValue()) {
                    return ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
                } else {
                    return PermissionChecker.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
                }
            } else {
                // Without runtime permissions, an empty result is taken as denied access.
                return !isContactsEmpty(context);
            }
        }
    }

    /**
     * Returns true for a null context, a null cursor, zero rows or any exception while querying,
     * so every failure reads as empty. The cursor is closed in finally whatever happens, and an
     * error while closing is ignored.
     */
    public static boolean isContactsEmpty(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4720, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 4720, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null) {
            return true;
        } else {
            Cursor ph = null;
            try {
                Uri uri = Uri.parse("content://com.android.contacts/contacts");
                ph = context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
                return ph == null || ph.getCount() == 0;
            } catch (Exception e) {
                return true;
            } finally {
                if (ph != null) {
                    try {
                        ph.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Only builds the contact's display_photo sub-URI under ContactsContract.Contacts.CONTENT_URI;
     * no data is read. For contactId 42, the path ends in contacts/42/display_photo.
     */
    public static Uri openDisplayPhoto(long contactId) {
        return MossProxy.iS(new Object[]{Long.valueOf(contactId)}, (Object) null, changeQuickRedirect, true, 4723, new Class[]{Long.TYPE}, Uri.class) ? (Uri) MossProxy.aD(new Object[]{Long.valueOf(contactId)}, (Object) null, changeQuickRedirect, true, 4723, new Class[]{Long.TYPE}, Uri.class) : Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), "display_photo");
    }

    /**
     * Returns null when context is null, access is denied or the contacts query yields no rows.
     * Otherwise it returns a LinkedList with one entry per matching phone number, so a contact
     * with two valid numbers appears twice with the same name and id. keepContactId chooses
     * SelectableContact, which also stores the contact id, over plain PhoneContact.
     */
    public static List<PhoneContact> getContactsList(Context context, boolean keepContactId) {
        if (MossProxy.iS(new Object[]{context, Byte.valueOf(keepContactId ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 4721, new Class[]{Context.class, Boolean.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, Byte.valueOf(keepContactId ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 4721, new Class[]{Context.class, Boolean.TYPE}, List.class);
        } else if (context != null && hasReadContactsPermission(context)) {
            List<PhoneContact> contactsResult = null;
            Cursor phones = null;
            try {
                Uri uri = Uri.parse("content://com.android.contacts/contacts");
                ContentResolver resolver = context.getContentResolver();
                phones = resolver.query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
                if (phones != null && phones.getCount() != 0) {
                    contactsResult = new LinkedList<>();

                    while (phones.moveToNext()) {
                        String name = phones.getString(phones.getColumnIndex("display_name"));
                        String contactId = phones.getString(phones.getColumnIndex("_id"));
                        // Phone rows are fetched per contact by concatenating its _id into the
                        // selection, which costs one extra query for each contact row.
                        Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) null, "contact_id=" + contactId, (String[]) null, (String) null);
                        if (phone != null) {
                            try {
                            while (phone.moveToNext()) {
                                // A null data1 value throws here. The inner finally closes this
                                // cursor, the exception reaches the outer catch, and the scan
                                // stops with the entries gathered so far.
                                String phoneNum = phone.getString(phone.getColumnIndex("data1")).replace("-", "").replace(" ", "");
                                if (Pattern.matches(phonePattern, phoneNum)) {
                                    PhoneContact contact;
                                    if (keepContactId) {
                                        contact = new SelectableContact();
                                    } else {
                                        contact = new PhoneContact();
                                    }

                                    contact.setPhoneNum(phoneNum);
                                    contact.setName(name);
                                    if (keepContactId) {
                                        ((SelectableContact) contact).setContactId(contactId);
                                    }

                                    contactsResult.add(contact);
                                }
                            }
                            } finally {
                            try {
                                phone.close();
                            } catch (Exception e) {
                            }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // whatever was collected so far is returned
            } finally {
                if (phones != null) {
                    try {
                        phones.close();
                    } catch (Exception e) {
                    }
                }
            }

            return contactsResult;
        } else {
            return null;
        }
    }
}
