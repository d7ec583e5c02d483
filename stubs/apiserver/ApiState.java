// Stands in for the app's API server: the users, videos, comments and relations it keeps, and the calls on them.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToLongFunction;
import java.util.zip.CRC32;

/** All methods run under the server's lock. Times are in seconds. */
public final class ApiState {
    static final int NOT_LOGGED_IN = 20003;
    static final int NOT_FOUND = 40001;
    static final int BAD_REQUEST = 40002;
    static final int WRONG_CODE = 1202;

    String baseUrl = "";
    private final long defaultUser;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> videos = new LinkedHashMap<>();
    private final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    private final Map<Long, JsonObject> hashtags = new LinkedHashMap<>();
    private final Map<Long, JsonObject> music = new LinkedHashMap<>();
    private final Set<String> follows = new HashSet<>();
    private final Map<String, Long> followTimes = new HashMap<>();
    private final Set<String> diggs = new HashSet<>();
    private final Map<String, Long> diggTimes = new HashMap<>();
    private final Set<String> buries = new HashSet<>();
    private final Set<String> dislikes = new HashSet<>();
    /** The videos each viewer has seen in a feed, in the order of the read marks. */
    private final Map<Long, Set<Long>> reads = new HashMap<>();
    private final Set<String> commentDiggs = new HashSet<>();
    private final Map<Long, List<JsonObject>> notices = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** The ids of the ad slots and in-draw ads the feed has served. */
    private final Set<Long> ads = new HashSet<>();
    /** The in-draw ads (a video of their own, paged in the detail pager), by id. */
    private final Map<Long, JsonObject> drawAds = new LinkedHashMap<>();
    /** The ads each viewer disliked ("viewer:ad"), with the ids of the filter words chosen. */
    private final Map<String, String> adDislikes = new HashMap<>();
    private final Map<Long, List<JsonObject>> feedback = new HashMap<>();
    private final List<JsonObject> liveRooms = new ArrayList<>();
    private final JsonObject settings;
    private final JsonObject rateSettings;
    private final JsonArray patches;
    private final JsonArray tabs;
    private final JsonObject hotWords;
    private final JsonArray reportReasons;
    private final JsonArray easterEggs;
    private final JsonArray pastLives;
    private final String inviteText;
    private final Random random = new Random();
    private long nextId = 900000;

