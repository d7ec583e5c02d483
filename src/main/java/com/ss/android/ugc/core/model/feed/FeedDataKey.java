package com.ss.android.ugc.core.model.feed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Names one feed list: the event label it is logged under, the URL it pages from and the id of
 * its tab or owner. Two keys with the same three values name the same list and share its cache.
 */
public class FeedDataKey implements Parcelable {
    private final String label;
    private final String url;
    private final long id;

    private FeedDataKey(String label, String url, long id) {
        this.label = label;
        this.url = url;
        this.id = id;
    }

    public static FeedDataKey buildKey(String label) {
        return new FeedDataKey(label, "", 0);
    }

    public static FeedDataKey buildKey(String label, String url, long id) {
        return new FeedDataKey(label, url, id);
    }

    public static boolean equals(FeedDataKey a, FeedDataKey b) {
        return a == b || (a != null && a.equals(b));
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public long getId() {
        return id;
    }

    /**
     * Whether rows already shown in this list are dropped when a later page repeats them.
     */
    public boolean isRepeatCheck() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedDataKey)) {
            return false;
        }
        FeedDataKey other = (FeedDataKey) o;
        return id == other.id && TextUtils.equals(label, other.label) && TextUtils.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return 31 * result + (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return label + ":" + url + ":" + id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(url);
        dest.writeLong(id);
    }

    public static final Creator<FeedDataKey> CREATOR = new Creator<FeedDataKey>() {
        @Override
        public FeedDataKey createFromParcel(Parcel in) {
            return new FeedDataKey(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public FeedDataKey[] newArray(int size) {
            return new FeedDataKey[size];
        }
    };
}
