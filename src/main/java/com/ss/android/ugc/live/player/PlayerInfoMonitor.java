/*
 * Collects recent playback diagnostics and sends them as one log record on request. The
 * constructor registers two listeners. A preloader network observer turns each speed report into
 * an integer speed. A player render listener records the codec and frame size of the card being
 * played. Both append to public lists built with a size argument of 100, which
 * uploadLastPlayerInfo later joins into text fields of a JSON object for AppMonitor.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.player.PlayerInfoUploader;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.utils.MaxSizeList;

import java.util.List;

import org.json.JSONObject;

public class PlayerInfoMonitor implements PlayerInfoUploader {

  public static IMoss changeQuickRedirect;
  /**
   * Integer speeds computed in onSpeedInfo, one per report whose data amount and chosen duration
   * are both positive.
   */
  public final List<Integer> lastSpeedInfoList = new MaxSizeList<>(100);
  /**
   * Entries such as "H264--->720X1280", one per render of a card that has a video model.
   */
  public final List<String> lastVideoModelList = new MaxSizeList<>(100);

  PlayerInfoMonitor(final IMediaPlayer player, com.ss.android.ugc.core.player.PreloadManager preloadManager) {
    preloadManager.getPreloader()
        .addNetworkStatusObserver(new VideoPreloader.PreloadListener.EmptyPreloadListener() {
          public static IMoss changeQuickRedirect;

          @Override
          public void onSpeedInfo(String url, int readDataSpeed, long readProgressSpeed, long readFullSpeed) {
            if (MossProxy.iS(
                new Object[]{url, new Integer(readDataSpeed), new Long(readProgressSpeed),
                    new Long(readFullSpeed)}, this, changeQuickRedirect, false, 11076,
                new Class[]{String.class, Integer.TYPE, Long.TYPE, Long.TYPE}, Void.TYPE)) {
              MossProxy.aD(
                  new Object[]{url, new Integer(readDataSpeed), new Long(readProgressSpeed),
                      new Long(readFullSpeed)}, this, changeQuickRedirect, false, 11076,
                  new Class[]{String.class, Integer.TYPE, Long.TYPE, Long.TYPE}, Void.TYPE);
              return;
            }
            // Reports with no data read carry no speed, so they are dropped before any division.
            if (readDataSpeed <= 0) {
              return;
            }
            long readProgressTime = VideoPlayerSettings.VIDEO_USE_READ_DATA_SPEED.getValue() ? readProgressSpeed
                : readFullSpeed;
            // A zero or negative duration would divide by zero or give a negative speed, so such
            // reports are skipped.
            if (readProgressTime > 0) {
              // The two factors of 8 cancel, leaving readDataSpeed per second of duration divided
              // by 1024, truncated. For example, 2048 over 500 gives 2048 / 0.5 = 4096, then 4096
              // / 1024 = 4.
              int speed = (int) ((readDataSpeed * 8.0 / (readProgressTime / 1000.0)) / 1024 / 8);
              lastSpeedInfoList.add(speed);
            }
          }
        });
    player.addPlayStateListener(new PlayerListeners.CompositeListener.GatedListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void onRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11077, new Class[0],
            Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11077, new Class[0],
              Void.TYPE);
          return;
        }
        // Runs on each render callback. A null card or null video model leaves the list unchanged.
        FeedCard card = player.getPlayingMedia();
        if (card != null && card.getVideoModel() != null) {
          String info =
              (player.isPlayingH265() ? "H265" : "H264") + "--->" + card.getVideoModel().getWidth()
                  + "X"
                  + card.getVideoModel().getHeight();
          lastVideoModelList.add(info);
        }
      }
    });
  }

  @Override public void uploadLastPlayerInfo() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11075, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11075, new Class[0],
          Void.TYPE);
      return;
    }
    // Any exception thrown while building or sending the JSON is caught and dropped, so the call
    // simply returns.
    try {
      JSONObject json = new JSONObject();
      StringBuilder builder = new StringBuilder();
      for (String s : lastVideoModelList) {
        builder.append(s).append('\n');
      }
      json.put("video_sizes", builder.toString());

      // Each speed is followed by a tab, so speeds 4 and 7 become "4\t7\t". Each size entry above
      // is followed by a newline. An empty list gives an empty string.
      StringBuilder builder2 = new StringBuilder();
      for (Integer s : lastSpeedInfoList) {
        builder2.append(s).append('\t');
      }
      json.put("netWorkSpeeds", builder2.toString());
      // The lists are read but not cleared, so a later upload repeats every entry they still hold.
      AppMonitor.monitorCommonLog("hotsoon_video_play_last_log", "hotsoon_video_play_last_detail",
          json);
    } catch (Exception e) {
    }
  }
}