    ApiState(JsonObject data) {
        defaultUser = data.get("current_user_id").getAsLong();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            user.addProperty("create_time", 1690000000L);
            users.put(user.get("id").getAsLong(), user);
        }
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject video = e.getAsJsonObject();
            for (String counter : new String[]{"digg_count", "play_count", "share_count"}) {
                video.addProperty(counter, 0);
            }
            videos.put(video.get("id").getAsLong(), video);
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            comments.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("hashtags")) {
            hashtags.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("music")) {
            music.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("follows")) {
            setFollow(e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong(), true, 1690000000L);
        }
        if (data.has("live_rooms")) {
            for (JsonElement e : data.getAsJsonArray("live_rooms")) {
                liveRooms.add(e.getAsJsonObject());
            }
        }
        settings = data.getAsJsonObject("settings");
        rateSettings = data.getAsJsonObject("rate_settings");
        patches = data.has("patches") ? data.getAsJsonArray("patches") : new JsonArray();
        tabs = data.getAsJsonArray("tabs");
        hotWords = data.getAsJsonObject("hot_words");
        reportReasons = data.getAsJsonArray("report_reasons");
        easterEggs = data.getAsJsonArray("easter_eggs");
        pastLives = data.has("live_records") ? data.getAsJsonArray("live_records") : new JsonArray();
        for (JsonElement e : data.getAsJsonArray("draw_ads")) {
            drawAds.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        inviteText = data.get("invite_text").getAsString();
    }

    /** A failure answered in the API's envelope. */
    static final class ApiError extends RuntimeException {
        final JsonObject json = new JsonObject();

        ApiError(int code, String prompt) {
            super(prompt);
            json.addProperty("status_code", code);
            JsonObject data = new JsonObject();
            data.addProperty("prompts", prompt);
            data.addProperty("message", prompt);
            json.add("data", data);
        }
    }

    /** A login answer: its JSON and the session it opens. */
    static final class Login {
        final JsonObject json;
        final String session;

        Login(JsonObject json, String session) {
            this.json = json;
            this.session = session;
        }
    }

    // ---- helpers ----

    long viewer(String session) {
        Long user = session == null ? null : sessions.get(session);
        return user != null ? user : defaultUser;
    }

    /** The ids of the filter words the viewer chose when disliking the ad, or null. */
    public synchronized String adDislike(long viewer, long id) {
        return adDislikes.get(key(viewer, id));
    }

    /** The SMS code last sent to a number (what the phone would show). */
    public synchronized String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The reports received so far. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private long newId() {
        return ++nextId;
    }

    JsonObject ok(JsonElement data) {
        return ok(data, null);
    }

    private JsonObject ok(JsonElement data, JsonObject extra) {
        JsonObject json = new JsonObject();
        json.addProperty("status_code", 0);
        json.add("data", data);
        JsonObject fullExtra = extra == null ? new JsonObject() : extra;
        fullExtra.addProperty("now", System.currentTimeMillis());
        json.add("extra", fullExtra);
        return json;
    }

    private static long num(Map<String, String> p, String key, long fallback) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "bad " + key);
        }
    }

    private static String text(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, key + " is missing");
        }
        return value;
    }

    private JsonObject video(long id) {
        JsonObject video = videos.get(id);
        if (video == null) {
            throw new ApiError(NOT_FOUND, "video " + id + " not found");
        }
        return video;
    }

    private JsonObject userRow(long id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new ApiError(NOT_FOUND, "user " + id + " not found");
        }
        return user;
    }

    private static String key(long a, long b) {
        return a + ">" + b;
    }

    private boolean flag(JsonObject row, String name, boolean fallback) {
        return row.has(name) ? row.get(name).getAsBoolean() : fallback;
    }

    /**
     * One page of a list that is newest first: by offset and count, or the rows older than
     * max_time (or newer than min_time). max_time wins over offset: a feed's offset counts the ads it holds,
     * the rows don't. extra tells whether there is more.
     */
    private <T> JsonObject page(List<T> rows, Map<String, String> p, ToLongFunction<T> time, java.util.function.Function<T, JsonElement> render) {
        rows.sort(Comparator.comparingLong(time).reversed());
        int count = (int) num(p, "count", 20);
        long maxTime = num(p, "max_time", 0);
        long minTime = num(p, "min_time", 0);
        List<T> chosen = new ArrayList<>();
        int start = (int) num(p, "offset", 0);
        if (maxTime > 0 || (!p.containsKey("offset") && minTime > 0)) {
            for (T row : rows) {
                long t = time.applyAsLong(row);
                if ((maxTime <= 0 || t < maxTime) && (minTime <= 0 || t > minTime)) {
                    chosen.add(row);
                }
            }
            start = 0;
        } else {
            chosen = rows;
        }
        JsonArray data = new JsonArray();
        int end = Math.min(chosen.size(), start + count);
        for (int i = start; i < end; i++) {
            data.add(render.apply(chosen.get(i)));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("has_more", end < chosen.size());
        extra.addProperty("total", chosen.size());
        extra.addProperty("offset", end);
        if (end > start) {
            extra.addProperty("max_time", time.applyAsLong(chosen.get(end - 1)));
            extra.addProperty("min_time", time.applyAsLong(chosen.get(start)));
        }
        return ok(data, extra);
    }

    private JsonObject image(String kind, long id) {
        JsonObject image = new JsonObject();
        String uri = kind + "/" + id;
        image.addProperty("uri", uri);
        JsonArray urls = new JsonArray();
        urls.add(baseUrl + "/media/image/" + uri + ".png");
        image.add("url_list", urls);
        image.addProperty("width", 100);
        image.addProperty("height", 100);
        return image;
    }

    // ---- rendering ----

    private int followerCount(long id) {
        int n = 0;
        for (String f : follows) {
            if (f.endsWith(">" + id)) {
                n++;
            }
        }
        return n;
    }

    private int followingCount(long id) {
        int n = 0;
        for (String f : follows) {
            if (f.startsWith(id + ">")) {
                n++;
            }
        }
        return n;
    }

    JsonObject userJson(long viewer, long id) {
        JsonObject row = userRow(id);
        JsonObject user = row.deepCopy();
        user.remove("mobile");
        user.remove("password");
        user.remove("platform_account");
        user.addProperty("id_str", String.valueOf(id));
        user.addProperty("short_id", id);
        user.addProperty("follow_status", follows.contains(key(viewer, id)) ? (follows.contains(key(id, viewer)) ? 2 : 1) : 0);
        user.addProperty("is_follower", follows.contains(key(id, viewer)));
        int items = 0;
        for (JsonObject v : videos.values()) {
            items += v.get("author_id").getAsLong() == id ? 1 : 0;
        }
        int favorites = 0;
        for (String d : diggs) {
            favorites += d.startsWith(id + ">") ? 1 : 0;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("following_count", followingCount(id));
        stats.addProperty("follower_count", followerCount(id));
        stats.addProperty("publish_count", items);
        stats.addProperty("favorite_item_count", favorites);
        stats.addProperty("record_count", 0);
        user.add("stats", stats);
        JsonObject followInfo = new JsonObject();
        // the keys the app's FollowStats reads (the comment permission rows show them)
        followInfo.addProperty("followings", followingCount(id));
        followInfo.addProperty("followers", followerCount(id));
        int mutual = 0;
        for (long other : users.keySet()) {
            mutual += follows.contains(key(id, other)) && follows.contains(key(other, id)) ? 1 : 0;
        }
        followInfo.addProperty("friends", mutual);
        followInfo.addProperty("follow_status", user.get("follow_status").getAsInt());
        user.add("follow_info", followInfo);
        long avatar = row.has("avatar_uri") ? row.get("avatar_uri").getAsLong() : id;
        user.add("avatar_thumb", image("avatar", avatar));
        user.add("avatar_medium", image("avatar", avatar));
        user.add("avatar_large", image("avatar", avatar));
        user.addProperty("avatar_url", baseUrl + "/media/image/avatar/" + avatar + ".png");
        user.addProperty("share_url", baseUrl + "/share/user/" + id + "/");
        // the text a shared or copied profile link follows
        user.addProperty("share_desc", "Watch " + row.get("nickname").getAsString() + "'s videos: ");
        for (String allow : new String[]{"allow_strange_comment", "allow_unfollower_comment", "allow_others_download_video",
                "allow_others_download_when_sharing_video", "allow_find_by_contacts", "allow_show_in_gossip", "allow_be_located",
                "push_digg", "push_follow", "push_video_recommend", "push_video_post", "push_comment_status"}) {
            user.addProperty(allow, flag(row, allow, true));
        }
        user.addProperty("comment_restrict", row.has("comment_restrict") ? row.get("comment_restrict").getAsInt() : 1);
        user.addProperty("cluster_follower_count", followerCount(id));
        // top fans as the data ranks them (ids), each with its name and avatar
        if (row.has("top_fans")) {
            JsonArray fans = new JsonArray();
            for (JsonElement fanId : row.getAsJsonArray("top_fans")) {
                JsonObject fan = new JsonObject();
                fan.addProperty("id", fanId.getAsLong());
                fan.addProperty("nickname", userRow(fanId.getAsLong()).get("nickname").getAsString());
                fan.add("avatar_thumb", image("avatar", fanId.getAsLong()));
                fans.add(fan);
            }
            user.add("top_fans", fans);
        }
        // common friends: the names of those both the viewer and this user follow, as common_follow lists them
        JsonArray common = new JsonArray();
        for (long other : users.keySet()) {
            if (viewer != id && follows.contains(key(viewer, other)) && follows.contains(key(id, other))) {
                common.add(users.get(other).get("nickname").getAsString());
            }
        }
        if (common.size() > 0) {
            JsonObject friends = new JsonObject();
            friends.add("friends", common);
            friends.addProperty("total", common.size());
            user.add("common_friends", friends);
        }
        return user;
    }

    private JsonObject hashtagJson(long viewer, long id) {
        JsonObject row = hashtags.get(id);
        if (row == null) {
            throw new ApiError(NOT_FOUND, "hashtag " + id + " not found");
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("title", row.get("title").getAsString());
        tag.addProperty("type", 1);
        int count = 0;
        for (JsonObject v : videos.values()) {
            count += v.has("hashtag_id") && v.get("hashtag_id").getAsLong() == id ? 1 : 0;
        }
        tag.addProperty("video_cnt", count);
        tag.add("author", userJson(viewer, row.get("author_id").getAsLong()));
        return tag;
    }

    private JsonObject musicJson(long id) {
        JsonObject row = music.get(id);
        if (row == null) {
            throw new ApiError(NOT_FOUND, "music " + id + " not found");
        }
        JsonObject song = row.deepCopy();
        song.addProperty("id_str", String.valueOf(id));
        song.add("cover_medium", image("music", id));
        int count = 0;
        for (JsonObject v : videos.values()) {
            count += v.has("music_id") && v.get("music_id").getAsLong() == id ? 1 : 0;
        }
        song.addProperty("video_count", count);
        JsonObject play = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(baseUrl + "/media/music/" + id + ".m4a");
        play.add("url_list", urls);
        song.add("play_url", play);
        return song;
    }

    private int commentCount(long itemId) {
        int n = 0;
        for (JsonObject c : comments.values()) {
            n += c.get("item_id").getAsLong() == itemId ? 1 : 0;
        }
        return n;
    }

    JsonObject mediaJson(long viewer, long id) {
        JsonObject row = video(id);
        JsonObject media = new JsonObject();
        media.addProperty("id", id);
        media.addProperty("id_str", String.valueOf(id));
        media.addProperty("text", row.get("text").getAsString());
        media.addProperty("description", row.get("text").getAsString());
        media.addProperty("create_time", row.get("create_time").getAsLong());
        media.addProperty("allow_comment", true);
        // how long the detail page waits before it loads the comments (and opens them when the link asks): at once
        media.addProperty("comment_delay", 0);
        media.addProperty("share_url", baseUrl + "/share/item/" + id + "/");
        media.add("author", userJson(viewer, row.get("author_id").getAsLong()));
        JsonObject video = new JsonObject();
        String url = baseUrl + "/media/video/" + id + ".mp4";
        JsonArray urls = new JsonArray();
        urls.add(url);
        video.addProperty("uri", "video/" + id);
        video.add("url_list", urls);
        video.add("download_url", urls);
        video.add("cover", image("cover", id));
        video.add("cover_medium", image("cover", id));
        video.add("cover_thumb", image("cover", id));
        video.addProperty("width", 540);
        video.addProperty("height", 960);
        video.addProperty("duration", row.get("duration").getAsDouble());
        // bytes the app may fetch ahead of playing
        video.addProperty("preload_size", 400 * 1024);
        media.add("video", video);
        JsonObject stats = new JsonObject();
        stats.addProperty("digg_count", row.get("digg_count").getAsInt());
        stats.addProperty("play_count", row.get("play_count").getAsInt());
        stats.addProperty("share_count", row.get("share_count").getAsInt());
        stats.addProperty("comment_count", commentCount(id));
        media.add("stats", stats);
        media.addProperty("user_digg", diggs.contains(key(viewer, id)) ? 1 : 0);
        media.addProperty("user_bury", buries.contains(key(viewer, id)) ? 1 : 0);
        if (row.has("hashtag_id")) {
            media.add("hashtag", hashtagJson(viewer, row.get("hashtag_id").getAsLong()));
        }
        if (row.has("music_id")) {
            media.add("music", musicJson(row.get("music_id").getAsLong()));
        }
        return media;
    }

    private JsonObject feedItem(long viewer, JsonObject video) {
        JsonObject item = new JsonObject();
        long id = video.get("id").getAsLong();
        item.addProperty("type", 3);
        item.addProperty("rid", String.valueOf(id));
        item.addProperty("log_pb", "{\"impr_id\":\"" + id + "\"}");
        item.add("data", mediaJson(viewer, id));
        return item;
    }

    private JsonObject commentJson(long viewer, JsonObject row, boolean withReplies) {
        long id = row.get("id").getAsLong();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.addProperty("item_id", row.get("item_id").getAsLong());
        comment.addProperty("text", row.get("text").getAsString());
        comment.addProperty("create_time", row.get("create_time").getAsLong());
        comment.addProperty("status", 1);
        comment.addProperty("type", 0);
        comment.addProperty("owner_id", video(row.get("item_id").getAsLong()).get("author_id").getAsLong());
        comment.add("user", userJson(viewer, row.get("user_id").getAsLong()));
        int digg = 0;
        for (String d : commentDiggs) {
            digg += d.endsWith(">" + id) ? 1 : 0;
        }
        comment.addProperty("digg_count", digg);
        comment.addProperty("user_digg", commentDiggs.contains(key(viewer, id)) ? 1 : 0);
        if (row.has("reply_to_comment_id")) {
            comment.addProperty("reply_to_comment_id", row.get("reply_to_comment_id").getAsLong());
        }
        if (row.has("at_users")) {
            comment.add("at_users", row.get("at_users").deepCopy());
        }
        List<JsonObject> replies = repliesOf(id);
        comment.addProperty("reply_count", replies.size());
        if (withReplies) {
            JsonArray first = new JsonArray();
            for (int i = 0; i < Math.min(2, replies.size()); i++) {
                first.add(commentJson(viewer, replies.get(i), false));
            }
            comment.add("reply_comments", first);
        }
        return comment;
    }

    private List<JsonObject> repliesOf(long commentId) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (c.has("reply_to_comment_id") && c.get("reply_to_comment_id").getAsLong() == commentId) {
                replies.add(c);
            }
        }
        return replies;
    }

    /** The app's notice type for each group (1 video like, 2 comment, 3 comment like, 4 follow, 5 live remind: a user's text notice, as NoticeValidator takes it, 6 profile visit, 7 mention in a comment). */
    private static final int[] NOTICE_TYPES = {0, 41, 31, 42, 33, 2, 78, 46};

    /** type is the notice's group: counts and grouped notices go by it, the app's rows by NOTICE_TYPES. */
    private void notify(long to, long from, int type, String content, Long itemId, Long commentId) {
        if (to == from) {
            return;
        }
        JsonObject notice = new JsonObject();
        long id = newId();
        notice.addProperty("id", id);
        JsonObject row = commentId != null ? comments.get(commentId) : null;
        // a reply is the app's reply notice (32), which shows the receiver's comment that it answers under it
        JsonObject answered = type == 2 && row != null && row.has("reply_to_comment_id")
                ? comments.get(row.get(row.has("reply_to_reply_id") ? "reply_to_reply_id" : "reply_to_comment_id").getAsLong()) : null;
        notice.addProperty("type", answered != null ? 32 : NOTICE_TYPES[type]);
        notice.addProperty("group", type);
        notice.addProperty("create_time", now());
        JsonObject detail = new JsonObject();
        detail.addProperty("id", (int) id);
        detail.addProperty("content", content);
        detail.addProperty("create_time", now());
        detail.add("from_user", userJson(to, from));
        if (itemId != null && videos.containsKey(itemId)) {
            detail.add("item", mediaJson(to, itemId));
        }
        if (row != null) {
            JsonObject comment = commentJson(to, row, false);
            if (answered != null) {
                JsonArray mine = new JsonArray();
                mine.add(commentJson(to, answered, false));
                comment.add("reply_comments", mine);
            }
            detail.add("comment", comment);
        }
        notice.add("content", detail);
        notice.addProperty("read", false);
        notices.computeIfAbsent(to, k -> new ArrayList<>()).add(notice);
    }

    // ---- feed and items ----

    JsonObject tabs() {
        return ok(tabs.deepCopy());
    }

    private List<JsonObject> visibleVideos(long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (!dislikes.contains(key(viewer, v.get("id").getAsLong()))) {
                list.add(v);
            }
        }
        return list;
    }

    JsonObject feed(long viewer, Map<String, String> p) {
        String type = p.get("type");
        if ("live".equals(type) || "follow".equals(type)) {
            return roomsFeed(viewer, p, "follow".equals(type));
        }
        JsonObject page = page(visibleVideos(viewer), p, v -> v.get("create_time").getAsLong(), v -> feedItem(viewer, v));
        String hbInfo = p.get("hb_info");
        JsonArray data = page.getAsJsonArray("data");
        if (num(p, "offset", 0) == 0 && num(p, "max_time", 0) == 0 && data.size() > 0) {
            // The first page gets, after its first video, one ad slot (when the request sent the ad SDK's bidding info)
            // and the in-draw ads, which a swipe from that video in the detail pager reaches.
            JsonArray withAd = new JsonArray();
            for (int i = 0; i < data.size(); i++) {
                withAd.add(data.get(i));
                if (i == 0 && hbInfo != null && !hbInfo.isEmpty()) {
                    withAd.add(adSlot(hbInfo));
                }
                if (i == 0) {
                    drawAds.values().stream().filter(ad -> !adDislikes.containsKey(key(viewer, ad.get("id").getAsLong())))
                            .forEach(ad -> withAd.add(drawAdItem(ad)));
                }
            }
            page.add("data", withAd);
        }
        return page;
    }

    /** A read mark: the video joins the viewer's read record, which the answer lists. */
    JsonObject markRead(long viewer, Map<String, String> p) {
        Set<Long> read = reads.computeIfAbsent(viewer, k -> new LinkedHashSet<>());
        read.add(num(p, "item_id", 0));
        JsonArray ids = new JsonArray();
        read.forEach(ids::add);
        JsonObject data = new JsonObject();
        data.add("item_ids", ids);
        return ok(data);
    }

    /** A feed ad slot (type 5) that the app's ad SDK fills: its common data carries the bidding info the request sent. */
    private JsonObject adSlot(String hbInfo) {
        JsonObject common = new JsonObject();
        common.addProperty("hb_info", hbInfo);
        JsonObject sdk = new JsonObject();
        sdk.add("common_data", common);
        JsonObject ad = new JsonObject();
        long id = newId();
        ads.add(id);
        ad.addProperty("id", id);
        ad.addProperty("show_type", 1);
        // the card's size in the feed's columns, as a video's
        ad.addProperty("cell_width", 540);
        ad.addProperty("cell_height", 960);
        ad.add("aggregation_sdk", sdk);
        JsonObject item = new JsonObject();
        item.addProperty("type", 5);
        item.addProperty("rid", "ad-" + id);
        item.add("data", ad);
        return item;
    }

    /**
     * An in-draw ad (type 5, show_type 2: a card in the feed and a page of its own in the detail pager): its video, its
     * advertiser, its button to its landing page, and the URLs the app reports its shows, clicks and plays to.
     */
    private JsonObject drawAdItem(JsonObject row) {
        long id = row.get("id").getAsLong();
        ads.add(id);
        String track = baseUrl + "/ad/" + id + "/track/?event=";
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("show_type", 2);
        ad.addProperty("type", "web");
        for (String name : new String[]{"title", "text", "button_text", "label", "filter_words", "allow_dislike"}) {
            ad.add(name, row.get(name));
        }
        ad.add("web_title", row.get("title"));
        ad.addProperty("web_url", baseUrl + "/ad/" + id + "/");
        ad.addProperty("log_extra", "{\"ad_id\":" + id + "}");
        JsonObject author = new JsonObject();
        author.add("nickname", row.get("advertiser"));
        author.add("avatar", image("advertiser", id));
        ad.add("author", author);
        JsonArray covers = new JsonArray();
        covers.add(image("cover", id));
        ad.add("image_list", covers);
        ad.addProperty("cell_width", 540);
        ad.addProperty("cell_height", 960);
        JsonObject video = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(baseUrl + "/media/video/" + id + ".mp4");
        video.addProperty("video_id", "video/" + id);
        video.add("url_list", urls);
        video.addProperty("video_duration", row.get("duration").getAsDouble());
        video.addProperty("thumb_width", 540);
        video.addProperty("thumb_height", 960);
        for (String event : new String[]{"play", "playover", "effective_play"}) {
            JsonArray list = new JsonArray();
            list.add(track + event);
            video.add(event + "_track_url_list", list);
        }
        ad.add("video_info", video);
        for (String event : new String[]{"show", "click"}) {
            JsonArray list = new JsonArray();
            list.add(track + event);
            ad.add(event.equals("show") ? "track_url_list" : "click_track_url_list", list);
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", 5);
        item.addProperty("rid", "ad-" + id);
        item.add("data", ad);
        return item;
    }

    /** The landing page of an in-draw ad: its title, text and advertiser. */
    String adPage(long id) {
        JsonObject row = drawAds.get(id);
        if (row == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row.get("title").getAsString() + "</title></head><body><h1>"
                + row.get("title").getAsString() + "</h1><p>" + row.get("text").getAsString() + "</p><p>"
                + row.get("advertiser").getAsString() + "</p></body></html>";
    }

    /** An in-draw ad's show, click or play, as its track URLs report them: taken for an ad that the feed served. */
    JsonObject adTrack(long id) {
        if (!ads.contains(id)) {
            throw new ApiError(NOT_FOUND, "ad " + id + " not found");
        }
        return ok(new JsonObject());
    }

    /** The live tab: the rooms on air (type 1). The follow tab: the followed users' rooms, then their videos (type 3). */
    private JsonObject roomsFeed(long viewer, Map<String, String> p, boolean followed) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : liveRooms) {
            if (!followed || follows.contains(key(viewer, room.get("owner_id").getAsLong()))) {
                rows.add(room);
            }
        }
        for (JsonObject v : followed ? visibleVideos(viewer) : new ArrayList<JsonObject>()) {
            if (follows.contains(key(viewer, v.get("author_id").getAsLong()))) {
                rows.add(v);
            }
        }
        return page(rows, p, r -> r.get("create_time").getAsLong(), r -> r.has("owner_id") ? liveItem(viewer, r) : feedItem(viewer, r));
    }

    private JsonObject liveItem(long viewer, JsonObject row) {
        long id = row.get("id").getAsLong();
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("title", row.get("title").getAsString());
        room.addProperty("status", 2);
        room.addProperty("user_count", row.get("user_count").getAsInt());
        room.addProperty("create_time", row.get("create_time").getAsLong());
        room.add("cover", image("room", id));
        room.add("owner", userJson(viewer, row.get("owner_id").getAsLong()));
        JsonObject item = new JsonObject();
        item.addProperty("type", 1);
        item.addProperty("rid", String.valueOf(id));
        // the room's feed labels (the follow feed marks a recommended room "recommend"): none here
        item.add("tags", new JsonArray());
        item.add("data", room);
        return item;
    }

    JsonObject userItems(long viewer, long userId, Map<String, String> p) {
        userRow(userId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (v.get("author_id").getAsLong() == userId) {
                list.add(v);
            }
        }
        return page(list, p, v -> v.get("create_time").getAsLong(), v -> feedItem(viewer, v));
    }

    JsonObject favorites(long viewer, long userId, Map<String, String> p) {
        userRow(userId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (diggs.contains(key(userId, v.get("id").getAsLong()))) {
                list.add(v);
            }
        }
        return page(list, p, v -> diggTimes.get(key(userId, v.get("id").getAsLong())), v -> feedItem(viewer, v));
    }

    JsonObject hashtag(long viewer, long id) {
        return ok(hashtagJson(viewer, id));
    }

    JsonObject hashtagItems(long viewer, long id, Map<String, String> p) {
        hashtagJson(viewer, id);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : visibleVideos(viewer)) {
            if (v.has("hashtag_id") && v.get("hashtag_id").getAsLong() == id) {
                list.add(v);
            }
        }
        return page(list, p, v -> v.get("create_time").getAsLong(), v -> feedItem(viewer, v));
    }

    /** A discover category (a hashtag): its hashtag card (type 1), then a card (type 2) for each author in it. */
    JsonObject tagItems(long viewer, long id, Map<String, String> p) {
        JsonObject tag = new JsonObject();
        tag.add("hashtag", hashtagJson(viewer, id));
        tag.add("items", new JsonArray());
        Map<Long, JsonObject> authors = new LinkedHashMap<>();
        for (JsonObject v : visibleVideos(viewer)) {
            if (v.has("hashtag_id") && v.get("hashtag_id").getAsLong() == id) {
                JsonElement media = mediaJson(viewer, v.get("id").getAsLong());
                tag.getAsJsonArray("items").add(media);
                long author = v.get("author_id").getAsLong();
                if (!authors.containsKey(author)) {
                    JsonObject card = new JsonObject();
                    card.add("user", userJson(viewer, author));
                    card.add("items", new JsonArray());
                    authors.put(author, card);
                }
                authors.get(author).getAsJsonArray("items").add(media);
            }
        }
        List<JsonObject> cards = new ArrayList<>();
        cards.add(card(1, tag));
        for (JsonObject content : authors.values()) {
            cards.add(card(2, content));
        }
        return page(cards, p, c -> -cards.indexOf(c), c -> c);
    }

    private static JsonObject card(int type, JsonObject content) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.add("content", content);
        return card;
    }

    JsonObject musicItems(long viewer, long id, Map<String, String> p) {
        musicJson(id);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : visibleVideos(viewer)) {
            if (v.has("music_id") && v.get("music_id").getAsLong() == id) {
                list.add(v);
            }
        }
        return page(list, p, v -> v.get("create_time").getAsLong(), v -> feedItem(viewer, v));
    }

    JsonObject music(long id) {
        return ok(musicJson(id));
    }

    JsonObject item(long viewer, long id) {
        return ok(mediaJson(viewer, id));
    }

    /** type: 1 digg, 11 undigg, 2 bury, 12 unbury, 6 play, 7 share. */
    JsonObject itemAction(long viewer, long id, Map<String, String> p) {
        JsonObject row = video(id);
        int type = (int) num(p, "type", 0);
        String k = key(viewer, id);
        switch (type) {
            case 1:
                if (diggs.add(k)) {
                    diggTimes.put(k, now());
                    row.addProperty("digg_count", row.get("digg_count").getAsInt() + 1);
                    notify(row.get("author_id").getAsLong(), viewer, 1, "liked your video", id, null);
                }
                break;
            case 11:
                if (diggs.remove(k)) {
                    row.addProperty("digg_count", row.get("digg_count").getAsInt() - 1);
                }
                break;
            case 2:
                buries.add(k);
                break;
            case 12:
                buries.remove(k);
                break;
            case 6:
                row.addProperty("play_count", row.get("play_count").getAsInt() + 1);
                break;
            case 7:
                row.addProperty("share_count", row.get("share_count").getAsInt() + 1);
                break;
            default:
                throw new ApiError(BAD_REQUEST, "unknown action " + type);
        }
        JsonObject action = new JsonObject();
        action.addProperty("digg_count", row.get("digg_count").getAsInt());
        action.addProperty("play_count", row.get("play_count").getAsInt());
        action.addProperty("share_count", row.get("share_count").getAsInt());
        action.addProperty("user_digg", diggs.contains(k) ? 1 : 0);
        action.addProperty("user_bury", buries.contains(k) ? 1 : 0);
        return ok(action);
    }

    /** A dislike of a video, or (type ad) of an ad the feed served, with the ids of the filter words chosen. */
    JsonObject dislike(long viewer, long id, Map<String, String> p) {
        if ("ad".equals(p.get("type"))) {
            if (!ads.contains(id)) {
                throw new ApiError(NOT_FOUND, "ad " + id + " not found");
            }
            adDislikes.put(key(viewer, id), p.getOrDefault("filter_word_ids", ""));
            return ok(new JsonObject());
        }
        video(id);
        dislikes.add(key(viewer, id));
        return ok(new JsonObject());
    }

    // ---- comments ----

    JsonObject comments(long viewer, long itemId, Map<String, String> p) {
        video(itemId);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (c.get("item_id").getAsLong() == itemId && !c.has("reply_to_comment_id")) {
                top.add(c);
            }
        }
        JsonObject page = page(top, p, c -> c.get("create_time").getAsLong(), c -> commentJson(viewer, c, true));
        JsonObject bundle = new JsonObject();
        bundle.add("comments", page.get("data"));
        long topId = num(p, "top_comment_id", 0);
        if (topId > 0 && comments.containsKey(topId)) {
            bundle.add("top_comment", commentJson(viewer, comments.get(topId), true));
        }
        page.add("data", bundle);
        page.getAsJsonObject("extra").addProperty("total", commentCount(itemId));
        return page;
    }

    JsonObject replies(long viewer, long commentId, Map<String, String> p) {
        JsonObject origin = comments.get(commentId);
        if (origin == null) {
            throw new ApiError(NOT_FOUND, "comment " + commentId + " not found");
        }
        JsonObject page = page(repliesOf(commentId), p, c -> c.get("create_time").getAsLong(), c -> commentJson(viewer, c, false));
        JsonObject bundle = new JsonObject();
        bundle.add("comments", page.get("data"));
        bundle.add("origin_comment", commentJson(viewer, origin, false));
        page.add("data", bundle);
        return page;
    }

    JsonObject postComment(long viewer, Map<String, String> p) {
        String text = text(p, "text");
        JsonObject row = new JsonObject();
        long id = newId();
        row.addProperty("id", id);
        row.addProperty("user_id", viewer);
        row.addProperty("text", text);
        row.addProperty("create_time", now());
        long replyTo = num(p, "reply_to_comment_id", 0);
        long replyToReply = num(p, "reply_to_reply_id", 0);
        long itemId;
        long notifyUser;
        if (replyTo > 0) {
            JsonObject parent = comments.get(replyTo);
            if (parent == null) {
                throw new ApiError(NOT_FOUND, "comment " + replyTo + " not found");
            }
            itemId = parent.get("item_id").getAsLong();
            row.addProperty("reply_to_comment_id", replyTo);
            JsonObject target = replyToReply > 0 && comments.containsKey(replyToReply) ? comments.get(replyToReply) : parent;
            if (target != parent) {
                row.addProperty("reply_to_reply_id", replyToReply);
            }
            notifyUser = target.get("user_id").getAsLong();
        } else {
            itemId = num(p, "item_id", 0);
            notifyUser = video(itemId).get("author_id").getAsLong();
        }
        row.addProperty("item_id", itemId);
        // at_users: the app's mentions [{start, end, user_id}]; each named user gets a mention notice
        JsonElement atUsers = p.get("at_users") != null ? new com.google.gson.JsonParser().parse(p.get("at_users")) : null;
        if (atUsers != null && atUsers.isJsonArray()) {
            row.add("at_users", atUsers);
        }
        comments.put(id, row);
        notify(notifyUser, viewer, 2, "commented: " + text, itemId, id);
        if (row.has("at_users")) {
            for (JsonElement at : atUsers.getAsJsonArray()) {
                notify(at.getAsJsonObject().get("user_id").getAsLong(), viewer, 7, "mentioned you: " + text, itemId, id);
            }
        }
        return ok(commentJson(viewer, row, false));
    }

    JsonObject deleteComment(long viewer, Map<String, String> p) {
        long id = num(p, "reply_id", 0) > 0 ? num(p, "reply_id", 0) : num(p, "id", 0);
        JsonObject row = comments.get(id);
        if (row == null) {
            throw new ApiError(NOT_FOUND, "comment " + id + " not found");
        }
        long owner = video(row.get("item_id").getAsLong()).get("author_id").getAsLong();
        if (row.get("user_id").getAsLong() != viewer && owner != viewer) {
            throw new ApiError(BAD_REQUEST, "not your comment");
        }
        comments.remove(id);
        for (JsonObject reply : repliesOf(id)) {
            comments.remove(reply.get("id").getAsLong());
        }
        return ok(new JsonObject());
    }

    /** action 1 likes, 0 (or 2) takes the like back; reply_id, when set, names the reply. */
    JsonObject likeComment(long viewer, long commentId, Map<String, String> p) {
        long id = num(p, "reply_id", 0) > 0 ? num(p, "reply_id", 0) : commentId;
        JsonObject row = comments.get(id);
        if (row == null) {
            throw new ApiError(NOT_FOUND, "comment " + id + " not found");
        }
        if (num(p, "action", 1) == 1) {
            if (commentDiggs.add(key(viewer, id))) {
                notify(row.get("user_id").getAsLong(), viewer, 3, "liked your comment", row.get("item_id").getAsLong(), id);
            }
        } else {
            commentDiggs.remove(key(viewer, id));
        }
        JsonObject json = commentJson(viewer, row, false);
        JsonObject info = new JsonObject();
        info.add("digg_count", json.get("digg_count"));
        info.add("user_digg", json.get("user_digg"));
        info.addProperty("id", id);
        return ok(info);
    }

    // ---- users and follows ----

    /** The profile call: another user's profile opened tells its user of the visit (one notice a visitor, the newest). */
    JsonObject user(long viewer, long id) {
        JsonObject user = userJson(viewer, id);
        notices.getOrDefault(id, new ArrayList<>()).removeIf(n -> n.get("group").getAsInt() == 6
                && n.getAsJsonObject("content").getAsJsonObject("from_user").get("id").getAsLong() == viewer);
        notify(id, viewer, 6, null, null, null);
        return ok(user);
    }

    private static final Set<String> EDITABLE = new HashSet<>(java.util.Arrays.asList("nickname", "signature", "gender",
            "birthday", "avatar_uri", "city", "push_digg", "push_follow", "push_video_recommend", "push_video_post",
            "allow_find_by_contacts", "allow_others_download_video", "allow_strange_comment", "allow_unfollower_comment",
            "allow_sync_to_other_platform", "fold_stranger_chat"));

    JsonObject updateUser(long viewer, Map<String, String> p) {
        JsonObject row = userRow(viewer);
        for (Map.Entry<String, String> entry : p.entrySet()) {
            String name = entry.getKey();
            if (!EDITABLE.contains(name)) {
                continue;
            }
            String value = entry.getValue();
            if (name.startsWith("allow_") || name.startsWith("push_") || name.equals("fold_stranger_chat")) {
                row.addProperty(name, value.equals("1") || value.equalsIgnoreCase("true"));
            } else if (name.equals("gender") || name.equals("birthday") || name.equals("avatar_uri")) {
                row.addProperty(name, Long.parseLong(value));
            } else {
                row.addProperty(name, value);
            }
        }
        return ok(userJson(viewer, viewer));
    }

    private void setFollow(long from, long to, boolean on, long time) {
        if (on) {
            follows.add(key(from, to));
            followTimes.put(key(from, to), time);
        } else {
            follows.remove(key(from, to));
        }
    }

    JsonObject follow(long viewer, long id, boolean on) {
        userRow(id);
        if (id == viewer) {
            throw new ApiError(BAD_REQUEST, "cannot follow yourself");
        }
        boolean was = follows.contains(key(viewer, id));
        setFollow(viewer, id, on, now());
        if (on && !was) {
            notify(id, viewer, 4, "started following you", null, null);
        }
        JsonObject pair = new JsonObject();
        pair.addProperty("user_id", id);
        pair.addProperty("follow_status", userJson(viewer, id).get("follow_status").getAsInt());
        pair.addProperty("follower_count", followerCount(id));
        return ok(pair);
    }

    JsonObject followList(long viewer, long id, Map<String, String> p, boolean followings) {
        userRow(id);
        List<String> keys = new ArrayList<>();
        for (String f : follows) {
            if (followings ? f.startsWith(id + ">") : f.endsWith(">" + id)) {
                keys.add(f);
            }
        }
        return page(keys, p, followTimes::get, f -> userJson(viewer, Long.parseLong(f.split(">")[followings ? 1 : 0])));
    }

    /** "follower": whom both follow; "recommend": whom the other user follows and the viewer not yet. */
    JsonObject commonFollow(long viewer, long id) {
        JsonArray list = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (long other : users.keySet()) {
            if (follows.contains(key(viewer, other)) && follows.contains(key(id, other))) {
                list.add(userJson(viewer, other));
            } else if (other != viewer && follows.contains(key(id, other))) {
                recommend.add(userJson(viewer, other));
            }
        }
        JsonObject data = new JsonObject();
        data.add("follower", list);
        data.add("recommend", recommend);
        data.addProperty("total", list.size());
        return ok(data);
    }

    private List<Long> strangers(long viewer) {
        List<Long> list = new ArrayList<>();
        for (long id : users.keySet()) {
            if (id != viewer && !follows.contains(key(viewer, id)) && !dislikes.contains("user:" + key(viewer, id))) {
                list.add(id);
            }
        }
        return list;
    }

    JsonObject recommendUsers(long viewer, Map<String, String> p) {
        List<Long> ids = strangers(viewer);
        // on a profile, its own user is not suggested
        ids.remove((Object) num(p, "from_user_id", 0));
        return page(ids, p, id -> -id, id -> {
            JsonObject r = new JsonObject();
            r.add("user", userJson(viewer, id));
            r.addProperty("recommend_reason", followerCount(id) + " followers");
            return r;
        });
    }

    JsonObject dislikeUser(long viewer, Map<String, String> p) {
        long id = num(p, "dislike_user_id", 0);
        userRow(id);
        dislikes.add("user:" + key(viewer, id));
        return ok(new JsonObject());
    }

    JsonObject followBoot(long viewer, Map<String, String> p) {
        JsonObject page = recommendUsers(viewer, p);
        JsonObject data = new JsonObject();
        data.add("recommend_users", page.get("data"));
        data.addProperty("has_more", page.getAsJsonObject("extra").get("has_more").getAsBoolean());
        page.add("data", data);
        return page;
    }

    // ---- notices ----

    JsonObject notices(long viewer, Map<String, String> p) {
        List<JsonObject> mine = new ArrayList<>();
        long group = num(p, "group_id", 0);
        for (JsonObject n : notices.getOrDefault(viewer, new ArrayList<>())) {
            if (group == 0 || n.get("group").getAsLong() == group) {
                mine.add(n);
            }
        }
        if (groupMembers.containsKey(group)) {
            mine = new ArrayList<>(groupMembers.get(group));
        }
        JsonObject page = page(mine, p, n -> n.get("id").getAsLong(), n -> n);
        JsonObject lists = new JsonObject();
        JsonArray fresh = new JsonArray();
        JsonArray read = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            (e.getAsJsonObject().get("read").getAsBoolean() ? read : fresh).add(e.deepCopy());
            e.getAsJsonObject().addProperty("read", true);
        }
        for (JsonObject n : mine) {
            n.addProperty("read", true);
        }
        lists.add("new_list", fresh);
        // The app lists new_list, read_list and notice_list one after the other: the notices go in the first two only.
        lists.add("read_list", read);
        page.add("data", lists);
        return page;
    }

    JsonObject noticeUsers(long viewer, Map<String, String> p) {
        long noticeId = num(p, "notice_id", 0);
        List<Long> from = new ArrayList<>();
        for (JsonObject n : notices.getOrDefault(viewer, new ArrayList<>())) {
            if (noticeId == 0 || n.get("id").getAsLong() == noticeId) {
                from.add(n.getAsJsonObject("content").getAsJsonObject("from_user").get("id").getAsLong());
            }
        }
        return page(from, p, id -> 0, id -> userJson(viewer, id));
    }

    /** The app's count type for each group (NoticeCountPopView: 1 comment, 2 like, 3 follow; it shows no badge for 5). */
    private static final int[] COUNT_TYPES = {0, 2, 1, 2, 3, 5, 5, 1};

    JsonObject noticeCount(long viewer) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject n : notices.getOrDefault(viewer, new ArrayList<>())) {
            if (!n.get("read").getAsBoolean()) {
                counts.merge(COUNT_TYPES[n.get("group").getAsInt()], 1, Integer::sum);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("group_type", c.getKey());
            info.addProperty("count", String.valueOf(c.getValue()));
            data.add(info);
        }
        return ok(data);
    }

    // ---- search ----

    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private List<Long> usersMatching(String query) {
        List<Long> list = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (matches(u.get("nickname").getAsString(), query) || u.get("id").getAsString().equals(query)) {
                list.add(u.get("id").getAsLong());
            }
        }
        return list;
    }

    private List<JsonObject> videosMatching(long viewer, String query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : visibleVideos(viewer)) {
            if (matches(v.get("text").getAsString(), query)) {
                list.add(v);
            }
        }
        return list;
    }

    JsonObject searchUsers(long viewer, Map<String, String> p) {
        String query = p.containsKey("q") ? p.get("q") : text(p, "query");
        return page(usersMatching(query), p, id -> -id, id -> {
            JsonObject r = new JsonObject();
            r.add("user", userJson(viewer, id));
            JsonArray items = new JsonArray();
            for (JsonObject v : videos.values()) {
                if (v.get("author_id").getAsLong() == id && items.size() < 3) {
                    items.add(mediaJson(viewer, v.get("id").getAsLong()));
                }
            }
            r.add("items", items);
            return r;
        });
    }

    /** search_type: 0 all, 1 users, 2 videos, 3 hashtags. One result cell per kind found. */
    JsonObject generalSearch(long viewer, Map<String, String> p) {
        String query = text(p, "query");
        int type = (int) num(p, "search_type", 0);
        JsonArray data = new JsonArray();
        if (type == 0 || type == 1) {
            JsonArray cells = new JsonArray();
            for (long id : usersMatching(query)) {
                JsonObject cell = new JsonObject();
                cell.add("user", userJson(viewer, id));
                cells.add(cell);
            }
            if (cells.size() > 0) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 1);
                JsonObject users = new JsonObject();
                users.add("users", cells);
                result.add("user_result", users);
                data.add(result);
            }
        }
        if (type == 0 || type == 2) {
            JsonArray cells = new JsonArray();
            for (JsonObject v : videosMatching(viewer, query)) {
                JsonObject cell = new JsonObject();
                cell.add("item", mediaJson(viewer, v.get("id").getAsLong()));
                cells.add(cell);
            }
            if (cells.size() > 0) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 2);
                JsonObject items = new JsonObject();
                items.add("items", cells);
                result.add("item_result", items);
                data.add(result);
            }
        }
        if (type == 0 || type == 3) {
            JsonArray cells = new JsonArray();
            for (JsonObject tag : hashtags.values()) {
                if (matches(tag.get("title").getAsString(), query)) {
                    JsonObject cell = new JsonObject();
                    cell.add("hashtag", hashtagJson(viewer, tag.get("id").getAsLong()));
                    cells.add(cell);
                }
            }
            if (cells.size() > 0) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 3);
                JsonObject tags = new JsonObject();
                tags.add("hashtags", cells);
                result.add("hashtag_result", tags);
                data.add(result);
            }
        }
        if (type == 0 || type == 4) {
            JsonArray cells = new JsonArray();
            for (Map.Entry<Long, JsonObject> song : music.entrySet()) {
                if (matches(song.getValue().get("title").getAsString(), query)) {
                    JsonObject cell = new JsonObject();
                    cell.add("song", musicJson(song.getKey()));
                    cells.add(cell);
                }
            }
            if (cells.size() > 0) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 4);
                JsonObject songs = new JsonObject();
                songs.add("songs", cells);
                result.add("song_result", songs);
                data.add(result);
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("has_more", false);
        extra.addProperty("search_id", UUID.randomUUID().toString());
        return ok(data, extra);
    }

    /** sug_type as the app's suggestion rows take it: 1 hashtag, 2 user, 3 query. */
    JsonObject suggest(long viewer, Map<String, String> p) {
        String query = text(p, "query");
        JsonArray data = new JsonArray();
        for (long id : usersMatching(query)) {
            JsonObject s = new JsonObject();
            s.addProperty("sug_type", 2);
            s.add("user", userJson(viewer, id));
            data.add(s);
        }
        for (JsonObject tag : hashtags.values()) {
            if (matches(tag.get("title").getAsString(), query)) {
                JsonObject s = new JsonObject();
                s.addProperty("sug_type", 1);
                s.add("hash_tag", hashtagJson(viewer, tag.get("id").getAsLong()));
                data.add(s);
            }
        }
        for (JsonObject v : videosMatching(viewer, query)) {
            JsonObject s = new JsonObject();
            s.addProperty("sug_type", 3);
            JsonObject item = new JsonObject();
            item.addProperty("id", v.get("id").getAsInt());
            item.addProperty("query_string", v.get("text").getAsString());
            s.add("search", item);
            data.add(s);
        }
        return ok(data);
    }

    /** The hot words of the slot the app names (the search box's, the result page's suggestions, ...). */
    JsonObject hotWords(Map<String, String> p) {
        JsonArray data = new JsonArray();
        int i = 0;
        JsonArray words = hotWords.getAsJsonArray(String.valueOf(p.get("type")));
        for (JsonElement word : words == null ? new JsonArray() : words) {
            JsonObject w = new JsonObject();
            w.addProperty("id", ++i);
            w.addProperty("type", 0);
            w.addProperty("word", word.getAsString());
            data.add(w);
        }
        return ok(data);
    }

    JsonObject tagList() {
        JsonObject data = new JsonObject();
        JsonArray tags = new JsonArray();
        for (JsonObject tag : hashtags.values()) {
            JsonObject t = new JsonObject();
            t.addProperty("id", tag.get("id").getAsLong());
            t.addProperty("title", tag.get("title").getAsString());
            t.addProperty("name", tag.get("title").getAsString());
            tags.add(t);
        }
        data.add("tags", tags);
        return ok(data);
    }

    // ---- settings and privacy ----

    JsonObject settings(long viewer) {
        JsonObject data = settingsData();
        JsonObject user = userJson(viewer, viewer);
        for (String name : new String[]{"allow_others_download_video", "allow_find_by_contacts", "allow_strange_comment",
                "allow_unfollower_comment", "comment_restrict", "push_digg", "push_follow", "push_comment_status"}) {
            data.add(name, user.get(name));
        }
        return ok(data);
    }

    /** The settings as the data gives them; a picture that this server serves ("/media/...") at its address. */
    private JsonObject settingsData() {
        JsonObject data = settings.deepCopy();
        for (Map.Entry<String, JsonElement> setting : data.entrySet()) {
            if (setting.getValue().isJsonPrimitive() && setting.getValue().getAsString().startsWith("/media/")) {
                setting.setValue(new JsonPrimitive(baseUrl + setting.getValue().getAsString()));
            }
        }
        return data;
    }

    /** The bitrate gears that the player picks from, by network speed. */
    JsonObject rateSettings() {
        return ok(rateSettings.deepCopy());
    }

    /** Sets a setting that the settings calls hand out from now on, as the server's operators would. */
    public synchronized void putSetting(String name, JsonElement value) {
        settings.add(name, value);
    }

    /** The hot-fix module settings: the patch list ("p1"), empty unless the data holds a patch. */
    JsonObject moduleSettings() {
        JsonObject data = new JsonObject();
        data.add("p1", patches.deepCopy());
        return ok(data);
    }

    /** Offers a patch (its url, backup_urls and md5) in the module settings from now on, as the server's operators would. */
    public synchronized void addPatch(JsonObject patch) {
        patches.add(patch);
    }

    JsonObject ttSettings() {
        JsonObject data = new JsonObject();
        data.add("settings", settingsData());
        data.addProperty("settings_time", now());
        return ok(data);
    }

    private static final Set<String> ALLOW_KEYS = new HashSet<>(java.util.Arrays.asList("allow_others_download_video",
            "allow_others_download_when_sharing_video", "allow_find_by_contacts", "allow_show_in_gossip", "allow_be_located",
            "allow_strange_comment", "allow_unfollower_comment", "comment_restrict", "push_digg", "push_follow",
            "push_video_recommend", "push_video_post"));

    JsonObject setPrivacy(long viewer, Map<String, String> p) {
        String name = text(p, "allow_key");
        if (!ALLOW_KEYS.contains(name)) {
            throw new ApiError(BAD_REQUEST, "unknown allow_key " + name);
        }
        long value = num(p, "allow_value", -1);
        JsonObject row = userRow(viewer);
        if (name.equals("comment_restrict")) {
            if (value < 1 || value > 4) {
                throw new ApiError(BAD_REQUEST, "comment_restrict is 1 to 4");
            }
            row.addProperty(name, value);
        } else if (value == 0 || value == 1) {
            row.addProperty(name, value == 1);
        } else {
            throw new ApiError(BAD_REQUEST, "allow_value is 0 or 1");
        }
        return ok(new JsonPrimitive(name));
    }

    JsonObject setCommentPush(long viewer, Map<String, String> p) {
        userRow(viewer).addProperty("push_comment_status", num(p, "push_status", 1) == 1);
        return ok(new JsonObject());
    }

    // ---- passport ----

    /** mix_mode=1 sends each UTF-8 byte XOR 5 as two hex digits. */
    static String unmix(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || !"1".equals(p.get("mix_mode")) || !value.matches("([0-9a-fA-F]{2})+")) {
            return value;
        }
        byte[] bytes = new byte[value.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16) ^ 5);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private JsonObject passport(String message, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        json.add("data", data);
        return json;
    }

    private JsonObject passportError(int code, String description) {
        JsonObject data = new JsonObject();
        data.addProperty("error_code", code);
        data.addProperty("description", description);
        data.addProperty("name", "error");
        return passport("error", data);
    }

    JsonObject sendCode(Map<String, String> p) {
        String mobile = unmix(p, "mobile");
        if (mobile == null || !mobile.replaceAll("[\\s-]", "").matches("\\+?\\d{6,15}")) {
            return passportError(1002, "invalid mobile");
        }
        // A sign-up code (type 1) for a number that has an account: the app moves to its login step.
        if ("1".equals(unmix(p, "type")) && userByField("mobile", mobile) != 0) {
            return passportError(1001, "this number is already registered");
        }
        // No SMS goes out. The code is only stored, so that smsLogin, register and bindMobile can
        // check it and lastCode can read it.
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("retry_time", 60);
        return passport("success", data);
    }

    /** The code must be the one last sent to the number; it is used up. A new number gets a new user. */
    Login smsLogin(Map<String, String> p) {
        String mobile = unmix(p, "mobile");
        if (!codeMatches(p, mobile)) {
            return new Login(passportError(WRONG_CODE, "wrong verification code"), null);
        }
        long userId = userByField("mobile", mobile);
        boolean isNew = userId == 0;
        return open(isNew ? newUser("mobile", mobile) : userId, isNew, mobile);
    }

    private JsonObject loginData(long userId, String session, boolean isNew, String mobile) {
        JsonObject data = userJson(userId, userId);
        data.addProperty("user_id", userId);
        data.addProperty("name", data.get("nickname").getAsString());
        data.addProperty("screen_name", data.get("nickname").getAsString());
        data.addProperty("session_key", session);
        data.addProperty("new_user", isNew ? 1 : 0);
        if (mobile != null) {
            data.addProperty("mobile", mobile);
        }
        return data;
    }

    private long userByField(String field, String value) {
        for (JsonObject u : users.values()) {
            if (value != null && u.has(field) && u.get(field).getAsString().equals(value)) {
                return u.get("id").getAsLong();
            }
        }
        return 0;
    }

    private long newUser(String field, String value) {
        long userId = newId();
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("nickname", "user" + userId);
        user.addProperty("signature", "");
        user.addProperty("gender", 0);
        user.addProperty(field, value);
        user.addProperty("create_time", now());
        users.put(userId, user);
        return userId;
    }

    private Login open(long userId, boolean isNew, String mobile) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, userId);
        // The user, as queried after the login, says what the login said.
        users.get(userId).addProperty("is_new_user", isNew);
        return new Login(passport("success", loginData(userId, session, isNew, mobile)), session);
    }

    private boolean codeMatches(Map<String, String> p, String mobile) {
        String code = unmix(p, "code");
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** A new number with the code sent to it; a password, where one is given, has 6 or more characters. */
    Login register(Map<String, String> p) {
        String mobile = unmix(p, "mobile");
        String password = unmix(p, "password");
        if (userByField("mobile", mobile) != 0) {
            return new Login(passportError(1006, "this number is already registered"), null);
        }
        if (password != null && password.length() < 6) {
            return new Login(passportError(1004, "password too short"), null);
        }
        if (!codeMatches(p, mobile)) {
            return new Login(passportError(WRONG_CODE, "wrong verification code"), null);
        }
        long userId = newUser("mobile", mobile);
        if (password != null) {
            users.get(userId).addProperty("password", password);
        }
        return open(userId, true, mobile);
    }

    Login passwordLogin(Map<String, String> p) {
        String account = unmix(p, "account");
        String password = unmix(p, "password");
        long userId = userByField("mobile", account);
        if (userId == 0 || password == null || !users.get(userId).has("password")
                || !users.get(userId).get("password").getAsString().equals(password)) {
            return new Login(passportError(1009, "wrong account or password"), null);
        }
        return open(userId, false, account);
    }

    /** The platform's token must be the one its provider issued for the uid, which names the account, made on first use. */
    Login platformLogin(Map<String, String> p) {
        String token = "unuse".equals(p.get("access_token")) ? p.get("access_token_secret") : p.get("access_token");
        if (!SignInTokens.valid(text(p, "platform"), text(p, "uid"), token)) {
            return new Login(passportError(1011, "the platform's token is not valid"), null);
        }
        String account = text(p, "platform") + ":" + text(p, "uid");
        long userId = userByField("platform_account", account);
        boolean isNew = userId == 0;
        return open(isNew ? newUser("platform_account", account) : userId, isNew, null);
    }

    JsonObject bindPlatform(long viewer, Map<String, String> p) {
        String token = "unuse".equals(p.get("access_token")) ? p.get("access_token_secret") : p.get("access_token");
        if (!SignInTokens.valid(text(p, "platform"), text(p, "uid"), token)) {
            return passportError(1011, "the platform's token is not valid");
        }
        String account = text(p, "platform") + ":" + text(p, "uid");
        long owner = userByField("platform_account", account);
        if (owner != 0 && owner != viewer) {
            return passportError(1030, "this account is bound to another user");
        }
        userRow(viewer).addProperty("platform_account", account);
        return passport("success", loginData(viewer, null, false, null));
    }

    JsonObject bindMobile(long viewer, Map<String, String> p) {
        String mobile = unmix(p, "mobile");
        long owner = userByField("mobile", mobile);
        if (owner != 0 && owner != viewer) {
            return passportError(1006, "this number is bound to another user");
        }
        if (!codeMatches(p, mobile)) {
            return passportError(WRONG_CODE, "wrong verification code");
        }
        userRow(viewer).addProperty("mobile", mobile);
        // A visitor with a bound number is a full account.
        userRow(viewer).remove("account_type");
        return passport("success", loginData(viewer, null, false, mobile));
    }

    /** This server asks for no captcha, so the new one is empty. */
    JsonObject refreshCaptcha() {
        JsonObject data = new JsonObject();
        data.addProperty("captcha", "");
        return passport("success", data);
    }

    /** A session the server does not know (logged out, or never opened) has expired. */
    JsonObject userInfo(String session) {
        if (session != null && !sessions.containsKey(session)) {
            JsonObject data = new JsonObject();
            data.addProperty("name", "session_expired");
            data.addProperty("description", "session expired");
            return passport("error", data);
        }
        return passport("success", loginData(viewer(session), session, false, null));
    }

    /** A device signs in as its own visitor account (account_type 1), made at its first login. */
    Login deviceLogin(Map<String, String> p) {
        String device = p.containsKey("device_id") ? p.get("device_id") : "";
        long userId = userByField("device_id", device);
        if (userId == 0) {
            userId = newUser("device_id", device);
            users.get(userId).addProperty("account_type", 1);
        }
        return open(userId, false, null);
    }

    /** The token beat: a live session's token (the session itself) is handed back with its cookie; none otherwise. */
    Login tokenBeat(String session) {
        return new Login(passport("success", new JsonObject()), session != null && sessions.containsKey(session) ? session : null);
    }

    Login logout(String session) {
        if (session != null) {
            sessions.remove(session);
        }
        return new Login(passport("success", new JsonObject()), null);
    }

    // ---- reports and uploads ----

    JsonObject reportReasons() {
        return ok(reportReasons.deepCopy());
    }

    JsonObject report(long viewer, Map<String, String> p) {
        String type = text(p, "report_type");
        long objectId = num(p, "object_id", 0);
        if (type.equals("video")) {
            video(objectId);
        } else if (type.equals("ad") && !ads.contains(objectId)) {
            throw new ApiError(NOT_FOUND, "ad " + objectId + " not found");
        } else if (type.equals("user")) {
            userRow(objectId);
        } else if (type.equals("comment") && !comments.containsKey(objectId)) {
            throw new ApiError(NOT_FOUND, "comment " + objectId + " not found");
        }
        JsonObject report = new JsonObject();
        report.addProperty("reporter", viewer);
        for (Map.Entry<String, String> e : p.entrySet()) {
            report.addProperty(e.getKey(), e.getValue());
        }
        reports.add(report);
        return ok(new JsonObject());
    }

    // ---- feedback ----

    /** A feedback message is kept in the sender's conversation (type 0: written by the user). */
    JsonObject postFeedback(long viewer, Map<String, String> p) {
        String content = text(p, "content").trim();
        if (content.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "no content");
        }
        JsonObject message = new JsonObject();
        message.addProperty("item_id", newId());
        message.addProperty("pub_date", System.currentTimeMillis() / 1000);
        message.addProperty("content", content);
        message.addProperty("contact", p.containsKey("contact") ? p.get("contact") : "");
        message.addProperty("type", 0);
        feedback.computeIfAbsent(viewer, k -> new ArrayList<>()).add(message);
        return ok(new JsonObject());
    }

    /** The viewer's messages with ids between min_id and max_id (0: no bound), oldest first, at most count (0 or less: all). */
    JsonObject feedbackList(long viewer, Map<String, String> p) {
        long minId = num(p, "min_id", 0);
        long maxId = num(p, "max_id", 0);
        long count = num(p, "count", 0);
        JsonArray items = new JsonArray();
        boolean more = false;
        for (JsonObject message : feedback.getOrDefault(viewer, new ArrayList<JsonObject>())) {
            long id = message.get("item_id").getAsLong();
            if (id > minId && (maxId <= 0 || id < maxId)) {
                if (count > 0 && items.size() >= count) {
                    more = true;
                    break;
                }
                items.add(message.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("has_more", more);
        return ok(data);
    }

    /**
     * The upload is only checked for being non-empty, and contentType is never read. The picture
     * is not kept: the URL handed back serves the one-colour PNG that imageFile makes from the
     * path, not the uploaded bytes.
     */
    JsonObject uploadImage(long viewer, byte[] body, String contentType) {
        if (body.length == 0) {
            throw new ApiError(BAD_REQUEST, "no file");
        }
        JsonObject data = new JsonObject();
        long uri = newId();
        data.addProperty("uri", String.valueOf(uri));
        data.add("url_list", image("avatar", uri).get("url_list"));
        return ok(data);
    }

    // ---- friends: gossip, contacts, mentions ----

    /** What the people one follows have liked, newest first. */
    JsonObject gossip(long viewer, Map<String, String> p) {
        List<String> likes = new ArrayList<>();
        for (String d : diggs) {
            if (follows.contains(key(viewer, Long.parseLong(d.split(">")[0])))) {
                likes.add(d);
            }
        }
        return page(likes, p, diggTimes::get, d -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", diggTimes.get(d) * 1000 + Long.parseLong(d.split(">")[1]) % 1000);
            item.addProperty("type", 1);
            item.addProperty("create_time", diggTimes.get(d));
            JsonObject content = new JsonObject();
            content.add("user", userJson(viewer, Long.parseLong(d.split(">")[0])));
            content.add("item", mediaJson(viewer, Long.parseLong(d.split(">")[1])));
            // the video gossip row shows its covers from the list
            JsonArray liked = new JsonArray();
            liked.add(content.get("item"));
            content.add("item_list", liked);
            item.add("content", content);
            return item;
        });
    }

    /** New videos from the people one follows since one last looked. */
    JsonObject followNewInfo(long viewer) {
        long seen = lastFollowFeedSeen.getOrDefault(viewer, 0L);
        int count = 0;
        for (JsonObject v : videos.values()) {
            if (follows.contains(key(viewer, v.get("author_id").getAsLong())) && v.get("create_time").getAsLong() > seen) {
                count++;
            }
        }
        lastFollowFeedSeen.put(viewer, now());
        JsonObject info = new JsonObject();
        info.addProperty("has_new", count > 0);
        info.addProperty("new_item_count", String.valueOf(count));
        info.addProperty("delay", 60);
        return ok(info);
    }

    private final Map<Long, Long> lastFollowFeedSeen = new HashMap<>();
    private final Map<Long, Set<String>> uploadedContacts = new HashMap<>();
    private final Map<String, String> contactNames = new HashMap<>();

    JsonObject atFriends(long viewer) {
        JsonArray followings = new JsonArray();
        for (String f : follows) {
            if (f.startsWith(viewer + ">")) {
                followings.add(userJson(viewer, Long.parseLong(f.split(">")[1])));
            }
        }
        JsonObject data = new JsonObject();
        data.add("followings", followings);
        data.add("histories", new JsonArray());
        JsonObject json = ok(data);
        json.add("followings", followings.deepCopy());
        return json;
    }

    private List<Long> contactUsers(long viewer) {
        List<Long> found = new ArrayList<>();
        Set<String> numbers = uploadedContacts.getOrDefault(viewer, new HashSet<>());
        for (JsonObject u : users.values()) {
            long id = u.get("id").getAsLong();
            if (id != viewer && u.has("mobile") && numbers.contains(digits(u.get("mobile").getAsString()))
                    && flag(u, "allow_find_by_contacts", true)) {
                found.add(id);
            }
        }
        return found;
    }

    JsonObject contactAuthInfo(long viewer) {
        JsonObject info = new JsonObject();
        info.addProperty("mobile_access_permit", uploadedContacts.containsKey(viewer));
        info.addProperty("mobile_list_count", contactUsers(viewer).size());
        info.addProperty("facebook_access_permit", false);
        info.addProperty("facebook_list_count", 0);
        return ok(info);
    }

    JsonObject contactsRecommend(long viewer, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (long id : strangers(viewer)) {
            JsonObject r = new JsonObject();
            r.add("user", userJson(viewer, id));
            r.addProperty("recommend_reason", contactUsers(viewer).contains(id) ? "in your contacts" : followerCount(id) + " followers");
            list.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("recommend_users", list);
        data.add("new_recommend_users", new JsonArray());
        return ok(data);
    }

    JsonObject contactsFriends(long viewer, Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        JsonArray followed = new JsonArray();
        JsonArray unfollowed = new JsonArray();
        for (long id : contactUsers(viewer)) {
            if (keyword.isEmpty() || matches(users.get(id).get("nickname").getAsString(), keyword)) {
                JsonObject user = userJson(viewer, id);
                // the name the viewer's address book gives this number
                user.addProperty("third_name", contactNames.get(viewer + ">" + digits(users.get(id).get("mobile").getAsString())));
                (follows.contains(key(viewer, id)) ? followed : unfollowed).add(user);
            }
        }
        JsonObject data = new JsonObject();
        data.add("followed_users", followed);
        data.add("unfollowed_users", unfollowed);
        // the text an invite (by SMS, or by Messenger) sends
        data.addProperty("invite_vigo_text", inviteText);
        data.addProperty("invite_fg_text", inviteText);
        return ok(data);
    }

    JsonObject newFriendCount(long viewer) {
        int count = 0;
        for (long id : contactUsers(viewer)) {
            count += follows.contains(key(viewer, id)) ? 0 : 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile_new_count", count);
        data.addProperty("recommend_new_count", strangers(viewer).size());
        return ok(data);
    }

    /** A phone number as its digits alone: address books and accounts write numbers differently. */
    private static String digits(String number) {
        return number.replaceAll("\\D", "");
    }

    /** contacts: a JSON list of {name, phone_number} (or plain strings). */
    JsonObject uploadContacts(long viewer, Map<String, String> p) {
        Set<String> numbers = uploadedContacts.computeIfAbsent(viewer, k -> new HashSet<>());
        for (JsonElement e : new com.google.gson.JsonParser().parse(text(p, "contacts")).getAsJsonArray()) {
            if (e.isJsonPrimitive()) {
                numbers.add(digits(e.getAsString()));
            } else {
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    if (field.getKey().toLowerCase(Locale.ROOT).contains("phone") || field.getKey().contains("mobile")) {
                        numbers.add(digits(field.getValue().getAsString()));
                        JsonElement name = e.getAsJsonObject().get("name");
                        contactNames.put(viewer + ">" + digits(field.getValue().getAsString()), name == null ? null : name.getAsString());
                    }
                }
            }
        }
        JsonObject json = ok(new JsonObject());
        json.addProperty("message", "success");
        return json;
    }

    /** An anchor's past lives (status 4: finished), newest first; max_time pages them by their start. */
    JsonObject liveRecords(long viewer, long userId, Map<String, String> p) {
        userRow(userId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : pastLives) {
            if (e.getAsJsonObject().get("owner_id").getAsLong() == userId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return page(rows, p, r -> r.get("create_time").getAsLong(), r -> {
            JsonObject room = new JsonObject();
            long id = r.get("id").getAsLong();
            room.addProperty("id", id);
            room.addProperty("title", r.get("title").getAsString());
            room.addProperty("status", 4);
            room.addProperty("user_count", r.get("user_count").getAsInt());
            room.addProperty("create_time", r.get("create_time").getAsLong());
            room.addProperty("finish_time", r.get("finish_time").getAsLong());
            room.add("cover", image("room", id));
            room.add("owner", userJson(viewer, userId));
            return room;
        });
    }

    JsonObject remindAnchor(long viewer, long userId) {
        userRow(userId);
        List<JsonObject> feed = notices.computeIfAbsent(userId, k -> new ArrayList<>());
        int before = feed.size();
        notify(userId, viewer, 5, "wants to see you live", null, null);
        if (feed.size() > before) {
            foldIntoGroup(userId, feed.remove(feed.size() - 1), "Live reminders", " viewer wants to see you live", " viewers want to see you live");
        }
        return ok(new JsonObject());
    }

    /** Each user's group notice (type 101) of live reminders; the members of a group notice, by its id. */
    private final Map<Long, JsonObject> remindGroups = new HashMap<>();
    private final Map<Long, List<JsonObject>> groupMembers = new HashMap<>();

    /**
     * The feed shows a group notice (type 101, its newest member's user and a count) in place of its members; the
     * app opens it by its id, which get_group_notice takes as group_id.
     */
    private void foldIntoGroup(long to, JsonObject member, String title, String oneText, String countText) {
        JsonObject group = remindGroups.get(to);
        if (group == null) {
            group = new JsonObject();
            group.addProperty("id", newId());
            group.addProperty("type", 101);
            group.addProperty("group", member.get("group").getAsInt());
            remindGroups.put(to, group);
            notices.get(to).add(group);
        }
        List<JsonObject> members = groupMembers.computeIfAbsent(group.get("id").getAsLong(), k -> new ArrayList<>());
        members.add(member);
        JsonObject detail = member.getAsJsonObject("content").deepCopy();
        detail.addProperty("id", group.get("id").getAsInt());
        detail.addProperty("group_title", title);
        detail.addProperty("content", members.size() + (members.size() == 1 ? oneText : countText));
        group.add("content", detail);
        group.addProperty("create_time", now());
        group.addProperty("read", false);
    }

    // ---- search extras, invites, anti-spam, location, web pages ----

    /** The easter egg whose query the search text holds, if any (data is null otherwise). */
    JsonObject easterEgg(Map<String, String> p) {
        String query = text(p, "query");
        for (JsonElement e : easterEggs) {
            JsonObject egg = e.getAsJsonObject();
            if (matches(query, egg.get("query").getAsString())) {
                JsonObject data = egg.deepCopy();
                data.remove("query");
                data.add("gif", image("egg", data.get("id").getAsLong()));
                return ok(data);
            }
        }
        return ok(null);
    }

    /** Devices that came through a user's invitation; one inviter a device. */
    private final Map<String, Long> invitedDevices = new HashMap<>();

    JsonObject inviteInfo(long viewer) {
        int count = 0;
        for (long inviter : invitedDevices.values()) {
            count += inviter == viewer ? 1 : 0;
        }
        JsonObject info = new JsonObject();
        info.addProperty("invite_user_count", count);
        info.addProperty("reward_money", count * settings.get("invite_reward").getAsInt());
        return ok(info);
    }

    JsonObject bindInvite(Map<String, String> p) {
        long inviter = num(p, "uid", 0);
        userRow(inviter);
        String device = text(p, "did");
        boolean fresh = !invitedDevices.containsKey(device);
        if (fresh) {
            invitedDevices.put(device, inviter);
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", fresh ? 1 : 0);
        return ok(status);
    }

    JsonObject antiSpamSettings() {
        JsonObject data = new JsonObject();
        data.add("eagleye_sdk_enable", settings.get("eagleye_sdk_enable"));
        data.add("eagleye_sdk_gyroscore", settings.get("eagleye_sdk_gyroscore"));
        return ok(data);
    }

    private final Map<String, String> estrs = new HashMap<>();

    /** The anti-spam token of an app name: made when it is first asked for, the same after. */
    JsonObject estr(Map<String, String> p) {
        String estr = estrs.computeIfAbsent(text(p, "spname"), name -> UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.addProperty("estr", estr);
        return ok(data);
    }

    /** The token the server gave an app name, or null. */
    public synchronized String estrOf(String spname) {
        return estrs.get(spname);
    }

    private final List<JsonObject> monitorLogs = new ArrayList<>();

    /** A batch of the app's monitor logs: each is kept with the header it came under. */
    JsonObject monitorCollect(byte[] body) {
        JsonObject batch = new com.google.gson.JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement log : batch.getAsJsonArray("data")) {
            JsonObject kept = log.getAsJsonObject();
            kept.add("header", batch.get("header"));
            monitorLogs.add(kept);
        }
        return ok(new JsonObject());
    }

    public synchronized List<JsonObject> monitorLogs() {
        return new ArrayList<>(monitorLogs);
    }

    private final Map<Long, Map<String, String>> locations = new HashMap<>();

    /** The last location the user's device sent, or null. */
    public synchronized Map<String, String> location(long userId) {
        return locations.get(userId);
    }

    JsonObject locate(long viewer, Map<String, String> p) {
        locations.put(viewer, new HashMap<>(p));
        return ok(new JsonObject());
    }

    /** The user's fans, most followed first, as the in-app web page shows them. */
    String fansRankPage(long userId) {
        userRow(userId);
        List<Long> fans = new ArrayList<>();
        for (String f : follows) {
            if (f.endsWith(">" + userId)) {
                fans.add(Long.parseLong(f.split(">")[0]));
            }
        }
        fans.sort(Comparator.comparingInt(this::followerCount).reversed());
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Fans of ")
                .append(users.get(userId).get("nickname").getAsString()).append("</title></head><body><ol>");
        for (long fan : fans) {
            page.append("<li>").append(users.get(fan).get("nickname").getAsString().replace("<", "&lt;")).append("</li>");
        }
        return page.append("</ol></body></html>").toString();
    }

    // ---- media files ----

    /** A small MP4 file for the video (or in-draw ad): a file-type box, a movie box whose header (mvhd) gives its length, then the item's text repeated as its data, 1 KB a second. */
    byte[] videoFile(long id) {
        JsonObject row = videos.containsKey(id) ? videos.get(id) : drawAds.get(id);
        return row == null ? null : mediaFile(row.get("text").getAsString(), row.get("duration").getAsInt());
    }

    /** A music track is made the same way, from its title, 4 seconds long. */
    byte[] musicFile(long id) {
        JsonObject row = music.get(id);
        return row == null ? null : mediaFile(row.get("title").getAsString(), 4);
    }

    private static byte[] mediaFile(String title, int seconds) {
        byte[] text = (title + "\n").getBytes(StandardCharsets.UTF_8);
        // The movie box holds only mvhd and no track box, so the file declares no audio or video
        // track. Everything after the mdat header is the title text repeated to fill it.
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(24 + 116 + 8 + seconds * 1024);
        file.put(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        // moov holding mvhd (version 0): times, a timescale of 1000 a second, the duration, rate 1.0, volume 1.0,
        // the identity matrix and the next track id
        file.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        file.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).putInt(0x10000).putShort((short) 0x100);
        file.position(file.position() + 10);
        file.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
        file.position(file.position() + 24);
        file.putInt(2);
        file.putInt(8 + seconds * 1024).put("mdat".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; file.hasRemaining(); i++) {
            file.put(text[i % text.length]);
        }
        return file.array();
    }

    /** The app's install package that the share-apk setting points at: a zip (an APK is one) holding a manifest entry. */
    byte[] apkFile() {
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.ss.android.ugc.boomlite\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return apk.toByteArray();
    }

    /** A one-colour 8x8 PNG whose colour comes from the picture's name. */
    byte[] imageFile(String path) {
        CRC32 hash = new CRC32();
        hash.update(path.getBytes(StandardCharsets.UTF_8));
        int rgb = (int) hash.getValue() & 0xffffff;
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream out = new java.util.zip.DeflaterOutputStream(zipped)) {
                raw.writeTo(out);
            }
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.io.DataOutputStream d = new java.io.DataOutputStream(out);
        d.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
