/*
 * Exercises the comment calls of the API server, checking each post or action by listing the
 * comments or replies again afterwards.
 */
package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Posting, replying to, liking and deleting comments, each read back from the list. */
@RunWith(RobolectricTestRunner.class)
public class CommentCallsTest extends ApiCallsTestBase {

    /**
     * Size of the comments array in the item's comment list.
     */
    private int commentCount(long itemId) throws Exception {
        return get("/hotsoon/item/" + itemId + "/comments/").getAsJsonObject("data").getAsJsonArray("comments").size();
    }

    @Test
    public void postedCommentIsListedAndDeleted() throws Exception {
        // Item 2002 starts with one comment. Posting makes it 2, and deleting by the returned id
        // brings it back to 1.
        assertEquals(1, commentCount(2002));
        JsonObject posted = post("/hotsoon/item/comment/", "item_id", "2002", "text", "Again please").getAsJsonObject("data");
        assertEquals("Again please", posted.get("text").getAsString());
        assertEquals(2, commentCount(2002));
        post("/hotsoon/item/comment/2002/_delete/", "id", posted.get("id").getAsString());
        assertEquals(1, commentCount(2002));
        // Whitespace-only text is refused with status 40002 instead of a data object.
        assertEquals(40002, post("/hotsoon/item/comment/", "item_id", "2002", "text", " ").get("status_code").getAsInt());
    }

    @Test
    public void replyAndLikeAreReadBack() throws Exception {
        post("/hotsoon/item/comment/", "reply_to_comment_id", "5001", "text", "Agreed");
        JsonObject replies = get("/hotsoon/item/comment/5001/_get_reply_comments/").getAsJsonObject("data");
        assertEquals("Agreed", replies.getAsJsonArray("comments").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(1, post("/hotsoon/item/comment/5001/_action/", "action", "1").getAsJsonObject("data").get("digg_count").getAsInt());
        // Index 1 of item 2001's list is comment 5001, which now shows the like and the reply made
        // above.
        JsonObject first = get("/hotsoon/item/2001/comments/").getAsJsonObject("data").getAsJsonArray("comments").get(1).getAsJsonObject();
        assertEquals(5001, first.get("id").getAsLong());
        assertEquals(1, first.get("user_digg").getAsInt());
        assertEquals(1, first.get("reply_count").getAsInt());
    }
}
