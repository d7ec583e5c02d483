/*
 * Shows the current video's hashtag row in the detail bottom area and handles taps on it. Once the
 * view exists, the block binds its views and subscribes to the MediaItem stream. Each new media
 * refreshes the row's visibility, title, activity text and click handler. A tap logs a
 * hashtag_click event, then opens the hashtag page or finishes the activity. In the
 * DetailStyle.isNew10 style, two more streams cap the title width in ems.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

public class DetailBottomHashTagInfoBlock extends InjectableBlock {
   public static IMoss changeQuickRedirect;
   /**
    * Filled by ButterKnife.bind in onViewCreated; the subscriptions start only after that call, so
    * the handlers see bound views.
    */
   @BindView(R.id.activity_text)
   TextView activityText;
   @BindView(R.id.hashtag_info)
   TextView mHashTagInfoTv;
   @BindView(R.id.hashtag_layout)
   View mHashTagLayout;

   /**
    * Uses the same isNew10 flag that onViewCreated checks, so the layout and the extra width
    * subscriptions follow one style.
    */
   private int getLayoutId() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5802, new Class[0], Integer.TYPE)) {
         return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5802, new Class[0], Integer.TYPE);
      } else {
         return DetailStyle.isNew10() ? R.layout.detail_bottom_hashtag10 : R.layout.detail_bottom_hashtag;
      }
   }

   final void onHashTagClick(MediaItem media, Challenge hashTag, View view) {
      if (MossProxy.iS(new Object[]{media, hashTag, view}, this, changeQuickRedirect, false, 5807, new Class[]{MediaItem.class, Challenge.class, View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{media, hashTag, view}, this, changeQuickRedirect, false, 5807, new Class[]{MediaItem.class, Challenge.class, View.class}, Void.TYPE);
      } else {
         // The event carries the video id, the block's enter_from string, and the hashtag's title
         // and id; the key strings are sent exactly as written, so any change to them changes the
         // logged fields.
         V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "video_detail").putModule("multifunction").put("video_id", media.getId()).put("enter_from", this.getString("enter_from")).put("hasthag_content", hashTag.getTitle()).put("hasthag_id", hashTag.getId()).submit("hashtag_click");
         // Opened from this hashtag's own page: go back instead of opening it again
         if (this.getData(FeedDataKey.class).getId() == hashTag.getId()) {
            this.getActivity().finish();
         } else {
            // Passes the video id, request_id, log_pb and enter_from on to the hashtag page, with
            // video_detail as the source.
            HashTagUnionActivity.startHashTag(view.getContext(), hashTag, media.getId(), this.getString("request_id"), this.getString("log_pb"), "video_detail", this.getString("enter_from"));
         }

      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, inflate returns the layout's own root and does not add it to
      // parent.
      return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5801, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View)MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5801, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(this.getLayoutId(), parent, false);
   }

   final void onMediaChanged(MediaItem media) {
      if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 5806, new Class[]{MediaItem.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 5806, new Class[]{MediaItem.class}, Void.TYPE);
      } else {
         // The row shows only when the hashtag exists, has a positive id and has a non-empty
         // title. For example, id 0 or an empty title only sets the layout to GONE and leaves its
         // previous listener and text in place.
         Challenge hashTag = media.getHashTag();
         if (hashTag != null && hashTag.getId() > 0L && !TextUtils.isEmpty(hashTag.getTitle())) {
            this.mHashTagLayout.setVisibility(View.VISIBLE);
            // A fresh listener per media ties the tap to this media and hashtag, so taps after a
            // media change report the new video.
            this.mHashTagLayout.setOnClickListener(new HashTagInfoClickListener(this, media, hashTag));
            this.mHashTagInfoTv.setText(hashTag.getTitle());
            String activityText = hashTag.getActivityText();
            // Empty activity text is hidden, so a label from the previous media does not stay
            // visible.
            if (TextUtils.isEmpty(activityText)) {
               this.activityText.setVisibility(View.GONE);
            } else {
               this.activityText.setText(activityText);
               this.activityText.setVisibility(View.VISIBLE);
            }
         } else {
            this.mHashTagLayout.setVisibility(View.GONE);
         }

      }
   }

   final void onMusicStyleChanged(Boolean withMusic) {
      if (MossProxy.iS(new Object[]{withMusic}, this, changeQuickRedirect, false, 5804, new Class[]{Boolean.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{withMusic}, this, changeQuickRedirect, false, 5804, new Class[]{Boolean.class}, Void.TYPE);
      } else {
         // Only true narrows the title to 8 ems; false leaves the current width, so an earlier
         // narrowing is not undone.
         if (withMusic) {
            this.mHashTagInfoTv.setMaxEms(8);
         }

      }
   }

   @Override
   public void onViewCreated() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5803, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5803, new Class[0], Void.TYPE);
      } else {
         ButterKnife.bind(this, this.mView);
         this.register(this.getObservableNotNull(MediaItem.class).subscribe(new HashTagInfoMediaConsumer(this), HashTagInfoNoOpConsumer.instance));
         if (DetailStyle.isNew10()) {
            this.register(this.getObservableNotNull("vigo_hashtag_text_show_count", Integer.class).subscribe(new HashTagInfoIntegerConsumer(this), HashTagInfoErrorNoOpConsumer.instance));
            this.register(this.getObservableNotNull("new_style10_hashtag_music", Boolean.class).subscribe(new HashTagInfoBooleanConsumer(this), HashTagInfoCompleteNoOpConsumer.instance));
         }

      }
   }

   final void onShowCountChanged(Integer showCount) {
      if (MossProxy.iS(new Object[]{showCount}, this, changeQuickRedirect, false, 5805, new Class[]{Integer.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{showCount}, this, changeQuickRedirect, false, 5805, new Class[]{Integer.class}, Void.TYPE);
      } else {
         // Null, zero and negative counts are ignored; a count of 6 caps the title at 6 ems, and
         // nothing here widens it again.
         if (showCount != null && showCount > 0) {
            this.mHashTagInfoTv.setMaxEms(showCount);
         }

      }
   }
}
