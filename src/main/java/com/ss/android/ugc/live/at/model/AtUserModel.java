/*
 * A user entry of the at-friend lists, filled by Gson from id, nickname and avatar_thumb and
 * passed on as a Parcelable. writeToParcel and the Parcel constructor must agree on order: userId
 * as a long, then nickname as a string, then avatar as a nested Parcelable. The public type field
 * picks the event module in the view holder. It is not written to the parcel, so a copy read back
 * from a Parcel has type 0.
 */
package com.ss.android.ugc.live.at.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class AtUserModel implements Parcelable {
   public static IMoss changeQuickRedirect;
   public static final Parcelable.Creator<AtUserModel> CREATOR = new Parcelable.Creator<AtUserModel>() {
      public static IMoss changeQuickRedirect;

      @Override
      public AtUserModel[] newArray(int size) {
         return new AtUserModel[size];
      }

      @Override
      public AtUserModel createFromParcel(Parcel parcel) {
         // Unless MossProxy redirects method 4313, unpacking goes through the Parcel constructor.
         if(MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 4313, new Class[]{Parcel.class}, AtUserModel.class)) {
            return (AtUserModel) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 4313, new Class[]{Parcel.class}, AtUserModel.class);
         }
         return new AtUserModel(parcel);
      }
   };
   @SerializedName("id")
   private long userId;
   @SerializedName("nickname")
   private String nickname;
   @SerializedName("avatar_thumb")
   private ImageModel avatar;
   public int type;

   public AtUserModel() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public ImageModel getAvatar() {
      return this.avatar;
   }

   public String getNickname() {
      return this.nickname;
   }

   public long getUserId() {
      return this.userId;
   }

   public void setAvatar(ImageModel avatar) {
      this.avatar = avatar;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

    public AtUserModel(Parcel parcel) {
        this.userId = parcel.readLong();
        this.nickname = parcel.readString();
        // The ImageModel class loader is needed to rebuild the avatar. A null avatar written by
        // writeParcelable reads back as null.
        this.avatar = (ImageModel)parcel.readParcelable(ImageModel.class.getClassLoader());
    }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      if(MossProxy.iS(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4312, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4312, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
      } else {
         // This order must match the Parcel constructor. A new field has to be added at the same
         // position in both.
         parcel.writeLong(this.userId);
         parcel.writeString(this.nickname);
         parcel.writeParcelable(this.avatar, flags);
      }
   }
}
