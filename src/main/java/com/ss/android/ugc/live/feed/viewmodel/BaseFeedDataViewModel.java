/*
 * A paging view model for a feed list, configured from FeedDataParams. The constructor copies the
 * parameters, hands the repository a FeedConfig that reads this object's values back on demand,
 * and subscribes to user state changes. start() must come after construction: it asks the
 * repository for the paged list and position holder for getUrl(), then observes position signals,
 * the user and cover images. A successful refresh resets the exposed position to 0, and the feed
 * key is built once on first use and then reused. Subclasses change the key and its inputs by
 * overriding buildFeedDataKey, event and getUrl.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseFeedDataViewModel extends PagingViewModel<FeedItem> {
    public static IMoss changeQuickRedirect;

    /**
     * Shared with subclasses; FragmentFeedViewModel calls onLeave on it.
     */
    protected IFeedRepository repository;
    /**
     * Public and mutable. The FeedConfig reads this field on every pageSize() call, so later
     * assignments reach the repository the next time it asks.
     */
    public int pageSize;

    public int prefetchSize;
    private String event;
    /**
     * Written with setValue, both on refresh and in setPosition, so writers must be on the main
     * thread as LiveData requires.
     */
    private MutableLiveData<Integer> position = new MutableLiveData<>();
    protected final MutableLiveData<List<ImageModel>> coverList = new MutableLiveData<>();
    /**
     * Written with postValue in postUserStatus, so it can be updated from any thread.
     */
    private MutableLiveData<IUserCenter.Status> userStatus = new MutableLiveData<>();
    private IUserCenter userCenter;
    private String url;
    /**
     * Together with the next two fields, stays null until start() succeeds.
     */
    private FeedPagedResult<PagingList<FeedItem>, PositionHolder> feedResult;
    private PagingList<FeedItem> feedList;
    private PositionHolder positionHolder;
    /**
     * Filled by the first feedDataKey() call. Changes to event, url or extraId after that call do
     * not change the key.
     */
    private FeedDataKey cachedFeedDataKey;
    private long extraId;

    public LiveData<List<ImageModel>> covers() {
        return this.coverList;
    }

    public String event() {
        return this.event;
    }

    public IFeedRepository feedRepository() {
        return this.repository;
    }

    public String getUrl() {
        return this.url;
    }

    public LiveData<Integer> pos() {
        return this.position;
    }

    public LiveData<IUserCenter.Status> userStatus() {
        return this.userStatus;
    }

    private void initRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8686, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8686, new Class[0], Void.TYPE);
        } else {
            // The anonymous config does not copy values. pageSize and prefetchSize return the
            // current fields, and eventType and getFeedDataKey call the overridable event() and
            // feedDataKey(), so subclass overrides decide what the repository sees.
            this.repository.init(new IFeedRepository.FeedConfig() {
                public static IMoss changeQuickRedirect;

                @Override // com.ss.android.ugc.live.feed.repository.IFeedRepository.FeedConfig
                public int pageSize() {
                    return BaseFeedDataViewModel.this.pageSize;
                }

                @Override // com.ss.android.ugc.live.feed.repository.IFeedRepository.FeedConfig
                public int prefetchSize() {
                    return BaseFeedDataViewModel.this.prefetchSize;
                }

                @Override // com.ss.android.ugc.live.feed.repository.IFeedRepository.FeedConfig
                public String eventType() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8706, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8706, new Class[0], String.class) : BaseFeedDataViewModel.this.event();
                }

                @Override // com.ss.android.ugc.live.feed.repository.IFeedRepository.FeedConfig
                public FeedDataKey getFeedDataKey() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8705, new Class[0], FeedDataKey.class) ? (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8705, new Class[0], FeedDataKey.class) : BaseFeedDataViewModel.this.feedDataKey();
                }
            });
        }
    }

    private void observeUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8689, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8689, new Class[0], Void.TYPE);
        } else {
            // Values are delivered on the main thread; EmptyConsumer is passed as the error
            // callback, and the subscription is handed to register.
            register(this.userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new UserModelConsumer(this), EmptyConsumer.INSTANCE));
        }
    }

    public FeedDataKey buildFeedDataKey() {
        // Reads the event field directly rather than event(), combining it with getUrl() and
        // extraId. Subclasses may override which inputs are used.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8691, new Class[0], FeedDataKey.class) ? (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8691, new Class[0], FeedDataKey.class) : FeedDataKey.buildKey(this.event, getUrl(), this.extraId);
    }

    /**
     * Builds the key lazily and caches it.
     */
    public FeedDataKey feedDataKey() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8690, new Class[0], FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8690, new Class[0], FeedDataKey.class);
        }
        if (this.cachedFeedDataKey == null) {
            this.cachedFeedDataKey = buildFeedDataKey();
        }
        return this.cachedFeedDataKey;
    }

    public BaseFeedDataViewModel(IFeedRepository repository, FeedDataParams feedDataParams, IUserCenter userCenter) {
        // All fields are assigned before initRepository so that the config returns populated
        // values if the repository reads it during init.
        this.repository = repository;
        this.url = feedDataParams.url();
        this.pageSize = feedDataParams.pageSize();
        this.prefetchSize = feedDataParams.prefetchSize();
        this.event = feedDataParams.event();
        this.userCenter = userCenter;
        this.extraId = feedDataParams.getExtraId();
        initRepository();
        // The user state stream goes through a map, then a filter, then UserStatusConsumer;
        // NoOpConsumer is the error callback.
        register(userCenter.currentUserStateChange().map(UserFeedMapper.INSTANCE).filter(UserStatusFilter.INSTANCE).subscribe(new UserStatusConsumer(this), NoOpConsumer.INSTANCE));
    }

    @Override // com.ss.android.ugc.core.paging.viewmodel.PagingViewModel
    public boolean refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8692, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8692, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // The position resets to 0 only when the superclass accepts the refresh. If
        // super.refresh() returns false, the previous position is kept.
        boolean refreshed = super.refresh();
        if (refreshed) {
            this.position.setValue(0);
        }
        return refreshed;
    }

    public boolean refresh(String reqFrom) {
        if (MossProxy.iS(new Object[]{reqFrom}, this, changeQuickRedirect, false, 8693, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{reqFrom}, this, changeQuickRedirect, false, 8693, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Sets only the refresh source; null is passed for the load-more source before the refresh
        // runs.
        this.repository.setReqFrom(reqFrom, null);
        return refresh();
    }

    /**
     * Steps run in dependency order: data and extra come from feedResult, so feeds() must succeed
     * first. Any exception, including a null extra, is logged and the remaining steps are skipped,
     * which can leave later fields null. Nothing here prevents a second call from fetching again
     * and adding another forever-observer; FragmentFeedViewModel guards against that.
     */
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8687, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8687, new Class[0], Void.TYPE);
            return;
        }
        try {
            this.feedResult = this.repository.feeds(getUrl());
            this.feedList = this.feedResult.data;
            this.positionHolder = this.feedResult.extra;
            // observeForever has no lifecycle owner, so the observer stays attached until it is
            // explicitly removed.
            this.positionHolder.pos.observeForever(new RefreshSignalObserver(this));
            register(this.feedList);
            observeUser();
            register(this.repository.covers().observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedListConsumer(this)));
        } catch (Exception e) {
            Log.e("BaseFeedDataViewModel", "start failed", e);
        }
    }

    // Maps a user state change to its status.
    static final IUserCenter.Status toStatus(IUserCenter.UserState userState) {
        return userState.status;
    }

    // Only login and logout changes are passed on.
    static final boolean isLoginOrLogout(IUserCenter.Status status) {
        return status == IUserCenter.Status.Login || status == IUserCenter.Status.Logout;
    }

    /**
     * Uses setValue, which needs the main thread; the covers stream in start() is observed on the
     * main thread.
     */
    private void setCovers(List<ImageModel> list) {
        if (!MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 8688, new Class[]{List.class}, Void.TYPE)) {
            this.coverList.setValue(list);
        } else {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 8688, new Class[]{List.class}, Void.TYPE);
        }
    }

    /**
     * Package-private, final entry point for callbacks; it only forwards to setCovers.
     */
    final void updateCovers(List<ImageModel> list) {
        if (!MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 8698, new Class[]{List.class}, Void.TYPE)) {
            setCovers(list);
        } else {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 8698, new Class[]{List.class}, Void.TYPE);
        }
    }

    final void postUserStatus(IUserCenter.Status status) {
        if (!MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 8697, new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            // When several posts arrive before the main thread runs, LiveData delivers only the
            // last value.
            this.userStatus.postValue(status);
        } else {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 8697, new Class[]{IUserCenter.Status.class}, Void.TYPE);
        }
    }

    final void updateFollowStatus(User2 user) {
        if (!MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 8695, new Class[]{User2.class}, Void.TYPE)) {
            // The loop re-reads listing().size() on every pass. Only items whose type equals 3 and
            // whose author id matches get the user's follow status. For example, if items 2 and 5
            // match, both are updated and the adapter is notified at the position returned by
            // indexOf for each. Such items are assumed to have a non-null item and author.
            for (int i = 0; i < listing().size(); i++) {
                FeedItem feedItem = listing().get(i);
                if (feedItem.type == 3 && feedItem.item.author().getId() == user.getId()) {
                    feedItem.item.author().setFollowStatus(user.getFollowStatus());
                    listing().updateAdapterItem(indexOf(feedItem));
                }
            }
            return;
        }
        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 8695, new Class[]{User2.class}, Void.TYPE);
    }

    final void setPosition(Integer position) {
        if (!MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 8696, new Class[]{Integer.class}, Void.TYPE)) {
            // setValue, so callers must be on the main thread.
            this.position.setValue(position);
        } else {
            MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 8696, new Class[]{Integer.class}, Void.TYPE);
        }
    }

    public void setReqFrom(String refreshReqFrom, String loadMoreReqFrom) {
        if (!MossProxy.iS(new Object[]{refreshReqFrom, loadMoreReqFrom}, this, changeQuickRedirect, false, 8694, new Class[]{String.class, String.class}, Void.TYPE)) {
            // With no repository this call does nothing; otherwise both sources are passed on
            // unchanged.
            if (this.repository != null) {
                this.repository.setReqFrom(refreshReqFrom, loadMoreReqFrom);
            }
        } else {
            MossProxy.aD(new Object[]{refreshReqFrom, loadMoreReqFrom}, this, changeQuickRedirect, false, 8694, new Class[]{String.class, String.class}, Void.TYPE);
        }
    }

    // Dispatches super calls for Moss patches.
    private Object proxySuperbcdb(String s, Object[] os) {
        Boolean result;
        // The switch matches the string's hash code against a single case, which calls
        // super.refresh() and boxes the result. Any other string yields null, and os is ignored.
        switch (s.hashCode()) {
            case -801849958:
                {
                    boolean refresh = super.refresh();
                    result = new Boolean(refresh);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }
}
