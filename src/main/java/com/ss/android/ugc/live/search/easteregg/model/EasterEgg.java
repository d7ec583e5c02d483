/*
 * Holds one search easter egg, filled by Gson from JSON under the serialized keys and sent between
 * Android components as a Parcelable. valid() decides whether the egg can be shown from its id and
 * the payload that goes with its type. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR rebuilds instances through that constructor. Each method that begins
 * with a MossProxy check runs its own body only when that first call returns false.
 */
package com.ss.android.ugc.live.search.easteregg.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class EasterEgg implements Parcelable {
    public static IMoss changeQuickRedirect;
    /**
     * Shared default instance: its id and type are both -1, so valid() returns false for it.
     */
    public static final EasterEgg VOID_VALUE = new EasterEgg();

    @SerializedName("id")
    private long id = -1;
    @SerializedName("type")
    private int type = -1;
    @SerializedName("load_timeout")
    private long loadTimeout = 2;
    @SerializedName("max_show_time")
    private long maxShowTime = 8;
    @SerializedName("gif")
    private ImageModel gif;
    @SerializedName("h5_url")
    private String h5Url;
    @SerializedName("web_url")
    @Deprecated
    private String webUrl;
    @SerializedName("scheme_url")
    private String schemeUrl;
    @SerializedName("open_url")
    private String openUrl;

    public int describeContents() {
        return 0;
    }

    public ImageModel getGif() {
        return this.gif;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public long getId() {
        return this.id;
    }

    public long getLoadTimeout() {
        return this.loadTimeout;
    }

    public long getMaxShowTime() {
        return this.maxShowTime;
    }

    public String getOpenUrl() {
        return this.openUrl;
    }

    public String getSchemeUrl() {
        return this.schemeUrl;
    }

    public int getType() {
        return this.type;
    }

    @Deprecated
    public String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Maps the numeric type to a label, for example 2 gives "h5" and 7 gives "unknown".
     */
    public String getTypeStr() {
        switch (type) {
            case 1:
                return "gif";
            case 2:
                return "h5";
            default:
                return "unknown";
        }
    }

    public boolean valid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12978, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12978, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (getId() < 0) {
            return false;
        } else {
            switch (getType()) {
                case 1:
                    // A gif egg needs a non-null gif whose urls list Lists.isEmpty reports as
                    // non-empty; type 1 with an empty urls list returns false.
                    return (getGif() == null || Lists.isEmpty(getGif().urls)) ? false : true;
                case 2:
                    // An h5 egg needs a non-empty h5Url; null or "" returns false.
                    return !TextUtils.isEmpty(getH5Url());
                default:
                    return false;
            }
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12979, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12979, new Class[0], String.class);
        }
        // String fields are wrapped in single quotes, while gif is appended through its own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("EasterEgg{");
        sb.append("id=").append(this.id);
        sb.append(", type=").append(this.type);
        sb.append(", loadTimeout=").append(this.loadTimeout);
        sb.append(", maxShowTime=").append(this.maxShowTime);
        sb.append(", gif=").append(this.gif);
        sb.append(", h5Url='").append(this.h5Url).append('\'');
        sb.append(", webUrl='").append(this.webUrl).append('\'');
        sb.append(", schemeUrl='").append(this.schemeUrl).append('\'');
        sb.append(", openUrl='").append(this.openUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setGif(ImageModel gif) {
        this.gif = gif;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    public void setMaxShowTime(long maxShowTime) {
        this.maxShowTime = maxShowTime;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Deprecated
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public EasterEgg() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving one read without the
     * matching write shifts every later field.
     */
    public EasterEgg(Parcel parcel) {
        this.id = parcel.readLong();
        this.type = parcel.readInt();
        this.loadTimeout = parcel.readLong();
        this.maxShowTime = parcel.readLong();
        // ImageModel's class loader is passed so the nested parcelable can be resolved; a null gif
        // that was written comes back as null.
        this.gif = (ImageModel) parcel.readParcelable(ImageModel.class.getClassLoader());
        this.h5Url = parcel.readString();
        this.webUrl = parcel.readString();
        this.schemeUrl = parcel.readString();
        this.openUrl = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (MossProxy.iS(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 12980, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 12980, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        parcel.writeLong(this.id);
        parcel.writeInt(this.type);
        parcel.writeLong(this.loadTimeout);
        parcel.writeLong(this.maxShowTime);
        // writeParcelable also accepts a null gif, writing a marker that readParcelable turns back
        // into null.
        parcel.writeParcelable(this.gif, flags);
        parcel.writeString(this.h5Url);
        parcel.writeString(this.webUrl);
        parcel.writeString(this.schemeUrl);
        parcel.writeString(this.openUrl);
    }

    // Raw Creator so that both the typed helpers and the Parcelable entry points carry their own patch hooks
    public static final Creator<EasterEgg> CREATOR = new Creator() {
        public static IMoss changeQuickRedirect;

        // Typed helper that builds the instance through the Parcel constructor.
        public EasterEgg createEasterEgg(Parcel parcel) {
            return MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 12981, new Class[]{Parcel.class}, EasterEgg.class) ? (EasterEgg) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 12981, new Class[]{Parcel.class}, EasterEgg.class) : new EasterEgg(parcel);
        }

        public EasterEgg[] newEasterEggArray(int size) {
            return new EasterEgg[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Parcel decoding goes through createEasterEgg, so the raw entry point and the typed
            // helper build objects the same way.
            return MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 12983, new Class[]{Parcel.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 12983, new Class[]{Parcel.class}, Object.class) : createEasterEgg(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed EasterEgg[] from newEasterEggArray, not a plain Object[], so Parcel
            // array reads get the right element type.
            return MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 12982, new Class[]{Integer.TYPE}, Object[].class) ? (Object[]) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 12982, new Class[]{Integer.TYPE}, Object[].class) : newEasterEggArray(size);
        }
    };
}
