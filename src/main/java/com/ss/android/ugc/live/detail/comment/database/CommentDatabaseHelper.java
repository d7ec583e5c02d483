/*
 * Creates and migrates the SQLite file live_detail_comment.db at schema version 2, which holds the
 * comment and comment_detail tables whose SQL comes from CommentTables. A new file runs onCreate
 * and builds both tables. A version 1 file goes through onUpgrade, which adds only comment_detail.
 * CommentCacheManager reaches these callbacks through getWritableDatabase.
 */
package com.ss.android.ugc.live.detail.comment.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CommentDatabaseHelper extends SQLiteOpenHelper {
    public static IMoss changeQuickRedirect;

    public CommentDatabaseHelper(Context context) {
        // SQLiteOpenHelper compares this version with the file's stored version. Raising it needs
        // a matching case in onUpgrade for the version being left, or existing files never gain
        // the new schema.
        super(context, "live_detail_comment.db", null, 2);
    }

    private void createDetailCommentTable(SQLiteDatabase db) {
        if (MossProxy.iS(new Object[]{db}, this, changeQuickRedirect, false, 5231, new Class[]{SQLiteDatabase.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{db}, this, changeQuickRedirect, false, 5231, new Class[]{SQLiteDatabase.class}, Void.TYPE);
        } else {
            db.execSQL(CommentTables.getDetailCommentTableCreateSQL());
        }
    }

    private void createCommentDetailTable(SQLiteDatabase db) {
        if (MossProxy.iS(new Object[]{db}, this, changeQuickRedirect, false, 5232, new Class[]{SQLiteDatabase.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{db}, this, changeQuickRedirect, false, 5232, new Class[]{SQLiteDatabase.class}, Void.TYPE);
        } else {
            db.execSQL(CommentTables.getCommentDetailTableCreateSQL());
        }
    }

    /**
     * Any exception from creating the table is dropped. onUpgrade therefore returns normally, and
     * the file is stamped with the new version even if the table could not be made.
     */
    private void createCommentDetailTableSafely(SQLiteDatabase db) {
        if (MossProxy.iS(new Object[]{db}, this, changeQuickRedirect, false, 5234, new Class[]{SQLiteDatabase.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{db}, this, changeQuickRedirect, false, 5234, new Class[]{SQLiteDatabase.class}, Void.TYPE);
            return;
        }
        try {
            createCommentDetailTable(db);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (MossProxy.iS(new Object[]{db}, this, changeQuickRedirect, false, 5230, new Class[]{SQLiteDatabase.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{db}, this, changeQuickRedirect, false, 5230, new Class[]{SQLiteDatabase.class}, Void.TYPE);
            return;
        }
        // If either create throws, the SQLException reaches getWritableDatabase, so the file is
        // not marked as version 2 and CommentCacheManager tries again on its next open.
        createDetailCommentTable(db);
        createCommentDetailTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (MossProxy.iS(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 5233, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 5233, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Steps one version at a time and runs the case for the version being left. From 1 to 2,
        // case 1 runs once, then the loop ends at 2. Versions without a case pass through doing
        // nothing.
        int version = oldVersion;
        while (version < newVersion) {
            switch (version) {
                case 1:
                    // Version 1 had no comment_detail table
                    createCommentDetailTableSafely(db);
                    break;
            }
            version++;
        }
    }

    /**
     * The empty body keeps the tables of a newer file as they are, instead of the default
     * SQLiteOpenHelper behaviour of throwing on a downgrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
