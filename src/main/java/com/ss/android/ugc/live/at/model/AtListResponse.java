/*
 * Gson model of the at-list reply. The top-level data object carries two AtUserModel arrays,
 * followings and histories, which are read through getFollowingList and getHistoryAtList. The
 * getter names differ from the JSON keys, so the SerializedName values decide the mapping. A key
 * missing from the reply leaves its list null.
 */
package com.ss.android.ugc.live.at.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AtListResponse {
   public static IMoss changeQuickRedirect;
   @SerializedName("data")
   private AtListData data;


   public AtListData getData() {
      return this.data;
   }

   public void setData(AtListData data) {
      this.data = data;
   }

   public static class AtListData {
      public static IMoss changeQuickRedirect;
      @SerializedName("followings")
      private List<AtUserModel> followings;
      @SerializedName("histories")
      private List<AtUserModel> histories;


      public List<AtUserModel> getFollowingList() {
         return this.followings;
      }

      public List<AtUserModel> getHistoryAtList() {
         return this.histories;
      }

      public void setFollowingList(List<AtUserModel> followings) {
         this.followings = followings;
      }

      public void setHistoryAtList(List<AtUserModel> histories) {
         this.histories = histories;
      }
   }
}
