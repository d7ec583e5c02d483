/*
 * A message in a feedback conversation, filled from a JSON object and then able to turn its raw
 * links string into checked link ranges over its text. extractFields copies the JSON values,
 * including the links string. extractLinks must run after it, because it parses that string and
 * checks each range against content through FeedbackLink.isValid, which reads the enclosing
 * message's content. Each method with a MossProxy.iS check defers to MossProxy.aD when a redirect
 * applies.
 */
package com.ss.android.ugc.feedback.model;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackMessage {
    public static IMoss changeQuickRedirect;
    public int aggr_type;
    public String content;
    public List<FeedbackLink> feedbackLinks;
    public long group_id;
    public int height;
    public String image_url;
    public long item_id;
    public String links;
    public long timestamp;
    public String avatar_url;
    public int width;
    public int type;

    /**
     * This is an inner, non-static class, so isValid can read the owning message's content, and
     * each link has to be created through a message instance.
     */
    public class FeedbackLink {
        public static IMoss changeQuickRedirect;
        public int length;
        public int start;
        public String url;

        public FeedbackLink() {
        }

        /**
         * For example, with content "hello" (length 5), start 3 and length 2 pass because 3+2 = 5,
         * while start 4 and length 2 fail. Missing keys become -1 in extractLinks, so they fail
         * the non-negative check.
         */
        public boolean isValid() {
            boolean valid = false;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2940, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2940, new Class[0], Boolean.TYPE)).booleanValue();
            }
            // The link range has to lie inside the message content
            if (this.start >= 0 && this.length >= 0 && !StringUtils.isEmpty(FeedbackMessage.this.content) && this.start + this.length <= FeedbackMessage.this.content.length()) {
                valid = true;
            }
            return valid;
        }
    }

    /**
     * Parses links as a JSON array and keeps only the valid ranges. feedbackLinks is left as it
     * was, possibly null, when links is empty or the array has no entries. Any parse error is
     * swallowed, which keeps whatever entries were already added before the failure.
     */
    public void extractLinks() {
        int i = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2939, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2939, new Class[0], Void.TYPE);
        } else if (!StringUtils.isEmpty(this.links)) {
            try {
                JSONArray jsonArray = new JSONArray(this.links);
                int length = jsonArray.length();
                if (length != 0) {
                    this.feedbackLinks = new ArrayList<>();
                    while (i < length) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FeedbackLink feedbackLink = new FeedbackLink();
                        feedbackLink.start = jsonObject.optInt("start", -1);
                        feedbackLink.length = jsonObject.optInt("length", -1);
                        feedbackLink.url = jsonObject.optString("url");
                        if (feedbackLink.isValid()) {
                            this.feedbackLinks.add(feedbackLink);
                        }
                        i++;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public FeedbackMessage(long id) {
        // The single-id form uses the id as both the group id and the item id, with aggregation
        // type 0.
        this(id, id, 0);
    }

    public FeedbackMessage(long groupId, long itemId, int aggrType) {
        this.group_id = groupId;
        this.item_id = itemId;
        this.aggr_type = aggrType;
    }

    /**
     * The opt getters return defaults for absent keys, so the string fields set here become empty
     * strings rather than null, and the numbers become 0.
     */
    public void extractFields(JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{jsonObject}, this, changeQuickRedirect, false, 2938, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{jsonObject}, this, changeQuickRedirect, false, 2938, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        this.timestamp = jsonObject.optLong("pub_date");
        this.content = jsonObject.optString("content");
        this.image_url = jsonObject.optString("image_url");
        this.avatar_url = jsonObject.optString("avatar_url");
        this.width = jsonObject.optInt("image_width", 0);
        this.height = jsonObject.optInt("image_height", 0);
        this.type = jsonObject.optInt("type", 0);
        this.links = jsonObject.optString("links");
    }
}
