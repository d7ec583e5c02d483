/*
 * Drives one interstitial ad at a time. loadAd builds a placement config and a fresh adapter,
 * registers callbacks that update the loaded and showing flags and forward events to the app
 * listener, then starts the load with the bid. show works only after the loaded callback has
 * fired, and loadAd is refused while an ad is showing. Each path that drops an adapter first swaps
 * in an empty callback object, so the old adapter's late events no longer touch this controller's
 * state.
 */
package com.facebook.ads.internal.controller;

import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.w.h.a;

import java.util.EnumSet;

public class InterstitialController implements com.facebook.ads.internal.c.c {

  private static final String TAG = InterstitialController.class.getSimpleName();

  private final AdLoadConfig config;
  private final com.facebook.ads.j listener;

  private com.facebook.ads.internal.b.d interstitialAdapter;

  private boolean loaded;
  private boolean showing;

  public InterstitialController(
      AdLoadConfig config, com.facebook.ads.internal.c.a.c adEventManager, String placementId) {
    this.config = config;
    // Every event reaches the app through this wrapper, which is handed config.getListener() on
    // each call.
    this.listener = new com.facebook.ads.internal.c.a.b(placementId, adEventManager, this);
  }

  public boolean isLoaded() {
    return loaded;
  }

  public long getElapsedTime() {
    // Returns -1 when no adapter exists, for example before the first load or after destroy or
    // dismissal.
    return interstitialAdapter != null ? interstitialAdapter.h() : -1;
  }

  public boolean isInvalidated() {
    // A missing adapter counts as invalidated, so a controller that has never loaded reports true.
    return interstitialAdapter == null || interstitialAdapter.g();
  }

  @Override
  public void a() {
    // Releases the adapter and resets both flags, so a later show reports the not-loaded error and
    // a later load is not refused.
    if (interstitialAdapter != null) {
      interstitialAdapter.a(new com.facebook.ads.internal.adapters.d() {});
      interstitialAdapter.a(true);
      interstitialAdapter = null;
      loaded = false;
      showing = false;
    }
  }

  public boolean show() {
    // Each successful show clears loaded, so calling show twice on one load takes this error path
    // the second time.
    if (!loaded) {
      listener.onError(
          config.getListener(),
          AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
      return false;
    }

    // Reached when loaded is set but no adapter exists; the condition is logged internally and the
    // caller still receives the show-before-load error.
    if (interstitialAdapter == null) {
      AdErrorType error = AdErrorType.INTERSTITIAL_CONTROLLER_IS_NULL;
      a.b(
          config.context,
          "api",
          com.facebook.ads.internal.w.h.b.g,
          new com.facebook.ads.internal.protocol.b(
              error,
              error.getDefaultErrorMessage()));
      listener.onError(
          config.getListener(), AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
      return false;
    }

    interstitialAdapter.e();
    showing = true;
    loaded = false;

    return true;
  }

  public void loadAd(EnumSet<CacheFlag> cacheFlags, String bid) {
    if (!loaded && interstitialAdapter != null) {
    }
    loaded = false;
    // showing stays set until the adapter reports dismissal or activity destruction, or the
    // controller is destroyed.
    if (showing) {
      a.b(
          config.context,
          "api",
          com.facebook.ads.internal.w.h.b.f,
          new com.facebook.ads.internal.protocol.b(
              AdErrorType.NO_ADAPTER_ON_LOAD,
              "Interstitial load called while showing interstitial."));
      listener.onError(
          config.getListener(),
          new AdError(
              AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.getErrorCode(),
              AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.getDefaultErrorMessage()));
      return;
    }

    // Detach and release the previous adapter
    if (interstitialAdapter != null) {
      interstitialAdapter.a(new com.facebook.ads.internal.adapters.d() {});
      interstitialAdapter.f();
      interstitialAdapter = null;
    }

    // Create and start new ad adapter
    DisplayMetrics displayMetrics =
        config.context.getResources().getDisplayMetrics();
    com.facebook.ads.internal.b.a adAdapterConfig =
        new com.facebook.ads.internal.b.a(
            config.placementId,
            com.facebook.ads.internal.protocol.f.a(displayMetrics),
            AdPlacementType.INTERSTITIAL,
            com.facebook.ads.internal.protocol.d.INTERSTITIAL,
            1,
            cacheFlags);
    adAdapterConfig.a(config.requestId);

    interstitialAdapter = new com.facebook.ads.internal.b.d(config.context, adAdapterConfig);
    interstitialAdapter.a(
        new com.facebook.ads.internal.adapters.d() {
          @Override
          public void a() {
            listener.onAdClicked(config.getListener());
          }

          @Override
          public void b() {
            listener.onLoggingImpression(config.getListener());
          }

          @Override
          public void a(com.facebook.ads.internal.protocol.a wrapper) {
            listener.onError(
                config.getListener(), AdError.getAdErrorFromWrapper(wrapper));
          }

          @Override
          public void a(final View view) {}

          @Override
          public void d() {
            // Dismissal ends the show and drops the adapter, so isInvalidated turns true and
            // getElapsedTime returns -1 until the next load.
            showing = false;
            if (interstitialAdapter != null) {
              interstitialAdapter.a(new com.facebook.ads.internal.adapters.d() {});
              interstitialAdapter.f();
              interstitialAdapter = null;
            }

            listener.onInterstitialDismissed(config.getListener());
          }

          @Override
          public void e() {
            listener.onInterstitialDisplayed(config.getListener());
          }

          @Override
          public void f() {
            // Unlike dismissal, this keeps the adapter; only the showing flag is cleared, so a new
            // load is allowed.
            showing = false;
            listener.onInterstitialActivityDestroyed();
          }

          @Override
          public void a(com.facebook.ads.internal.adapters.a_2 ad) {
            // Only this callback sets loaded, so show succeeds only after the adapter has
            // delivered an ad.
            loaded = true;
            listener.onAdLoaded(config.getListener());
          }
        });

    // The bid string is handed to the new adapter to start loading; results arrive through the
    // callbacks above.
    interstitialAdapter.b(bid);
  }
}
