/*
 * Immutable value naming one playable source by url, uri and a Type. isCache and isH265 sort the
 * five Type constants into cached and H265 groups. equals and hashCode compare all three fields,
 * so items work as map keys or set members.
 */
package com.ss.android.ugc.core.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PlayItem {
    public static IMoss changeQuickRedirect;
    private final String url;
    private final String uri;
    private final Type type;

    public enum Type {
        LOCAL_SOURCE,
        CACHE_H265,
        CACHE_H264,
        WEB_H265,
        WEB_H264;

        public static IMoss changeQuickRedirect;
    }

    public PlayItem(String url, String uri, Type type) {
        this.url = url;
        this.uri = uri;
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }

    public String getUri() {
        return this.uri;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * True only for CACHE_H264 and CACHE_H265. LOCAL_SOURCE, both WEB constants and a null type
     * give false.
     */
    public boolean isCache() {
        return this.type == Type.CACHE_H264 || this.type == Type.CACHE_H265;
    }

    /**
     * True only for CACHE_H265 and WEB_H265; a null type gives false.
     */
    public boolean isH265() {
        return this.type == Type.CACHE_H265 || this.type == Type.WEB_H265;
    }

    /**
     * Combines the fields as (urlHash * 31 + typeHash) * 31 + uriHash, with null counting as 0.
     * For example, url null, type null and uri "a" give (0 * 31 + 0) * 31 + 97 = 97. Enum hashCode
     * is identity based, so values can differ between runs.
     */
    public int hashCode() {
        int hashCode;
        int uriHash = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2000, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2000, new Class[0], Integer.TYPE)).intValue();
        }
        if (this.url != null) {
            hashCode = this.url.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = ((hashCode + 0) * 31) + (this.type != null ? this.type.hashCode() : 0);
        int partialHash = hashCode * 31;
        if (this.uri != null) {
            uriHash = this.uri.hashCode();
        }
        return uriHash + partialHash;
    }

    /**
     * Mirrors hashCode field by field. url and uri compare with equals, and null equals only null.
     * type compares by identity, which suffices for enum constants. getClass() must match exactly,
     * so a subclass instance never equals a plain PlayItem.
     */
    public boolean equals(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1999, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1999, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == object) {
            return true;
        } else {
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PlayItem playItem = (PlayItem) object;
            if (this.url != null) {
                if (!this.url.equals(playItem.url)) {
                    return false;
                }
            } else if (playItem.url != null) {
                return false;
            }
            if (this.type != playItem.type) {
                return false;
            }
            if (this.uri != null) {
                return this.uri.equals(playItem.uri);
            }
            if (playItem.uri != null) {
                return false;
            }
            return true;
        }
    }
}
