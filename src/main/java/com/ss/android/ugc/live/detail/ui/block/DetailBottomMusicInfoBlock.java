/*
 * Shows the current media item's music as a line at the bottom of a detail screen, inflating one
 * of two layouts depending on DetailStyle.isNew10. onViewCreated binds the views and subscribes to
 * the block's MediaItem stream. Under the new-10 style it also subscribes to an Integer stream and
 * a Boolean stream, which can narrow the music text. bindMusicInfo fills the line or hides it and
 * installs a click listener carrying the item and its music. onMusicClick takes those values plus
 * the tapped view, logs a click event, then either finishes the activity or opens the music page.
 * Each method first asks MossProxy.iS whether MossProxy.aD should run in place of its own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.content.Context;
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
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

public class DetailBottomMusicInfoBlock extends InjectableBlock {
  /**
   * Static IMoss handed to every MossProxy check in this class; nothing in this class assigns it.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Both view fields are filled by ButterKnife.bind in onViewCreated and set back to null by the
   * binding's unbind, so they are only usable between those two calls.
   */
  @BindView(R.id.music_info) TextView mMusicInfoTv;
  @BindView(R.id.music_layout) View mMusicLayout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    // When MossProxy.iS returns true for this call, the view comes from MossProxy.aD and nothing
    // is inflated.
    if (MossProxy.iS(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 5813, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class)) {
      return (View)MossProxy.aD(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 5813, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class);
    } else {
      // attachToRoot is false, so the inflated view is returned without being added to parent, and
      // the block's host places it.
      return inflater.inflate(this.getLayoutId(), parent, false);
    }
  }

  /**
   * Returns detail_bottom_music10 when DetailStyle.isNew10() is true, otherwise
   * detail_bottom_music; both layouts need music_info and music_layout, because the binding looks
   * them up as required views.
   */
  private int getLayoutId() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5814, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5814, new Class[0], Integer.TYPE) : (!DetailStyle.isNew10() ? R.layout.detail_bottom_music : R.layout.detail_bottom_music10);
  }

  @Override
  public void onViewCreated() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5815, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5815, new Class[0], Void.TYPE);
    } else {
      // Binding comes before any subscription, so the view fields are already set whenever a
      // subscribed value is delivered.
      ButterKnife.bind(this, this.mView);
      this.register(this.getObservableNotNull(MediaItem.class).subscribe(new MusicInfoMediaConsumer(this), MusicInfoNoOpConsumer.instance));
      if (DetailStyle.isNew10()) {
        // Width limits are only listened for under the new-10 style; in the older style the music
        // text keeps the width its layout gives it.
        this.register(this.getObservableNotNull("vigo_music_text_show_count", Integer.class).subscribe(new MusicInfoIntegerConsumer(this), MusicInfoIgnoringConsumer.instance));
        this.register(this.getObservableNotNull("new_style10_hashtag_music", Boolean.class).subscribe(new MusicInfoBooleanConsumer(this), MusicInfoBooleanNoOpConsumer.instance));
      }

    }
  }

  /**
   * Treats music as present only when it is non-null and has an id above zero; otherwise the whole
   * layout is GONE, for example when the id is 0.
   */
  final void bindMusicInfo(MediaItem mediaItem) {
    if (MossProxy.iS(new Object[] { mediaItem }, this, changeQuickRedirect, false, 5818, new Class[] { MediaItem.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { mediaItem }, this, changeQuickRedirect, false, 5818, new Class[] { MediaItem.class }, Void.TYPE);
    } else {
      Music music = mediaItem.getMusic();
      if (music != null && music.getId() > 0L) {
        this.mMusicLayout.setVisibility(View.VISIBLE);
        this.mMusicLayout.setOnClickListener(new MusicInfoClickListener(this, mediaItem, music));
        // With no original user id (zero or less), the text is "name-author", such as "Song-Band";
        // if both parts are null or empty, the R.string.music label replaces that text.
        if (music.getOroginalUserId() <= 0L) {
          this.mMusicInfoTv.setText(String.format("%s-%s", music.getMusicName(), music.getAuthorName()));
          if (TextUtils.isEmpty(music.getMusicName()) && TextUtils.isEmpty(music.getAuthorName())) {
            this.mMusicInfoTv.setText(R.string.music);
          }
        } else {
          // With an original user id, the music's own template is filled with "@" plus the author
          // name; for example, the template "%s sound" with the author "Band" gives "@Band sound".
          this.mMusicInfoTv.setText(String.format(music.getOriginalTitelTpl(), "@" + music.getAuthorName()));
        }
      } else {
        this.mMusicLayout.setVisibility(View.GONE);
      }

    }
  }

  /**
   * true caps the text at 8 ems; false leaves the current limit in place, so once a cap has been
   * applied it stays until setMusicInfoMaxEms changes it.
   */
  final void limitMusicInfoWidth(Boolean result) {
    if (MossProxy.iS(new Object[] { result }, this, changeQuickRedirect, false, 5816, new Class[] { Boolean.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { result }, this, changeQuickRedirect, false, 5816, new Class[] { Boolean.class }, Void.TYPE);
    } else {
      if (result) {
        this.mMusicInfoTv.setMaxEms(8);
      }

    }
  }

  /**
   * null and non-positive values are ignored: 12 sets a 12-em limit, while 0 changes nothing. Each
   * accepted value overwrites any earlier limit, including the 8 set by limitMusicInfoWidth.
   */
  final void setMusicInfoMaxEms(Integer maxEms) {
    if (MossProxy.iS(new Object[] { maxEms }, this, changeQuickRedirect, false, 5817, new Class[] { Integer.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { maxEms }, this, changeQuickRedirect, false, 5817, new Class[] { Integer.class }, Void.TYPE);
    } else {
      if (maxEms != null && maxEms > 0) {
        this.mMusicInfoTv.setMaxEms(maxEms);
      }

    }
  }

  final void onMusicClick(MediaItem mediaItem, Music music, View view) {
    if (MossProxy.iS(new Object[] { mediaItem, music, view }, this, changeQuickRedirect, false, 5819, new Class[] { MediaItem.class, Music.class, View.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { mediaItem, music, view }, this, changeQuickRedirect, false, 5819, new Class[] { MediaItem.class, Music.class, View.class }, Void.TYPE);
    } else {
      // Sends "music_video_click". The author's user id and the music fields are added only when
      // the author or music object is non-null. The log_pb and video type values go out as empty
      // strings here, although log_pb is read below for navigation.
      V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("multifunction").putEnterFrom(this.getString("enter_from")).putSource(this.getString("source")).putif(mediaItem.getAuthor() != null, new MusicInfoV3ResultConsumerB(mediaItem)).putRequestId(this.getString("request_id")).putLogPB("").putVideoId(mediaItem.getId()).putif(mediaItem.getMusic() != null, new MusicInfoV3ResultConsumerA(mediaItem)).putVideoType("").submit("music_video_click");
      // When the FeedDataKey id equals the music id (both 42, say), the current activity finishes
      // instead of opening a page for the same music again.
      if (this.getData(FeedDataKey.class).getId() == music.getId()) {
        this.getActivity().finish();
      } else {
        Context context = view.getContext();
        long mediaId = mediaItem.getId();
        String requestId = this.getString("request_id");
        String logPb = this.getString("log_pb");
        String enterFrom = this.getString("enter_from");
        // Passes the block's request_id, log_pb and enter_from strings along with the fixed labels
        // "video_detail" and "bottom".
        HashTagUnionActivity.startMusic(context, music, mediaId, requestId, logPb, "video_detail", enterFrom, "bottom");
      }
    }
  }

  /**
   * Reads item.getAuthor().getId() without a null check, so it must only be given an item whose
   * author is non-null.
   */
  static final void putAuthorParams(MediaItem item, V3Utils.EventBuilder builder) {
    if (MossProxy.iS(new Object[] { item, builder }, (Object)null, changeQuickRedirect, true, 5821, new Class[] { MediaItem.class, V3Utils.EventBuilder.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { item, builder }, (Object)null, changeQuickRedirect, true, 5821, new Class[] { MediaItem.class, V3Utils.EventBuilder.class }, Void.TYPE);
      return;
    }

    builder.putUserId(item.getAuthor().getId());
  }

  /**
   * Reads item.getMusic() twice without a null check, so the item must have music; it writes the
   * name under "music" and the id under "music_id".
   */
  static final void putMusicParams(MediaItem item, V3Utils.EventBuilder builder) {
    if (MossProxy.iS(new Object[] { item, builder }, (Object)null, changeQuickRedirect, true, 5820, new Class[] { MediaItem.class, V3Utils.EventBuilder.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { item, builder }, (Object)null, changeQuickRedirect, true, 5820, new Class[] { MediaItem.class, V3Utils.EventBuilder.class }, Void.TYPE);
      return;
    }

    builder.put("music", item.getMusic().getMusicName());
    builder.put("music_id", item.getMusic().getId());
  }
}
