/*
 * Shows a user's feed on a profile page and reports item impressions. onViewCreated gets the
 * ProfileFeedViewModel from the injected factory and subscribes to its refresh stream; each
 * emission triggers an "enter_auto" refresh of the inherited feed view model, and errors are
 * ignored. It then starts the view model with the user id from the fragment arguments, and only
 * after that runs the base setup. onItemShow reports a media item's impression in two event
 * formats, using the module name and legacy label that subclasses supply.
 */
package com.ss.android.ugc.live.profile.feed.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.BaseFeedFragment;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModel;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;

public abstract class ProfileFeedFragment extends BaseFeedFragment {
  // Hotfix hook: when a patch is installed, MossProxy dispatches the method to it instead.
  public static IMoss changeQuickRedirect;
  /**
   * Package-private so the members injector can set it; it must be set before onViewCreated hands
   * it to ViewModelProviders.
   */
  ProfileFeedViewModelFactory viewModelFactory;
  private ProfileFeedViewModel viewModel;

  public long getUserId() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11805, new Class[0], long.class)) {
      return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11805, new Class[0],
          long.class)).longValue();
    }
    // Reads the "key_id" argument; getLong gives 0 when the key is absent, and with no arguments
    // bundle the call throws.
    return getArguments().getLong("key_id");
  }

  @Override public final long getExtraId() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11807, new Class[0], long.class)) {
      return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11807, new Class[0],
          long.class)).longValue();
    }
    // The feed's extra id is the profile owner's id; final, so subclasses cannot change it.
    return getUserId();
  }

  @Override public int getLayoutRes() {
    return R.layout.fragment_feed_no_refresh;
  }

  public boolean isSelf() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11806, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11806, new Class[0],
          boolean.class)).booleanValue();
    }
    // Only usable after onViewCreated has assigned viewModel; an earlier call throws
    // NullPointerException.
    return viewModel.isInSelf();
  }

  @Override public boolean refreshAfterLoginChange() {
    return false;
  }

  @Override public void onViewCreated(View v, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{v, savedInstanceState}, this, changeQuickRedirect, false, 11804,
        new Class[]{View.class, Bundle.class}, void.class)) {
      MossProxy.aD(new Object[]{v, savedInstanceState}, this, changeQuickRedirect, false, 11804,
          new Class[]{View.class, Bundle.class}, void.class);
      return;
    }
    // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the same
    // instance back.
    viewModel = ViewModelProviders.of(ProfileFeedFragment.this,
        viewModelFactory).get(ProfileFeedViewModel.class);
    // The subscription is made before start, so refresh emissions are handled from the moment the
    // view model begins.
    viewModel.refresh().subscribe(new RefreshConsumer(this), ErrorConsumer.errorConsumer);
    viewModel.start(getUserId());
    // The base setup runs last, after viewModel is assigned, so isSelf works inside it.
    super.onViewCreated(v, savedInstanceState);
  }

  /**
   * Empty body: refresh-stream errors stop here without any handling.
   */
  static final void ignoreError(Throwable throwable) {
  }

  /**
   * maxId is not used; every emission triggers the same refresh of the inherited feedViewModel
   * with the "enter_auto" source.
   */
  final void refreshOnEnter(Integer maxId) {
    if (MossProxy.iS(new Object[]{maxId}, this, changeQuickRedirect, false, 11809, new Class[]{Integer.class},
        void.class)) {
      MossProxy.aD(new Object[]{maxId}, this, changeQuickRedirect, false, 11809, new Class[]{Integer.class},
          void.class);
      return;
    }
    feedViewModel.refresh("enter_auto");
  }

  @Override
  public void onItemShow(FeedItem item, long showTime) {
    if (MossProxy.iS(new Object[]{item, new Long(showTime)}, this, changeQuickRedirect, false, 11808,
        new Class[]{FeedItem.class, long.class}, void.class)) {
      MossProxy.aD(new Object[]{item, new Long(showTime)}, this, changeQuickRedirect, false, 11808,
          new Class[]{FeedItem.class, long.class}, void.class);
      return;
    }
    // Only media items are reported; null items and other payloads are skipped.
    if (item == null || !(item.item instanceof MediaItem)) {
      return;
    }
    MediaItem mediaItem = (MediaItem) item.item;
    // The user id stays 0 when the item has no author.
    long userId = 0;
    if (mediaItem.getAuthor() != null) {
      userId = mediaItem.getAuthor().getId();
    }
    // load_success is 1 only when the medium cover image has loaded; any missing link in the chain
    // gives 0.
    boolean loadSuccess = mediaItem.getVideoModel() != null
        && mediaItem.getVideoModel().getCoverMediumModel() != null
        && mediaItem.getVideoModel().getCoverMediumModel().isImageLoaded();
    V3Utils.EventBuilder eventBuilder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", event())
        .put("user_id", userId)
        .put("event_module", eventModule())
        .put("time", showTime)
        .put("load_success", loadSuccess ? 1 : 0)
        .put("request_id", item.resId)
        .compatibleWithV1()
        .put("video_id", mediaItem.getId());
        
    // Music and hashtag fields are added only when the item has them.
    if (mediaItem.getMusic() != null) {
      eventBuilder
          .put("music", mediaItem.getMusic().getMusicName())
          .put("music_id", mediaItem.getMusic().getId());
    }
    if (mediaItem.getHashTag() != null) {
      eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle())
          .put("hashtag_id", mediaItem.getHashTag().getId());
    }
    // The same impression is also sent as a legacy event labeled by v1Label, with the video id and
    // the show time as its extra value.
    eventBuilder.submit("video_show");
    EventFactory.newEvent("video_show", v1Label(), mediaItem.getId())
        .extraValue(showTime)
        .put("request_id", item.resId)
        .put("load_success", loadSuccess ? 1 : 0)
        .submit();
  }

  // Lets a hotfix patch reach the superclass implementations of overridden methods.
  private Object proxySuperb11b(String s, Object[] os) {
    // Chooses the superclass method by the hash of the name string; only the onViewCreated case
    // reaches super, and any other name does nothing. Both cases return null.
    switch (s.hashCode()) {
      case -64839378:
        super.onViewCreated((View) os[0], (Bundle) os[1]);
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * Reported as event_module in the v3 impression event.
   */
  public abstract String eventModule();
  /**
   * Label for the legacy impression event.
   */
  public abstract String v1Label();
}
