/*
 * Keeps the current user's locally posted comments and their replies in a SQLite file and returns
 * them as ItemComment objects marked local with comment type 1. One lazily created instance per
 * process owns a CommentDatabaseHelper and a single cached writable SQLiteDatabase. On its normal
 * path, every public instance method is synchronized, calls openDatabase first, and returns -1, 0
 * or null when the database could not be opened. Top-level rows live in the comment table and
 * reply JSON in comment_detail, and getComments and getComment attach replies by calling
 * getCommentDetails for each row. All deletes and all reads except getCommentCount filter by the
 * current user id, using 0 when no user center is provided.
 */
package com.ss.android.ugc.live.detail.comment.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import java.util.ArrayList;
import java.util.List;

public class CommentCacheManager {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile CommentCacheManager instance;
    public static IMoss changeQuickRedirect;
    /**
     * Columns read from comment rows. getCommentCount fetches them only to count the rows.
     */
    private static final String[] commentColumns = {"user_id", "id", "text", "create_time", "status"};
    /**
     * Of these columns, getCommentDetails reads only comment_json.
     */
    private static final String[] commentDetailColumns = {"comment_id", "comment_json", "create_time"};
    /**
     * Null until openDatabase succeeds, and reset to null by closeDatabase. Each caller checks
     * both null and isOpen before using it.
     */
    private SQLiteDatabase database;
    private CommentDatabaseHelper dbHelper;

