/*
 * Describes one emoji entry, with a type, a numeric code, a text value and an optional local
 * drawable id, and moves it between JSON, lists, maps and Parcels. parse builds an entry from a
 * JSON object, parseToList and parseToMap apply it to each element of an array, and
 * createDeleteEmojiModel builds the delete-key entry from resources. isInvalid decides by type
 * whether an entry has the fields it needs. writeToParcel and the Parcel constructor must use the
 * same field order, and CREATOR rebuilds entries through that constructor.
 */
package com.ss.android.ugc.live.emoji.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiModel implements Parcelable {
    public static IMoss changeQuickRedirect;
    /**
     * Parcel factory: createFromParcel and newArray forward to the typed helpers, each behind its
     * own redirect check. newModelArray returns an array of nulls of the requested size.
     */
    public static final Creator<EmojiModel> CREATOR = new Creator() {
        public static IMoss changeQuickRedirect;

        public EmojiModel createModelFromParcel(Parcel parcel) {
            return MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 7624, new Class[]{Parcel.class}, EmojiModel.class) ? (EmojiModel) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 7624, new Class[]{Parcel.class}, EmojiModel.class) : new EmojiModel(parcel);
        }

        public EmojiModel[] newModelArray(int size) {
            return new EmojiModel[size];
        }

        @Override
        public Object[] newArray(int size) {
            return MossProxy.iS(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 7625, new Class[]{Integer.TYPE}, Object[].class) ? (Object[]) MossProxy.aD(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 7625, new Class[]{Integer.TYPE}, Object[].class) : newModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 7626, new Class[]{Parcel.class}, Object.class) ? MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 7626, new Class[]{Parcel.class}, Object.class) : createModelFromParcel(parcel);
        }
    };

    /**
     * Stays 0 until set, so an entry without a code fails isInvalid.
     */
    private int code;
    private int type;
    private String value;
    /**
     * -1 means no local drawable; a type 2 entry needs a value above -1 to be valid.
     */
    private int localDrawableId;

    /**
     * Defaults type and localDrawableId to -1, so a new entry is invalid until type 1 or 2 is set.
     */
    public EmojiModel() {
        this.type = -1;
        this.localDrawableId = -1;
    }

    /**
     * Reads type, code, value and localDrawableId in the exact order writeToParcel writes them;
     * the -1 defaults are overwritten at once.
     */
    public EmojiModel(Parcel in) {
        this.type = -1;
        this.localDrawableId = -1;
        type = in.readInt();
        code = in.readInt();
        value = in.readString();
        localDrawableId = in.readInt();
    }

    public static EmojiModel parse(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 7619, new Class[]{JSONObject.class}, EmojiModel.class)) {
            return (EmojiModel) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 7619, new Class[]{JSONObject.class}, EmojiModel.class);
        }
        // A null object gives null, which parseToList and parseToMap skip.
        if (json == null) {
            return null;
        }
        EmojiModel model = new EmojiModel();
        // optInt gives 0 and optString an empty string for missing keys, so {"type":1} parses to
        // code 0 and value "", which isInvalid rejects; localDrawableId stays -1.
        model.setType(json.optInt("type"));
        model.setCode(json.optInt("code"));
        model.setValue(json.optString("value"));
        return model;
    }

    public static EmojiModel createDeleteEmojiModel(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 7622, new Class[]{Context.class}, EmojiModel.class)) {
            return (EmojiModel) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 7622, new Class[]{Context.class}, EmojiModel.class);
        }
        EmojiModel mode = new EmojiModel();
        mode.setType(2);
        // Integer.MAX_VALUE keeps the code positive, so the delete entry passes the code > 0 check
        // in isInvalid.
        mode.setCode(Integer.MAX_VALUE);
        mode.setLocalDrawableId(R.drawable.emoji_img_delete);
        // context is dereferenced here, so it must be non-null.
        mode.setValue(context.getResources().getString(R.string.emoji_delete_btn));
        return mode;
    }

    public static List<EmojiModel> parseToList(JSONArray data) {
        if (MossProxy.iS(new Object[]{data}, null, changeQuickRedirect, true, 7618, new Class[]{JSONArray.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{data}, null, changeQuickRedirect, true, 7618, new Class[]{JSONArray.class}, List.class);
        }
        // A null array gives null rather than an empty list. Elements that are not JSON objects
        // give null from optJSONObject and are dropped, so [{"type":1}, 5] yields a one-item list.
        if (data == null) {
            return null;
        }
        List<EmojiModel> result = new ArrayList<>();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            EmojiModel model = parse(data.optJSONObject(i));
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

    public static Map<String, Integer> parseToMap(JSONArray data) {
        if (MossProxy.iS(new Object[]{data}, null, changeQuickRedirect, true, 7620, new Class[]{JSONArray.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{data}, null, changeQuickRedirect, true, 7620, new Class[]{JSONArray.class}, Map.class);
        }
        if (data == null) {
            return null;
        }
        Map<String, Integer> result = new HashMap<>();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            EmojiModel model = parse(data.optJSONObject(i));
            if (model != null) {
                // Keyed by value, so a later entry with the same value replaces the earlier code,
                // and entries missing a value share the "" key.
                result.put(model.getValue(), model.getCode());
            }
        }
        return result;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLocalDrawableId() {
        return this.localDrawableId;
    }

    public void setLocalDrawableId(int localDrawableId) {
        this.localDrawableId = localDrawableId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public boolean isInvalid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Type 1 needs a non-empty value and a positive code. Type 2 also needs localDrawableId of
        // 0 or more, so type 2 with code 5, value "x" and id -1 is invalid. Any other type,
        // including the default -1, is invalid.
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(value) || code <= 0) {
                    return true;
                }
                return false;
            case 2:
                if (TextUtils.isEmpty(value) || code <= 0 || localDrawableId <= -1) {
                    return true;
                }
                return false;
            default:
                return true;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (MossProxy.iS(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 7621, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 7621, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // This field order is the format the Parcel constructor reads back, so changing one side
        // requires the same change on the other.
        dest.writeInt(type);
        dest.writeInt(code);
        dest.writeString(value);
        dest.writeInt(localDrawableId);
    }
}
