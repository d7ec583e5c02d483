/*
 * A feedback entry that can be passed between Android components as a Parcelable. writeToParcel
 * writes id, appkey, uuid, content, pubdate and type in that order, and the Parcel constructor
 * reads them back in the same order, so the two must always change together. CREATOR builds items
 * through that constructor. createFromParcel and writeToParcel first ask MossProxy.iS whether a
 * redirect applies, and if it does they hand the call to MossProxy.aD instead of running their own
 * body.
 */
package com.ss.android.ugc.feedback.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FeedbackItem implements Parcelable {
    public static IMoss changeQuickRedirect;
    public String appkey;
    public String content;
    public String id;
    public String pubdate;
    public int type;
    public String uuid;
    public static final Parcelable.Creator<FeedbackItem> CREATOR = new Parcelable.Creator<FeedbackItem>() {
        public static IMoss changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public FeedbackItem createFromParcel(Parcel parcel) {
            // With no redirect active, the item is rebuilt through the Parcel constructor below.
            return MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 2935, new Class[]{Parcel.class}, FeedbackItem.class) ? (FeedbackItem) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 2935, new Class[]{Parcel.class}, FeedbackItem.class) : new FeedbackItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FeedbackItem[] newArray(int i) {
            return new FeedbackItem[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public FeedbackItem() {
    }

    /**
     * The read order must match writeToParcel exactly. One missing or extra read shifts every
     * later value, for example putting the uuid string into appkey.
     */
    public FeedbackItem(Parcel parcel) {
        this.id = parcel.readString();
        this.appkey = parcel.readString();
        this.uuid = parcel.readString();
        this.content = parcel.readString();
        this.pubdate = parcel.readString();
        this.type = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (MossProxy.iS(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2934, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2934, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        parcel.writeString(this.id);
        parcel.writeString(this.appkey);
        parcel.writeString(this.uuid);
        parcel.writeString(this.content);
        parcel.writeString(this.pubdate);
        parcel.writeInt(this.type);
    }
}