    /**
     * Opens the database on first need and keeps it. A SQLException leaves the field null, so the
     * caller takes its fallback, and the next call tries again. Every caller is synchronized, so
     * two threads never open it at once.
     */
    private void openDatabase() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5217, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5217, new Class[0], Void.TYPE);
        } else if (this.database == null) {
            try {
                this.database = this.dbHelper.getWritableDatabase();
            } catch (SQLException e) {
                this.database = null;
            }
        }
    }

    /**
     * Uses the same class lock as getInstance. A thread that still holds the old instance after
     * this runs finds database null, and its next call reopens the file through openDatabase.
     */
    public static void closeDB() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5223, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5223, new Class[0], Void.TYPE);
            return;
        }
        synchronized (CommentCacheManager.class) {
            if (instance != null) {
                // The file is closed before the reference is dropped, so the discarded instance
                // leaves no open handle behind.
                instance.closeDatabase();
                instance = null;
            }
        }
    }

    /**
     * Synchronized on the instance, so it waits for any running query or insert to finish.
     * Exceptions from close are swallowed.
     */
    private synchronized void closeDatabase() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5225, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5225, new Class[0], Void.TYPE);
        } else {
            try {
                if (this.database != null && this.database.isOpen()) {
                    this.database.close();
                    this.database = null;
                }
            } catch (Exception e) {
            }
        }
    }

    private CommentCacheManager(Context context) {
        this.dbHelper = new CommentDatabaseHelper(context);
    }

    /**
     * Accepts null and already closed cursors and swallows close errors. This lets the finally
     * blocks below call it without masking an exception from the query.
     */
    public static void safeCloseCursor(Cursor cursor) {
        if (MossProxy.iS(new Object[]{cursor}, null, changeQuickRedirect, true, 5224, new Class[]{Cursor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cursor}, null, changeQuickRedirect, true, 5224, new Class[]{Cursor.class}, Void.TYPE);
        } else if (cursor != null) {
            try {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Double-checked creation under the class lock. Only the application context is kept, so the
     * singleton outlives any Activity that calls it. The context must be non-null on the first
     * call, and later calls ignore it.
     */
    public static CommentCacheManager getInstance(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 5216, new Class[]{Context.class}, CommentCacheManager.class)) {
            return (CommentCacheManager) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 5216, new Class[]{Context.class}, CommentCacheManager.class);
        }
        if (instance == null) {
            synchronized (CommentCacheManager.class) {
                if (instance == null) {
                    instance = new CommentCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns the row id from SQLiteDatabase.insert into the comment table, which is -1 when the
     * insert fails. That is the same -1 used for a null comment or an unopened database, so
     * callers cannot tell these cases apart.
     */
    public synchronized long insertComment(ItemComment comment) {
        long j;
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5218, new Class[]{ItemComment.class}, Long.TYPE)) {
            j = ((Long) MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5218, new Class[]{ItemComment.class}, Long.TYPE)).longValue();
        } else {
            openDatabase();
            if (comment == null || this.database == null || !this.database.isOpen()) {
                j = -1;
            } else {
                ContentValues values = CommentTables.toDetailCommentContentValues(comment);
                j = this.database.insert("comment", null, values);
            }
        }
        return j;
    }

    /**
     * Same contract as insertComment, but writes a reply row built by
     * CommentTables.toCommentDetailContentValues into comment_detail.
     */
    public synchronized long insertCommentDetail(ItemComment comment) {
        long j;
        if (MossProxy.iS(new Object[]{comment}, this, changeQuickRedirect, false, 5226, new Class[]{ItemComment.class}, Long.TYPE)) {
            j = ((Long) MossProxy.aD(new Object[]{comment}, this, changeQuickRedirect, false, 5226, new Class[]{ItemComment.class}, Long.TYPE)).longValue();
        } else {
            openDatabase();
            if (comment == null || this.database == null || !this.database.isOpen()) {
                j = -1;
            } else {
                ContentValues values = CommentTables.toCommentDetailContentValues(comment);
                j = this.database.insert("comment_detail", null, values);
            }
        }
        return j;
    }

    /**
     * Returns the number of rows removed. It is 0 when the database is unavailable, the delete
     * throws, or no row belongs to the current user. For example, user 42 deleting comment 7 binds
     * "42" and "7" to user_id and id in that order.
     */
    public synchronized int deleteComment(long commentId) {
        int i;
        if (MossProxy.iS(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5220, new Class[]{Long.TYPE}, Integer.TYPE)) {
            i = ((Integer) MossProxy.aD(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5220, new Class[]{Long.TYPE}, Integer.TYPE)).intValue();
        } else {
            i = 0;
            openDatabase();
            if (!(this.database == null || !this.database.isOpen())) {
                // Rows saved under another account are left alone, because the filter uses whoever
                // is logged in now. With no user center it matches user_id 0.
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                String[] params = new String[]{String.valueOf(userId), String.valueOf(commentId)};
                try {
                    i = this.database.delete("comment", "user_id = ?  AND id = ? ", params);
                } catch (Exception e) {
                }
            }
        }
        return i;
    }

    /**
     * Counts rows by item_id alone, across all users. There is no catch here, so a query exception
     * reaches the caller, while finally still closes the cursor.
     */
    public synchronized int getCommentCount(long itemId) {
        int i;
        if (MossProxy.iS(new Object[]{new Long(itemId)}, this, changeQuickRedirect, false, 5222, new Class[]{Long.TYPE}, Integer.TYPE)) {
            i = ((Integer) MossProxy.aD(new Object[]{new Long(itemId)}, this, changeQuickRedirect, false, 5222, new Class[]{Long.TYPE}, Integer.TYPE)).intValue();
        } else {
            openDatabase();
            if (this.database == null || !this.database.isOpen()) {
                i = 0;
            } else {
                String[] params = {String.valueOf(itemId)};
                Cursor cursor = null;
                try {
                    cursor = this.database.query("comment", commentColumns, "item_id = ? ", params, null, null, null);
                    if (cursor != null) {
                        i = cursor.getCount();
                    } else {
                        i = 0;
                    }
                } finally {
                    safeCloseCursor(cursor);
                }
            }
        }
        return i;
    }

    /**
     * Returns the current user's replies to one comment, newest first, each with comment type 1,
     * or null when none are found. Because of that null, callers must check for null rather than
     * only size.
     */
    public synchronized List<ItemComment> getCommentDetails(long commentId) {
        List<ItemComment> list;
        if (MossProxy.iS(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5228, new Class[]{Long.TYPE}, List.class)) {
            list = (List) MossProxy.aD(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5228, new Class[]{Long.TYPE}, List.class);
        } else {
            openDatabase();
            if (this.database == null || !this.database.isOpen()) {
                list = null;
            } else {
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                List<ItemComment> commentDetails = new ArrayList();
                // Order follows the where clause: commentId binds to origin_id and userId to
                // user_id.
                String[] params = new String[]{String.valueOf(commentId), String.valueOf(userId)};
                Cursor cursor = null;
                String commentJson;
                try {
                    cursor = this.database.query("comment_detail", commentDetailColumns, "origin_id = ?  AND user_id = ? ", params, null, null, "create_time DESC ");
                    while (cursor.moveToNext()) {
                        commentJson = "";
                        if (!cursor.isNull(cursor.getColumnIndex("comment_json"))) {
                            commentJson = cursor.getString(cursor.getColumnIndex("comment_json"));
                        }
                        // Rows whose JsonUtils.parse result is null are skipped rather than added.
                        ItemComment commentDetail = (ItemComment) JsonUtils.parse(commentJson, ItemComment.class);
                        if (commentDetail != null) {
                            commentDetail.setCommentType(1);
                            commentDetails.add(commentDetail);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    safeCloseCursor(cursor);
                }
                if (commentDetails.size() == 0) {
                    commentDetails = null;
                }
                list = commentDetails;
            }
        }
        return list;
    }

    /**
     * Builds one local ItemComment from the current user's comment row with this id. If several
     * rows match, the loop overwrites the same object, so the last row read wins. Because rows are
     * read newest first, that is the oldest one.
     */
    public synchronized ItemComment getComment(long commentId) {
        ItemComment itemComment;
        if (MossProxy.iS(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5229, new Class[]{Long.TYPE}, ItemComment.class)) {
            itemComment = (ItemComment) MossProxy.aD(new Object[]{new Long(commentId)}, this, changeQuickRedirect, false, 5229, new Class[]{Long.TYPE}, ItemComment.class);
        } else {
            ItemComment comment;
            openDatabase();
            if (this.database != null && this.database.isOpen()) {
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                User2 user = DependencyHolder.combinationGraph().provideIUserCenter() == null ? null : DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
                comment = new ItemComment();
                String[] params = new String[]{String.valueOf(commentId), String.valueOf(userId)};
                Cursor cursor = null;
                try {
                    cursor = this.database.query("comment", commentColumns, "id = ?  AND user_id = ? ", params, null, null, "create_time DESC ");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndex("id"));
                        String text = null;
                        if (!cursor.isNull(cursor.getColumnIndex("text"))) {
                            text = cursor.getString(cursor.getColumnIndex("text"));
                        }
                        long createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                        int status = cursor.getInt(cursor.getColumnIndex("status"));
                        comment.setId(id);
                        // The item id is filled with commentId. The zero check after the loop uses
                        // it to detect a found row, so a commentId of 0 always yields null.
                        comment.setItemId(commentId);
                        comment.setText(text);
                        comment.setCreateTime(createTime);
                        comment.setStatus(status);
                        comment.setUser(User.from(user));
                        comment.setLocal(true);
                        comment.setCommentType(1);
                        // This nested call re-enters this object's lock, which Java monitors
                        // allow, and runs a second query while this cursor is still open.
                        List<ItemComment> replyComments = getCommentDetails(id);
                        if (!(replyComments == null || replyComments.size() <= 0)) {
                            comment.setReplyComments(replyComments);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    safeCloseCursor(cursor);
                }
                // No matching row leaves the item id unset
                if (comment.getItemId() == 0) {
                    comment = null;
                }
            } else {
                comment = null;
            }
            itemComment = comment;
        }
        return itemComment;
    }

    /**
     * Returns the current user's local comments on one item, newest first, each carrying its
     * replies, or null when there are none. For example, rows for item 5 created at 100 and 200
     * come back as the row from 200, then the row from 100.
     */
    public synchronized List<ItemComment> getComments(long itemId) {
        List<ItemComment> list;
        if (MossProxy.iS(new Object[]{new Long(itemId)}, this, changeQuickRedirect, false, 5219, new Class[]{Long.TYPE}, List.class)) {
            list = (List) MossProxy.aD(new Object[]{new Long(itemId)}, this, changeQuickRedirect, false, 5219, new Class[]{Long.TYPE}, List.class);
        } else {
            openDatabase();
            if (this.database == null || !this.database.isOpen()) {
                list = null;
            } else {
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                User2 user = DependencyHolder.combinationGraph().provideIUserCenter() == null ? null : DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
                List<ItemComment> comments = new ArrayList();
                String[] params = new String[]{String.valueOf(itemId), String.valueOf(userId)};
                Cursor cursor = null;
                try {
                    cursor = this.database.query("comment", commentColumns, "item_id = ?  AND user_id = ? ", params, null, null, "create_time DESC ");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndex("id"));
                        String text = null;
                        if (!cursor.isNull(cursor.getColumnIndex("text"))) {
                            text = cursor.getString(cursor.getColumnIndex("text"));
                        }
                        long createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                        int status = cursor.getInt(cursor.getColumnIndex("status"));
                        ItemComment comment = new ItemComment();
                        comment.setId(id);
                        comment.setItemId(itemId);
                        comment.setText(text);
                        comment.setCreateTime(createTime);
                        comment.setStatus(status);
                        comment.setUser(User.from(user));
                        comment.setLocal(true);
                        comment.setCommentType(1);
                        // Runs one extra comment_detail query per comment row through the
                        // re-entrant lock, so a long list costs one query per entry.
                        List<ItemComment> replyComments = getCommentDetails(id);
                        if (!(replyComments == null || replyComments.size() <= 0)) {
                            comment.setReplyComments(replyComments);
                        }
                        comments.add(comment);
                    }
                } catch (Exception e) {
                } finally {
                    safeCloseCursor(cursor);
                }
                if (comments.size() == 0) {
                    list = null;
                } else {
                    list = comments;
                }
            }
        }
        return list;
    }

    /**
     * Removes one reply of one comment for the current user. Parameters bind in the order user_id,
     * origin_id, comment_id to match the where clause. It returns 0 on an unavailable database, an
     * exception, or no match.
     */
    public synchronized int deleteCommentDetail(long originCommentId, long commentDetailId) {
        int i;
        if (MossProxy.iS(new Object[]{new Long(originCommentId), new Long(commentDetailId)}, this, changeQuickRedirect, false, 5227, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)) {
            i = ((Integer) MossProxy.aD(new Object[]{new Long(originCommentId), new Long(commentDetailId)}, this, changeQuickRedirect, false, 5227, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)).intValue();
        } else {
            i = 0;
            openDatabase();
            if (!(this.database == null || !this.database.isOpen())) {
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                String[] params = new String[]{String.valueOf(userId), String.valueOf(originCommentId), String.valueOf(commentDetailId)};
                try {
                    i = this.database.delete("comment_detail", "user_id = ?  AND origin_id = ?  AND comment_id = ? ", params);
                } catch (Exception e) {
                }
            }
        }
        return i;
    }

    /**
     * Deletes from the comment table, not comment_detail. eventId is matched against the id
     * column, together with item_id and the current user id. It returns the row count, or 0 on
     * failure.
     */
    public synchronized int deleteEvent(long itemId, long eventId) {
        int i;
        if (MossProxy.iS(new Object[]{new Long(itemId), new Long(eventId)}, this, changeQuickRedirect, false, 5221, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)) {
            i = ((Integer) MossProxy.aD(new Object[]{new Long(itemId), new Long(eventId)}, this, changeQuickRedirect, false, 5221, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)).intValue();
        } else {
            i = 0;
            openDatabase();
            if (!(this.database == null || !this.database.isOpen())) {
                long userId = DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0 : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
                String[] params = new String[]{String.valueOf(userId), String.valueOf(itemId), String.valueOf(eventId)};
                try {
                    i = this.database.delete("comment", "user_id = ?  AND item_id = ?  AND id = ? ", params);
                } catch (Exception e) {
                }
            }
        }
        return i;
    }
}
