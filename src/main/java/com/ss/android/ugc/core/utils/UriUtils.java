/*
 * Turns content, file and storage-document URIs into filesystem paths, and reads typed query
 * parameters from URIs. formatUri sorts a URI by Android version, document status and authority.
 * It then either builds the path directly or asks getDataColumn to query the _data column through
 * the ContentResolver. optBoolean and optInteger build on optString.
 */
package com.ss.android.ugc.core.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.net.URLDecoder;

public class UriUtils {
    /**
     * Passed to the MossProxy check at the top of each method below. When a check passes, the
     * method returns the proxy's result and skips its own body.
     */
    public static IMoss changeQuickRedirect;

    @TargetApi(19)
    public static String formatUri(Context context, Uri uri) {
        if (MossProxy.iS(new Object[]{context, uri}, null, changeQuickRedirect, true, 2483, new Class[]{Context.class, Uri.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, uri}, null, changeQuickRedirect, true, 2483, new Class[]{Context.class, Uri.class}, String.class);
        }
        // Below API 19 the document branch is skipped, and the URI is handled only by its scheme.
        boolean lowerVersion = Build.VERSION.SDK_INT < 19;
        if (!lowerVersion && DocumentsContract.isDocumentUri(context, uri)) {
            String docId;
            if (isExternalStorageDocument(uri)) {
                // A document id such as primary:DCIM/a.jpg splits into the volume and the relative
                // path, giving the external storage directory plus /DCIM/a.jpg. Other volumes fall
                // through to return null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed as a long and appended to the public
                // downloads URI. A non-numeric id throws NumberFormatException out of this method.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
            } else if (isMediaDocument(uri)) {
                // An id such as image:42 selects the images table and queries the row whose _id is
                // 42. Types other than image, video and audio return null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                docId = split[1];
                return getDataColumn(context, contentUri, "_id=?", new String[]{docId});
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                // Google Photos content URIs are answered with their last path segment, without a
                // query.
                return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        // This is reached by document URIs of other authorities, by non-primary storage volumes,
        // and by schemes other than content and file.
        return null;
    }

    /**
     * Like the three checks after it, this compares only the URI authority for an exact match, so
     * a null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return MossProxy.iS(new Object[]{uri}, null, changeQuickRedirect, true, 2485, new Class[]{Uri.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{uri}, null, changeQuickRedirect, true, 2485, new Class[]{Uri.class}, Boolean.TYPE)).booleanValue() : "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return MossProxy.iS(new Object[]{uri}, null, changeQuickRedirect, true, 2486, new Class[]{Uri.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{uri}, null, changeQuickRedirect, true, 2486, new Class[]{Uri.class}, Boolean.TYPE)).booleanValue() : "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return MossProxy.iS(new Object[]{uri}, null, changeQuickRedirect, true, 2487, new Class[]{Uri.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{uri}, null, changeQuickRedirect, true, 2487, new Class[]{Uri.class}, Boolean.TYPE)).booleanValue() : "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return MossProxy.iS(new Object[]{uri}, null, changeQuickRedirect, true, 2488, new Class[]{Uri.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{uri}, null, changeQuickRedirect, true, 2488, new Class[]{Uri.class}, Boolean.TYPE)).booleanValue() : "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static String optString(Uri uri, String key, String defVaule) {
        if (MossProxy.iS(new Object[]{uri, key, defVaule}, null, changeQuickRedirect, true, 2489, new Class[]{Uri.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uri, key, defVaule}, null, changeQuickRedirect, true, 2489, new Class[]{Uri.class, String.class, String.class}, String.class);
        }
        String value;
        try {
            // A null URI, or an opaque one such as mailto:x where Uri.getQueryParameter throws,
            // gives the default.
            value = uri.getQueryParameter(key);
        } catch (Exception e) {
            return defVaule;
        }
        try {
            // An absent key yields null from getQueryParameter. Decoding null throws, so null is
            // returned here rather than defVaule. A decoding failure on other input returns the
            // raw value.
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e2) {
            return value;
        }
    }

    public static boolean optBoolean(Uri uri, String key, boolean defValue) {
        if (MossProxy.iS(new Object[]{uri, key, new Byte(defValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2490, new Class[]{Uri.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{uri, key, new Byte(defValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2490, new Class[]{Uri.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        String value = optString(uri, key, null);
        if (!TextUtils.isEmpty(value)) {
            // Only the exact strings 1 and true count as true. Any other non-empty value, such as
            // TRUE or yes, gives false rather than the default.
            return "1".equals(value) || "true".equals(value);
        } else {
            return defValue;
        }
    }

    public static int optInteger(Uri uri, String key, int defValue) {
        if (MossProxy.iS(new Object[]{uri, key, new Integer(defValue)}, null, changeQuickRedirect, true, 2491, new Class[]{Uri.class, String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{uri, key, new Integer(defValue)}, null, changeQuickRedirect, true, 2491, new Class[]{Uri.class, String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        String value = optString(uri, key, null);
        try {
            // Missing, empty or non-numeric values fall back to defValue, because parseInt throws
            // for each. Numbers outside the int range also fall back.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column;
        if (MossProxy.iS(new Object[]{context, uri, selection, selectionArgs}, null, changeQuickRedirect, true, 2484, new Class[]{Context.class, Uri.class, String.class, String[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, uri, selection, selectionArgs}, null, changeQuickRedirect, true, 2484, new Class[]{Context.class, Uri.class, String.class, String[].class}, String.class);
        }
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            // Only the _data column is requested. selection and selectionArgs are passed through,
            // which lets formatUri filter by _id.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. getColumnIndexOrThrow throws if the provider has no
                // _data column, and the cursor is still closed in the finally block.
                column = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return column;
    }
}
