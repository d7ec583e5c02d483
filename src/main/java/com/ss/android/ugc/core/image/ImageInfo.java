package com.ss.android.ugc.core.image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An image to load: its URI, a JSON list of alternative URLs, and the cache key (the MD5 hex of
 * the URI) under which ImageCache keeps it.
 */
public class ImageInfo {
    public final String mUri;
    public final String mKey;
    public final String mUrlList;
    public int mWidth;
    public int mHeight;
    public boolean mIsGif;
    public boolean mIsVideo;
    public boolean mNeedAlpha;

    public ImageInfo(String uri, String urlList) {
        this.mUri = uri;
        this.mUrlList = urlList;
        this.mKey = uri == null ? null : md5Hex(uri);
    }

    /**
     * The key of a second file kept beside the image (a video's redirected copy).
     */
    public String getExtraKey() {
        return mKey == null ? null : md5Hex(mUri + "_extra");
    }

    public boolean isFixedDisplaySize() {
        return mWidth > 0 && mHeight > 0;
    }

    /**
     * Reads {"uri" or "url", "url_list": [{"url": ...}], "width", "height", "is_gif"}; null when
     * there is no URI.
     */
    public static ImageInfo fromJson(JSONObject json, boolean needAlpha) {
        if (json == null) {
            return null;
        }
        String uri = json.optString("uri", json.optString("url", null));
        JSONArray urlList = json.optJSONArray("url_list");
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        ImageInfo info = new ImageInfo(uri, urlList == null ? null : urlList.toString());
        info.mWidth = json.optInt("width");
        info.mHeight = json.optInt("height");
        info.mIsGif = json.optBoolean("is_gif");
        info.mNeedAlpha = needAlpha;
        return info;
    }

    /**
     * The URLs to try for an image: each "url" of the JSON list, with its "header" pairs, else the
     * URI itself when it is an http(s) URL.
     */
    public static List<ImageUrl> extractImageUrlList(String uri, String urlList) {
        List<ImageUrl> result = new ArrayList<>();
        if (urlList != null && !urlList.isEmpty()) {
            try {
                JSONArray array = new JSONArray(urlList);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String url = item.getString("url");
                    if (url.isEmpty()) {
                        continue;
                    }
                    ImageUrl imageUrl = new ImageUrl(url);
                    result.add(imageUrl);
                    JSONObject header = item.optJSONObject("header");
                    if (header != null) {
                        Iterator<String> keys = header.keys();
                        while (keys.hasNext()) {
                            String name = keys.next();
                            String value = header.getString(name);
                            if (!name.isEmpty() && !value.isEmpty()) {
                                imageUrl.mHeaders.add(new com.ss.android.http.legacy.a.BasicHeader(name, value));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Entries read before the fault are kept.
            }
        }
        if (result.isEmpty() && uri != null && (uri.toLowerCase().startsWith("http://") || uri.toLowerCase().startsWith("https://"))) {
            result.add(new ImageUrl(uri));
        }
        return result;
    }

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
