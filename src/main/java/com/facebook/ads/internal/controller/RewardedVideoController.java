/*
 * Manages the lifecycle of one rewarded video ad. loadAd replaces any earlier adapter, builds a
 * config from the shared data model, and registers callbacks that set loaded and forward click,
 * impression, reward-server, completion, close and error events to the listener. showAd uses up a
 * loaded ad once. destroyAdapter is the single teardown path and detaches callbacks before
 * releasing the adapter. Reward data can be set before or after loading, and the data model holds
 * it so a later load still applies it.
 */
package com.facebook.ads.internal.controller;

import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;
import com.facebook.ads.internal.b.a;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.w;

public class RewardedVideoController implements com.facebook.ads.internal.c.c {

  private static final String TAG = RewardedVideoController.class.getSimpleName();

  final w listener;
  final com.facebook.ads.internal.c.j dataModel;

  boolean loaded;

  private com.facebook.ads.internal.b.g rewardedVideoAdapter;

  public RewardedVideoController(
      com.facebook.ads.internal.c.j dataModel, com.facebook.ads.internal.c.a.c adEventManager, String placementId) {
    this.dataModel = dataModel;
    // The listener wrapper also receives the data model; events pass dataModel.a() as their first
    // argument.
    this.listener =
        new com.facebook.ads.internal.c.a.d(placementId, adEventManager, this, dataModel);
  }

  public boolean isLoaded() {
    return loaded;
  }

  public long getElapsedTime() {
    return rewardedVideoAdapter != null ? rewardedVideoAdapter.h() : -1;
  }

  public boolean isInvalidated() {
    return rewardedVideoAdapter == null || rewardedVideoAdapter.g();
  }

  @Override
  public void a() {
    destroyAdapter(true);
  }

  private void destroyAdapter(boolean immediate) {
    if (rewardedVideoAdapter != null) {
      // The empty callback object goes in first so the released adapter cannot change loaded or
      // reach the listener.
      rewardedVideoAdapter.a(new com.facebook.ads.internal.adapters.d() {});
      rewardedVideoAdapter.a(immediate);
      rewardedVideoAdapter = null;
    }
  }

  public void setRewardData(RewardData rewardData) {
    dataModel.e = rewardData;
    // Before loading finishes, only the model is updated; the loaded callback then copies
    // dataModel.e into the new ad.
    if (loaded && rewardedVideoAdapter != null) {
      rewardedVideoAdapter.a(rewardData);
    }
  }

  public boolean showAd(int videoPlaybackOrigin) {
    if (!loaded) {
      listener.onError(
          dataModel.a(),
          AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
      return false;
    }
    // With no adapter despite loaded being set, the flag is reset and false is returned without
    // any error callback.
    if (rewardedVideoAdapter != null) {
      // The playback origin is set on the adapter's h member before e() is called to show.
      rewardedVideoAdapter.h.a(videoPlaybackOrigin);
      rewardedVideoAdapter.e();
      loaded = false;
      return true;
    } else {
      loaded = false;
    }

    return false;
  }

  public void loadAd(String bid, boolean autoPlay) {
    try {
      if (!loaded && rewardedVideoAdapter != null) {
      }
      // Release the previous adapter and attempt to load the next ad.
      destroyAdapter(false);
      loaded = false;

      a adAdapterConfig =
          new a(
              dataModel.b,
              com.facebook.ads.internal.protocol.e.REWARDED_VIDEO,
              AdPlacementType.REWARDED_VIDEO,
              com.facebook.ads.internal.protocol.d.INTERSTITIAL,
              1);
      adAdapterConfig.a(autoPlay);
      adAdapterConfig.a(dataModel.d);

      rewardedVideoAdapter = new com.facebook.ads.internal.b.g(dataModel.a_4, adAdapterConfig);
      rewardedVideoAdapter.a(
          new com.facebook.ads.internal.adapters.d() {
            @Override
            public void a() {
              listener.onAdClicked(dataModel.a());
            }

            @Override
            public void b() {
              listener.onLoggingImpression(dataModel.a());
            }

            @Override
            public void h() {
              listener.onRewardedVideoClosed();
            }

            @Override
            public void a(com.facebook.ads.internal.protocol.a wrapper) {
              // A failed load releases its adapter, so isInvalidated reports true afterwards.
              RewardedVideoController.this.destroyAdapter(true);
              listener.onError(
                  dataModel.a(),
                  AdError.getAdErrorFromWrapper(wrapper));
            }

            @Override
            public void a(final com.facebook.ads.internal.adapters.a_2 ad) {
              com.facebook.ads.internal.adapters.v videoAd = (com.facebook.ads.internal.adapters.v) ad;
              // Reward data set before the load completed is applied here.
              if (dataModel.e != null) {
                videoAd.a(dataModel.e);
              }
              dataModel.h = videoAd.a();
              RewardedVideoController.this.loaded = true;
              listener.onAdLoaded(dataModel.a());
            }

            @Override
            public void i() {
              listener.onRewardServerFailed();
            }

            @Override
            public void j() {
              listener.onRewardServerSuccess();
            }

            @Override
            public void g() {
              listener.onRewardedVideoCompleted();
            }

            @Override
            public void k() {
              listener.onRewardedVideoActivityDestroyed();
            }
          });
      rewardedVideoAdapter.b(bid);
    } catch (Exception e) {
      // Any exception while building or starting the adapter is logged and reported to the
      // listener as internal error 2004 instead of propagating.
      com.facebook.ads.internal.w.h.a.b(dataModel.a_4, "api", com.facebook.ads.internal.w.h.b.i, e);
      listener.onError(
          dataModel.a(), AdError.internalError(2004));
    }
  }
}
