/*
 * Treats contact access as granted only when a query of all contacts returns a cursor with at
 * least one row; an exception, a null context or a null cursor gives false.
 */
package com.ss.android.permission.checker;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public class ContactsChecker implements PermissionChecker {
    private static boolean hasContacts(Context context) {
        Cursor cursor = null;
        try {
            if (context != null) {
                cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                if (null != cursor) {
                    final int count = cursor.getCount();
                    // A readable but empty address book therefore also reports false.
                    return count != 0;
                }
            }

        } catch (Exception e) {

        } finally {
            // The cursor is closed here in finally, also after the early return above.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    @Override
    public boolean check(Context context, String permission) {
        return hasContacts(context);
    }
}
