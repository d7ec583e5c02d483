/*
 * Calls the feed, item action, dislike and video endpoints of the API server through the base's
 * get and post. The video file is fetched through the separate INetApi service the video cache
 * uses. Each change is checked by reading it back.
 */
package com.ss.android.ugc.core.network.legacyclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.ies.videocache.ttnet.INetApi;
import com.bytedance.retrofit2.a.Header;
import com.bytedance.retrofit2.d.TypedInput;
import com.bytedance.retrofit2.Response;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

/** Feed pages, likes and dislikes on items, and the video files. */
@RunWith(RobolectricTestRunner.class)
public class FeedCallsTest extends ApiCallsTestBase {

    @Test
    public void feedPagesFollowEachOtherWithoutRepeats() throws Exception {
        // The type query stays in the path while count comes from the pairs; the item count below
        // depends on both reaching the server.
        JsonObject first = get("/hotsoon/feed/?type=video", "count", "3");
        JsonArray items = first.getAsJsonArray("data");
        // three videos, the in-draw ad after the first
        assertEquals(4, items.size());
        assertTrue(first.getAsJsonObject("extra").get("has_more").getAsBoolean());
        // Passing max_time from the first page's extra asks for the items after it. Here two
        // remain, and has_more turns false.
        JsonObject second = get("/hotsoon/feed/?type=video", "count", "3",
                "max_time", first.getAsJsonObject("extra").get("max_time").getAsString());
        assertEquals(2, second.getAsJsonArray("data").size());
        assertFalse(second.getAsJsonObject("extra").get("has_more").getAsBoolean());
        // Index 3 is the last entry of the first page. The second page's first item must be older,
        // so the pages run backwards in time and do not repeat an item.
        long last = items.get(3).getAsJsonObject().getAsJsonObject("data").get("create_time").getAsLong();
        assertTrue(second.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("data").get("create_time").getAsLong() < last);
    }

    @Test
    public void likeIsReadBackAndUndone() throws Exception {
        // Type 1 likes item 2003, which then shows in user 1001's favourites; type 11 takes the
        // like back, and the count returns to 0.
        assertEquals(1, post("/hotsoon/item/2003/_action/", "type", "1").getAsJsonObject("data").get("user_digg").getAsInt());
        JsonObject item = get("/hotsoon/item/2003/").getAsJsonObject("data");
        assertEquals(1, item.get("user_digg").getAsInt());
        assertEquals(1, item.getAsJsonObject("stats").get("digg_count").getAsInt());
        assertEquals(1, get("/hotsoon/user/1001/items/favorites/").getAsJsonArray("data").size());
        post("/hotsoon/item/2003/_action/", "type", "11");
        assertEquals(0, get("/hotsoon/item/2003/").getAsJsonObject("data").getAsJsonObject("stats").get("digg_count").getAsInt());
        // An item id the server does not know gives status 40001.
        assertEquals(40001, post("/hotsoon/item/9/_action/", "type", "1").get("status_code").getAsInt());
    }

    @Test
    public void dislikedItemLeavesTheFeed() throws Exception {
        post("/hotsoon/item/2005/_dislike/", "source", "feed");
        // an ad is taken only once the feed has served it
        assertEquals(40001, post("/hotsoon/item/7001/_dislike/", "type", "ad", "filter_word_ids", "2").get("status_code").getAsInt());
        // No entry of a fresh feed page may be item 2005.
        for (com.google.gson.JsonElement e : get("/hotsoon/feed/?type=video").getAsJsonArray("data")) {
            assertFalse(e.getAsJsonObject().getAsJsonObject("data").get("id").getAsLong() == 2005);
        }
    }

    @Test
    public void videoCacheFetchesARangeOfTheVideoFile() throws Exception {
        String url = get("/hotsoon/item/2001/").getAsJsonObject("data").getAsJsonObject("video")
                .getAsJsonArray("url_list").get(0).getAsString();
        INetApi netApi = RetrofitUtils.createSsService(server.url(), INetApi.class);
        // Range bytes=4-7 is inclusive, so four bytes are requested and a 206 partial response is
        // expected.
        Response<TypedInput> response = netApi.get(url, new HashMap<String, String>(),
                Collections.singletonList(new Header("Range", "bytes=4-7")), null).execute();
        assertEquals(206, response.code());
        byte[] four = new byte[4];
        try (InputStream in = response.body().in()) {
            assertEquals(4, in.read(four));
        }
        // An MP4 file's first box starts with a 4-byte size followed by the type ftyp, so offsets
        // 4 to 7 read as ftyp.
        assertArrayEquals("ftyp".getBytes("US-ASCII"), four);
    }
}
