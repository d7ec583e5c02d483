/*
 * Holds the SQL that creates two comment tables and the code that turns an ItemComment into a
 * ContentValues row for each one. The comment_detail table keeps the whole comment serialized as
 * JSON and is keyed by origin id and comment id. The comment table keeps the text and scalar
 * fields and is keyed by item id and comment id. Both converters stamp the row with the current
 * user's id, or 0 when no user center is provided.
 */
package com.ss.android.ugc.live.detail.comment.database;

import android.content.ContentValues;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public class CommentTables {
    public static IMoss changeQuickRedirect;

    public static String getCommentDetailTableCreateSQL() {
        // "if not exists" makes running this again harmless. The composite key allows only one row
        // for each pair of origin id and comment id.
        return "create table if not exists comment_detail(" + "origin_id long," +
                "comment_id long," +
                "user_id long," +
                "create_time long," +
                "status int," +
                "comment_json text," +
                "primary key (origin_id,comment_id))";
    }

    public static String getDetailCommentTableCreateSQL() {
        // This statement has no "if not exists", so SQLite raises an error when it runs while the
        // table already exists. Within one item, a comment id must be unique.
        return " CREATE TABLE " +
                "comment" + " ( " +
                "user_id" + " INTEGER ," +
                "id" + " INTEGER , " +
                "item_id" + " INTEGER , " +
                "text" + " TEXT, " +
                "create_time" + " INTEGER, " +
                "status" + " INTEGER, " +
                "constraint pk_t2 primary key ( " +
                "item_id" + "," + "id" + ") )";
    }


    public static ContentValues toCommentDetailContentValues(ItemComment itemComment) {
        if (MossProxy.iS(new Object[] { itemComment }, null,
                changeQuickRedirect, true, 5236, new Class[] { ItemComment.class },
                ContentValues.class)) {
            return (ContentValues) MossProxy.aD(new Object[] { itemComment }, null,
                    changeQuickRedirect, true, 5236, new Class[] { ItemComment.class },
                    ContentValues.class);
        } else {
            // The dependency graph is asked for the user center twice: once for the null check and
            // once for the id.
            long userId =
                    DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0L :
                            DependencyHolder.combinationGraph().provideIUserCenter()
                                    .currentUserId();
            ContentValues contentValues = new ContentValues();
            // origin_id is filled from getReplyId, which together with the comment id forms the
            // primary key.
            contentValues.put("origin_id", itemComment.getReplyId());
            contentValues.put("comment_id", itemComment.getId());
            contentValues.put("user_id", userId);
            contentValues.put("create_time", itemComment.getCreateTime());
            contentValues.put("status", itemComment.getStatus());
            // The whole comment is stored as JSON, so any field not listed in a column can still
            // be recovered from the row.
            contentValues.put("comment_json", JsonUtils.toJSONString(itemComment));
            return contentValues;
        }
    }

    public static ContentValues toDetailCommentContentValues(ItemComment itemComment) {
        if (MossProxy.iS(new Object[] { itemComment }, null,
                changeQuickRedirect, true, 5235, new Class[] { ItemComment.class },
                ContentValues.class)) {
            return (ContentValues) MossProxy.aD(new Object[] { itemComment }, null,
                    changeQuickRedirect, true, 5235, new Class[] { ItemComment.class },
                    ContentValues.class);
        } else {
            long userId =
                    DependencyHolder.combinationGraph().provideIUserCenter() == null ? 0L
                            : DependencyHolder.combinationGraph().provideIUserCenter()
                                    .currentUserId();
            ContentValues contentValues = new ContentValues();
            contentValues.put("item_id", itemComment.getItemId());
            contentValues.put("id", itemComment.getId());
            // TextUtils.isEmpty is true for both null and an empty string. In either case the text
            // column is left out of the values instead of being written as empty.
            if (!TextUtils.isEmpty(itemComment.getText())) {
                contentValues.put("text", itemComment.getText());
            }
            contentValues.put("create_time", itemComment.getCreateTime());
            contentValues.put("status", itemComment.getStatus());
            contentValues.put("user_id", userId);
            return contentValues;
        }
    }
}
