/*
 * One lazily created helper per process wraps a single feedback table keyed by item_id. The fetch
 * thread calls getMaxMinId to pick where a fetch starts, save to write what it fetched, and load
 * to read the whole conversation back. Each method that touches the database is synchronized on
 * the one instance, so a save from one thread and a load from another run one after the other.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ss.android.ugc.feedback.model.FeedbackMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback conversation kept on the device: the messages fetched so far, by item id, so that
 * a later fetch asks only for what is newer and the screen opens on what is already known.
 */
public class FeedbackDbHelper extends SQLiteOpenHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static FeedbackDbHelper instance;

    private FeedbackDbHelper(Context context) {
        // The application context is kept rather than the caller's, so an activity passed in is
        // not held by this long-lived instance.
        super(context.getApplicationContext(), "feedback.db", null, 1);
    }

    /**
     * Static and synchronized, so two threads racing on the first call still build only one
     * helper.
     */
    public static synchronized FeedbackDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With item_id as the primary key, a message saved again replaces its row instead of
        // adding a second one.
        db.execSQL("CREATE TABLE feedback (item_id INTEGER PRIMARY KEY, pub_date INTEGER, content TEXT, image_url TEXT,"
                + " avatar_url TEXT, image_width INTEGER, image_height INTEGER, type INTEGER, links TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The largest item id stored when max is true, else the smallest; 0 when nothing is stored.
     */
    public synchronized long getMaxMinId(boolean max) {
        // On an empty table MAX and MIN still return one row whose value is NULL, and getLong
        // reads NULL as 0, so the result is 0. For a type 4 fetch that means asking from id 0, the
        // whole conversation.
        Cursor cursor = getReadableDatabase().rawQuery(max ? "SELECT MAX(item_id) FROM feedback" : "SELECT MIN(item_id) FROM feedback", null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores the messages; with replaceAll the ones stored before are dropped first.
     */
    synchronized void save(List<FeedbackMessage> messages, boolean replaceAll) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and all inserts commit together. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and everything rolls back, leaving the old rows in
        // place.
        db.beginTransaction();
        try {
            if (replaceAll) {
                db.delete("feedback", null, null);
            }
            for (FeedbackMessage message : messages) {
                ContentValues values = new ContentValues();
                values.put("item_id", message.item_id);
                values.put("pub_date", message.timestamp);
                values.put("content", message.content);
                values.put("image_url", message.image_url);
                values.put("avatar_url", message.avatar_url);
                values.put("image_width", message.width);
                values.put("image_height", message.height);
                values.put("type", message.type);
                values.put("links", message.links);
                // A message already stored under the same item_id is overwritten, so fetches whose
                // ranges overlap never store it twice.
                db.insertWithOnConflict("feedback", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Every stored message, oldest first.
     */
    synchronized List<FeedbackMessage> load() {
        List<FeedbackMessage> messages = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT item_id, pub_date, content, image_url, avatar_url, image_width,"
                + " image_height, type, links FROM feedback ORDER BY item_id", null);
        try {
            while (cursor.moveToNext()) {
                // An empty table gives an empty list, not null.
                FeedbackMessage message = new FeedbackMessage(cursor.getLong(0));
                message.timestamp = cursor.getLong(1);
                message.content = cursor.getString(2);
                message.image_url = cursor.getString(3);
                message.avatar_url = cursor.getString(4);
                message.width = cursor.getInt(5);
                message.height = cursor.getInt(6);
                message.type = cursor.getInt(7);
                message.links = cursor.getString(8);
                // Called here as after a network fetch, so loaded and fetched messages come out in
                // the same shape.
                message.extractLinks();
                messages.add(message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }
}
