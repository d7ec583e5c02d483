// Stands in for the app's API server: answers the app's HTTP calls on a loopback port from state it keeps.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: routes each call to {@link ApiState} and writes its JSON. The address the app uses is
 * the system property {@link #SETTING} (default {@link #DEFAULT_URL}), read once when the app starts.
 */
public final class ApiServer {
    /** The one setting that points every host of the app at this server. */
    public static final String SETTING = "app.api.server";
    public static final String DEFAULT_URL = "http://127.0.0.1:18080";

    private final HttpServer server;
    private final ApiState state;

    private ApiServer(int port) throws IOException {
        InputStream data = ApiServer.class.getResourceAsStream("/apiserver/data.json");
        if (data == null) {
            throw new IOException("apiserver/data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(data, StandardCharsets.UTF_8)) {
            state = new ApiState(new JsonParser().parse(reader).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        state.baseUrl = url();
        state.putSetting("vigolite_share_invite_apk_download_url", new com.google.gson.JsonPrimitive(url() + "/packages/app-release.apk"));
    }

    /** Starts a server on the given loopback port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /**
     * Starts the server where the setting says; with the setting unset, on a free port, and then
     * sets it, so that the app, started after this, finds the server.
     */
    public static ApiServer startFromSetting() throws IOException {
        String setting = System.getProperty(SETTING);
        if (setting == null) {
            ApiServer server = start(0);
            System.setProperty(SETTING, server.url());
            return server;
        }
        return start(URI.create(setting).getPort());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public ApiState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start(URI.create(System.getProperty(SETTING, DEFAULT_URL)).getPort());
        System.out.println("API server on " + server.url() + " (run the app with -D" + SETTING + "=" + server.url() + ")");
    }

    private static final Pattern ID = Pattern.compile("(\\d+)");

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            Map<String, String> params = new HashMap<>();
            parseForm(uri.getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String path = uri.getPath();
            String session = sessionOf(exchange);
            if (path.matches("/hotsoon/in_app/user/\\d+/rank/fans(_v\\d)?/")) {
                String page;
                synchronized (state) {
                    page = state.fansRankPage(Long.parseLong(path.replaceAll("\\D+", " ").trim().split(" ")[0]));
                }
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.matches("/ad/\\d+/")) {
                String page;
                synchronized (state) {
                    page = state.adPage(Long.parseLong(path.replaceAll("\\D", "")));
                }
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/experimental")) {
                byte[] query = "POST".equals(exchange.getRequestMethod()) ? body : Base64.getUrlDecoder().decode(params.get("dns"));
                send(exchange, 200, "application/dns-message", dnsAnswer(query));
                return;
            }
            if (path.equals("/packages/app-release.apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", state.apkFile());
                return;
            }
            if (path.startsWith("/media/")) {
                serveMedia(exchange, path);
                return;
            }
            Object answer;
            synchronized (state) {
                answer = route(exchange.getRequestMethod(), path, params, session, body, contentType);
            }
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"status_code\":404,\"data\":{\"message\":\"no such call\"}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof ApiState.Login) {
                ApiState.Login login = (ApiState.Login) answer;
                if (login.session != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + login.session + "; Path=/");
                    exchange.getResponseHeaders().add("X-Tt-Token", login.session);
                }
                exchange.getResponseHeaders().add("X-TT-LOGID", Long.toString(System.nanoTime()));
                answer = login.json;
            }
            send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
        } catch (ApiState.ApiError e) {
            send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(e.json).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Picks the call by path; ids in the path are taken in order. */
    private Object route(String method, String path, Map<String, String> p, String session, byte[] body, String contentType) {
        Matcher m = ID.matcher(path);
        long id = m.find() ? Long.parseLong(m.group(1)) : 0;
        String shape = path.replaceAll("/\\d+/", "/{id}/");
        ApiState s = state;
        long me = s.viewer(session);
        switch (path.startsWith("/2/") ? path : shape) {
            case "/hotsoon/tab/": return s.tabs();
            case "/hotsoon/feed/": return s.feed(me, p);
            case "/hotsoon/feed/mark_read/": return s.markRead(me, p);
            case "/hotsoon/user/{id}/items/":
            case "/clipapp/user/{id}/items/": return s.userItems(me, id, p);
            case "/hotsoon/user/{id}/items/favorites/": return s.favorites(me, id, p);
            case "/hotsoon/hashtag/{id}/": return s.hashtag(me, id);
            case "/hotsoon/hashtag/{id}/items/": return s.hashtagItems(me, id, p);
            case "/hotsoon/search/tag/{id}/items/": return s.tagItems(me, id, p);
            case "/hotsoon/song/{id}/items/": return s.musicItems(me, id, p);
            case "/hotsoon/music/{id}/": return s.music(id);
            case "/hotsoon/item/{id}/": return s.item(me, id);
            case "/hotsoon/item/{id}/_action/": return s.itemAction(me, id, p);
            case "/hotsoon/item/{id}/_dislike/": return s.dislike(me, id, p);
            case "/hotsoon/item/{id}/comments/": return s.comments(me, id, p);
            case "/hotsoon/item/comment/{id}/_get_reply_comments/": return s.replies(me, id, p);
            case "/hotsoon/item/comment/": return s.postComment(me, p);
            case "/hotsoon/item/comment/{id}/_delete/": return s.deleteComment(me, p);
            case "/hotsoon/item/comment/{id}/_action/": return s.likeComment(me, id, p);
            case "/hotsoon/user/": return s.user(me, me);
            case "/2/user/info/": return s.userInfo(session);
            case "/hotsoon/user/{id}/": return s.user(me, id);
            case "/hotsoon/user/_update/": return s.updateUser(me, p);
            case "/hotsoon/user/{id}/_follow/": return s.follow(me, id, true);
            case "/hotsoon/user/{id}/_unfollow/": return s.follow(me, id, false);
            case "/hotsoon/user/{id}/_followers/": return s.followList(me, id, p, false);
            case "/hotsoon/user/{id}/_followings/": return s.followList(me, id, p, true);
            case "/hotsoon/user/{id}/common_follow/": return s.commonFollow(me, id);
            case "/hotsoon/user/relation/recommend/":
            case "/hotsoon/search/recommend/": return s.recommendUsers(me, p);
            case "/hotsoon/user/relation/recommend_dislike/": return s.dislikeUser(me, p);
            case "/hotsoon/user/relation/follow_boot/": return s.followBoot(me, p);
            case "/hotsoon/notice/get_notice/":
            case "/hotsoon/notice/get_group_notice/": return s.notices(me, p);
            case "/hotsoon/notice/get_notice_users/": return s.noticeUsers(me, p);
            case "/hotsoon/notice/count/": return s.noticeCount(me);
            case "/hotsoon/search/":
            case "/hotsoon/search/user/": return s.searchUsers(me, p);
            case "/hotsoon/general_search/": return s.generalSearch(me, p);
            case "/hotsoon/search/get_suggest/": return s.suggest(me, p);
            case "/hotsoon/search/hot_words/": return s.hotWords(p);
            case "/hotsoon/search/tag_list/": return s.tagList();
            case "/hotsoon/settings/": return s.settings(me);
            case "/service/settings/v2/": return s.ttSettings();
            case "/hotsoon/settings/rate_settings/": return s.rateSettings();
            case "/api/config/v5/": return s.moduleSettings();
            case "/hotsoon/user/settings/_update_allow/": return s.setPrivacy(me, p);
            case "/hotsoon/user/settings/_update_push_comment_status/": return s.setCommentPush(me, p);
            case "/passport/mobile/send_code/": return s.sendCode(p);
            case "/passport/mobile/sms_login/": return s.smsLogin(p);
            case "/passport/user/device_login/": return s.deviceLogin(p);
            case "/passport/mobile/register/": return s.register(p);
            case "/passport/user/login/": return s.passwordLogin(p);
            case "/2/auth/sso_callback/": return s.platformLogin(p);
            case "/passport/auth/bind/": return s.bindPlatform(me, p);
            case "/passport/mobile/bind/v1/": return s.bindMobile(me, p);
            case "/user/refresh_captcha/": return s.refreshCaptcha();
            case "/hotsoon/logout/":
            case "/2/user/logout/":
            case "/passport/user/logout/": return s.logout(session);
            case "/passport/token/beat/": return s.tokenBeat(session);
            case "/hotsoon/checkin/": return s.ok(new JsonObject());
            case "/hotsoon/feedback/get_report_reasons/": return s.reportReasons();
            case "/hotsoon/feedback/report/": return s.report(me, p);
            case "/hotsoon/feedback/list/": return s.feedbackList(me, p);
            case "/hotsoon/feedback/post/": return s.postFeedback(me, p);
            case "/hotsoon/upload/image/": return s.uploadImage(me, body, contentType);
            case "/hotsoon/gossip/": return s.gossip(me, p);
            case "/hotsoon/follow/new_info/": return s.followNewInfo(me);
            case "/hotsoon/user/at_friends/": return s.atFriends(me);
            case "/hotsoon/contacts/auth_info/": return s.contactAuthInfo(me);
            case "/hotsoon/contacts/recommend/": return s.contactsRecommend(me, p);
            case "/hotsoon/contacts/mobile_contact/friends/": return s.contactsFriends(me, p);
            case "/hotsoon/contacts/new_friend_count/": return s.newFriendCount(me);
            case "/hotsoon/contacts/upload/": return s.uploadContacts(me, p);
            case "/hotsoon/user/{id}/live_records/": return s.liveRecords(me, id, p);
            case "/hotsoon/user/{id}/remind_anchor/": return s.remindAnchor(me, id);
            case "/hotsoon/search/easter_egg/": return s.easterEgg(p);
            case "/hotsoon/share_invite/info/": return s.inviteInfo(me);
            case "/hotsoon/share_invite/bind/": return s.bindInvite(p);
            case "/hotsoon/antispam/settings/": return s.antiSpamSettings();
            case "/hotsoon/sp/": return s.estr(p);
            case "/monitor/collect/": return s.monitorCollect(body);
            case "/location/locate/": return s.locate(me, p);
            case "/ad/{id}/track/": return s.adTrack(id);
            default: return null;
        }
    }

    /**
     * DNS over HTTPS in the DNS wire format: every name asked for resolves to this server's own address (an A record,
     * or an AAAA record when the server listens on IPv6), as every host of the app is pointed at this server.
     */
    private byte[] dnsAnswer(byte[] query) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(query);
        short id = in.getShort();
        in.position(4);
        int questions = in.getShort() & 0xffff;
        in.position(12);
        byte[] address = server.getAddress().getAddress().getAddress();
        int type = address.length == 4 ? 1 : 28;
        int answers = 0;
        for (int i = 0; i < questions; i++) {
            for (int length = in.get() & 0xff; length != 0; length = in.get() & 0xff) {
                in.position(in.position() + (length >= 0xc0 ? 1 : length));
                if (length >= 0xc0) {
                    break;
                }
            }
            answers += (in.getShort() & 0xffff) == type ? 1 : 0;
            in.getShort();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(id);
        out.writeShort(0x8180);
        out.writeShort(questions);
        out.writeShort(answers);
        out.writeInt(0);
        out.write(query, 12, in.position() - 12);
        for (int i = 0; i < answers; i++) {
            out.writeShort(0xc00c);
            out.writeShort(type);
            out.writeShort(1);
            out.writeInt(60);
            out.writeShort(address.length);
            out.write(address);
        }
        return bytes.toByteArray();
    }

    /** Videos and pictures are made from the data: a video is a small file named for its item. */
    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (state) {
            if (path.startsWith("/media/video/")) {
                bytes = state.videoFile(Long.parseLong(path.replaceAll("^/media/video/(\\d+)\\.mp4$", "$1")));
                type = "video/mp4";
            } else if (path.startsWith("/media/music/")) {
                bytes = state.musicFile(Long.parseLong(path.replaceAll("^/media/music/(\\d+)\\.m4a$", "$1")));
                type = "audio/mp4";
            } else {
                bytes = state.imageFile(path);
                type = "image/png";
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            int from = Integer.parseInt(bounds[0]);
            int to = bounds[1].isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(bounds[1]));
            byte[] part = new byte[Math.max(0, to - from + 1)];
            System.arraycopy(bytes, from, part, 0, part.length);
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(exchange, 206, type, part);
            return;
        }
        send(exchange, 200, type, bytes);
    }

    private static String sessionOf(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("sessionid")) {
                        return pair[1];
                    }
                }
            }
        }
        return exchange.getRequestHeaders().getFirst("X-Tt-Token");
    }

    private static void parseForm(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // a pair that does not decode is left out
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
