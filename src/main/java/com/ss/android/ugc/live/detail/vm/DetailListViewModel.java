/*
 * Backs a vertical detail feed that opens on one item and can then page through more items.
 * `start` records the entry id and routes it by feed key and by the repository the
 * `FeedDataManager` holds for that key. The routes are a fixed non-paged list, a single item with
 * an optional default or profile feed behind it, a stream repository for ids 1 and 2 or for
 * diff-stream keys, or a query on an existing feed repository. Results reach the UI through
 * LiveData: `itemListData` carries an immediate item list, `listingData` carries a `PagingList`
 * whose page list is forwarded into `pagedListData`, `detailPos` carries the starting index and
 * `netWorkStateData` carries stream refresh status. `feedDataKey` can be rewritten during loading,
 * while `rawDataKey` keeps the key given to the constructor. `onCleared` removes the handler
 * messages, the `listingData` observer and the current page-list observer.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.CacheKeyUtils;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.detail.dislike.DislikeManager;
import com.ss.android.ugc.live.detail.process.ProcessMonitor;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.feed.repository.BaseFeedRepository;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.repository.ItemRepository;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailListViewModel extends RxViewModel {
    /**
     * Used by the `MossProxy.iS`/`aD` check at the top of most methods: whenever `MossProxy.iS`
     * returns true for that method's number, the method returns what `MossProxy.aD` gives and
     * skips its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Wrapped in `dagger.Lazy`, so the search repository is only created when `startListing` or
     * `itemRepository` calls `get()`.
     */
    private dagger.Lazy<SearchLoadMoreFeedRepository> searchRepoProvider;
    /**
     * Null until `loadDetail`, `bindRepository` or the `FeedRepository` branch of `startItemLoad`
     * sets it; `loadMore` returns false while it is null.
     */
    private IFeedRepository feedRepository;
    /**
     * Injected, but replaced in `startItemLoad` when the factory holds a `NoPagingRepository` for
     * the key; both single-item paths store their one-item list here.
     */
    private NoPagingRepository noPagingRepo;
    private DislikeManager dislikeHelper;
    private BuryProvider buryHelper;
    private IUserCenter userCenter;
    /**
     * The current key; `loadDetail` replaces it with `buildDataKey()`, and the diff-stream branch
     * replaces it with a copy whose URL carries `related_item_id`.
     */
    private FeedDataKey feedDataKey;
    /**
     * Holds the key given to the constructor and is not reassigned, so `updateListingItem` can
     * still find the feed the user came from after `feedDataKey` changes.
     */
    private FeedDataKey rawDataKey;
    private FeedDataManager repositoryFactory;
    /**
     * Item the diff stream was seeded with; `refreshDrawList` restarts the stream only when the
     * drawn media id matches it, and `restartStream` clears it so later draws do not restart
     * again.
     */
    private FeedItem autoGoItem;
    /**
     * Set only in the id 1/2 branch of `startItemLoad`, and checked by `retryAutoGoDetail`.
     */
    private boolean isAutoGoRetryable;
    /**
     * True only when the parsed entry id is 2.
     */
    private boolean isAutoGoFromHead;
    private FeedItem curItem;

    public FeedItem getCurItem() {
        return this.curItem;
    }

    /**
     * Builds a new `FeedItem` of type 3 around the media and returns it in a fresh `ArrayList`, so
     * callers may pass the same list to `setList` and to LiveData.
     */
    private List<FeedItem> wrapInFeedList(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6535, new Class[]{MediaItem.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6535, new Class[]{MediaItem.class}, List.class);
        }
        FeedItem item = new FeedItem();
        item.item = mediaItem;
        item.type = 3;
        List<FeedItem> items = new ArrayList<FeedItem>();
        items.add(item);
        return items;
    }

    /**
     * Uses the part before the first underscore, e.g. "123_4" gives 123 and "123" gives 123; a
     * non-numeric part such as "_4", or a null id (the `NullPointerException` is caught), yields
     * 0.
     */
    private long parseItemId(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6518, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6518, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        long mixId = 0;
        try {
            if (itemId.contains("_")) {
                mixId = Long.parseLong(itemId.split("_")[0]);
            } else {
                mixId = Long.parseLong(itemId);
            }
        } catch (Exception ignored) {

        }
        return mixId;
    }

    /**
     * Filter for the factory's repository-creation stream: only a non-null key equal to
     * `feedDataKey` at the moment of emission passes, so repositories created for other keys are
     * ignored.
     */
    final boolean isCurrentKey(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 6552, new Class[]{FeedDataKey.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 6552, new Class[]{FeedDataKey.class}, Boolean.TYPE)).booleanValue();
        }
        return key != null && key.equals(feedDataKey);
    }

    /**
     * Picks one of four loading routes in a fixed order and returns true once something was
     * published; only the base-repository and `loadMore` routes can return false.
     */
    private boolean startItemLoad(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6522, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6522, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Looked up with the key as it stands before any rewrite below, so the diff-stream branch
        // indexes the entry item in the original feed.
        ItemRepository repository = repositoryFactory.getFeedRepository(feedDataKey);
        // Non-paged list: shown at once and the entry item is located by mix id; if the key has a
        // URL, a search load-more listing seeded with this list follows.
        if (!isSingleWithId() && repository instanceof NoPagingRepository) {
            this.noPagingRepo = (NoPagingRepository) repository;
            List<FeedItem> list = noPagingRepo.getList();
            itemListData.setValue(list);
            locatePosition(list, itemId);
            if (hasFeedUrl()) {
                startListing(list);
            }
            return true;
        } else if (isSingleWithId()) {
            if (usePagingLoad) {
                loadDetail(itemId);
                return true;
            }
            List<FeedItem> list = buildItemList(itemId);
            noPagingRepo.setList(list);
            itemListData.setValue(list);
            return true;
        } else {
            long mediaId = parseItemId(itemId);
            // Because `parseItemId` drops everything after the underscore, "2_7" takes this branch
            // just as "2" does.
            if (mediaId == 2 || mediaId == 1) {
                isAutoGoRetryable = true;
                isAutoGoFromHead = mediaId == 2;
                // The placeholder list is built for id "0", so `buildItemList` either finds a
                // cached item "0" or makes a media item with id 0.
                List<FeedItem> list = buildItemList(String.valueOf(0));
                itemListData.setValue(list);
                // Started without a seed item; its refresh status is forwarded to
                // `netWorkStateData`, which `retryAutoGoDetail` reads.
                streamRepository.init(feedDataKey, null);
                PagingList<FeedItem> listing = streamRepository.start();
                listing.getRefreshStat().observeForever(this::postNetWorkState);
                listingData.setValue(listing);
            } else if (diffStreamManager.isDiffStream(feedDataKey)) {
                autoGoItem = repositoryFactory.getFeedItem(feedDataKey, itemId);
                UrlBuilder builder = new UrlBuilder(feedDataKey.getUrl());
                builder.addParam("related_item_id", mediaId);
                feedDataKey = FeedDataKey.buildKey(feedDataKey.getLabel(), builder.build(), feedDataKey.getId());
                streamRepository.init(feedDataKey, autoGoItem);
                List<FeedItem> list = new ArrayList<FeedItem>();
                list.add(autoGoItem);
                itemListData.setValue(list);
                // Records where the entry item sits in the original feed, so `updateListingItem`
                // can write the current item back into that slot.
                updateFeedIndex(repository, itemId);
            } else {
                // `FeedRepository` is tested before `BaseFeedRepository`, so only other base
                // repositories go to `loadFromBaseRepo`. Any other repository type falls through
                // to `loadMore` with whatever `feedRepository` already holds.
                if (repository instanceof FeedRepository) {
                    this.feedRepository = (IFeedRepository) repositoryFactory.getFeedRepository(feedDataKey);
                } else if (repository instanceof BaseFeedRepository) {
                    return loadFromBaseRepo(itemId, (BaseFeedRepository) repository);
                }
                return loadMore(itemId);
            }
            return true;
        }
    }

    /**
     * Like `loadMore`, but it neither stores the repository in `feedRepository` nor tags the
     * request source. It returns false when `query` gives null and sets `detailPos` only when the
     * item is found.
     */
    private boolean loadFromBaseRepo(String itemId, BaseFeedRepository repository) {

        if (MossProxy.iS(new Object[]{itemId, repository}, this, changeQuickRedirect, false, 6523, new Class[]{String.class, BaseFeedRepository.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemId, repository}, this, changeQuickRedirect, false, 6523, new Class[]{String.class, BaseFeedRepository.class}, Boolean.TYPE)).booleanValue();
        }
        queryResult = repository.query();
        if (queryResult != null) {
            listingData.setValue(queryResult.data);
            feedExtra = queryResult.extra;
            int index = repository.index(itemId);
            if (index >= 0) {
                detailPos.setValue(index);
            }
            return true;
        }
        return false;
    }

    /**
     * Only a `FeedRepository` is indexed; a negative index leaves `feedIndex` unchanged, initially
     * -1, which keeps `updateListingItem` from writing anything.
     */
    private void updateFeedIndex(ItemRepository repository, String itemId) {
        if (MossProxy.iS(new Object[]{repository, itemId}, this, changeQuickRedirect, false, 6525, new Class[]{ItemRepository.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{repository, itemId}, this, changeQuickRedirect, false, 6525, new Class[]{ItemRepository.class, String.class}, Void.TYPE);
            return;
        }
        if (repository instanceof FeedRepository) {
            FeedRepository feedRepo = (FeedRepository) repository;
            int index = feedRepo.index(itemId);
            if (index >= 0) {
                feedIndex = index;
            }
        }
    }

    private boolean isSingleWithId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6521, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6521, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return FeedDataKey.equals(feedDataKey, FeedDataManager.FeedDataKeys.SINGLE_WITH_ID);
    }

    /**
     * A positive `profileUserId` selects that user's item feed; zero or negative selects the
     * default tab feed.
     */
    private FeedDataKey buildDataKey() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6532, new Class[0], FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6532, new Class[0], FeedDataKey.class);
        } else if (profileUserId > 0) {
            return buildProfileKey(profileUserId);
        } else {
            return buildDefaultKey();
        }
    }

    /**
     * The key's URL keeps only the path and query of tab 5's URL. For example, a path of /feed
     * with a query of a=1 gives "/feed?a=1", and with no query it is just "/feed".
     */
    private FeedDataKey buildDefaultKey() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], FeedDataKey.class);
        }
        TabItem tab = tabManager.getTabById(5L);
        Uri uri = Uri.parse(tab.getUrl());
        String url = uri.getQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
        FeedDataKey key = FeedDataKey.buildKey(tab.getEvent(), url, 5L);
        return key;
    }

    private FeedDataKey buildProfileKey(long uid) {
        if (MossProxy.iS(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 6534, new Class[]{Long.TYPE}, FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 6534, new Class[]{Long.TYPE}, FeedDataKey.class);
        }
        // Label "other_profile", the uid formatted into the `%d` of the items path, and the uid as
        // key id.
        FeedDataKey key = FeedDataKey.buildKey("other_profile", TimeFormatHelper.format("/hotsoon/user/%d/items/", Long.valueOf(uid)), uid);
        return key;
    }

    /**
     * Shows the single item at once and then binds a paged feed behind it. If the repository for
     * the new key does not exist yet, it waits for the factory to announce one with an equal key;
     * either way it waits for that repository's first refresh before calling `loadMore`.
     */
    private void loadDetail(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6530, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6530, new Class[]{String.class}, Void.TYPE);
            return;
        }
        long mixId = parseItemId(itemId);
        // Built before `feedDataKey` is replaced below, so the cached item is looked up under the
        // key the screen was opened with.
        List<FeedItem> items = buildItemList(itemId);
        noPagingRepo.setList(items);
        itemListData.setValue(items);
        // The push service is told about the id only when no profile user is set.
        if (profileUserId <= 0)
            pushHelper.noticePushMediaId(mixId);
        // Must precede the repository lookup and the `isCurrentKey` filter, since both compare
        // against the new key.
        feedDataKey = buildDataKey();
        feedRepository = (IFeedRepository) repositoryFactory.getFeedRepository(feedDataKey);
        if (feedRepository == null) {
            // wait until the repository for the current key is created
            repositoryFactory.onRepositoryCreate()
                    .filter(this::isCurrentKey)
                    .subscribe(key -> bindRepository(itemId, key), throwable -> {
                    });
        } else {
            // The repository already exists, so there is nothing to wait for beyond its refresh.
            waitRefreshThen(itemId);
        }
    }

    /**
     * Prefers a cached item under `feedDataKey` when it holds a `MediaItem`. Otherwise it makes
     * one from the id: "123_4" gives id 123 and sub id 4, and "123" gives sub id 0 because the
     * missing second part throws and is caught.
     */
    private List<FeedItem> buildItemList(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6536, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6536, new Class[]{String.class}, List.class);
        }
        MediaItem item = null;
        FeedItem tmp = repositoryFactory.getFeedItem(feedDataKey, itemId);
        if (tmp != null && tmp.item instanceof MediaItem) {
            item = (MediaItem) tmp.item;
        } else {
            long mixId = parseItemId(itemId);
            long sub = 0;
            try {
                sub = Long.parseLong(itemId.split("_")[1]);
            } catch (Exception ignored) {
            }
            MediaItem mediaItem = new MediaItem();
            mediaItem.setId(mixId);
            mediaItem.setSubId(sub);
            item = mediaItem;
        }
        return wrapInFeedList(item);

    }

    /**
     * Needs a non-null `feedRepository`. Only the first refresh emission is used (`take(1)`),
     * handled on the main thread where `loadMore` sets LiveData values. Errors are dropped, so a
     * failed refresh never triggers `loadMore`.
     */
    private void waitRefreshThen(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6531, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6531, new Class[]{String.class}, Void.TYPE);
        } else {
            feedRepository.waitRefresh()
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(pos -> onLoadMoreAt(itemId, pos), throwable -> {
                    });
        }
    }

    /**
     * True when a key exists and its URL is non-empty; it decides whether the search repository is
     * started and listed.
     */
    private boolean hasFeedUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6538, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6538, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return feedDataKey != null && !TextUtils.isEmpty(feedDataKey.getUrl());
    }

    /**
     * The emitted position is not used; the item is located again by id inside `loadMore`.
     */
    final void onLoadMoreAt(String itemId, Integer pos) {
        if (MossProxy.iS(new Object[]{itemId, pos}, this, changeQuickRedirect, false, 6550, new Class[]{String.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId, pos}, this, changeQuickRedirect, false, 6550, new Class[]{String.class, Integer.class}, Void.TYPE);
        } else {
            loadMore(itemId);
        }
    }

    final void bindRepository(String itemId, FeedDataKey dataKey) {
        if (MossProxy.iS(new Object[]{itemId, dataKey}, this, changeQuickRedirect, false, 6551, new Class[]{String.class, FeedDataKey.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId, dataKey}, this, changeQuickRedirect, false, 6551, new Class[]{String.class, FeedDataKey.class}, Void.TYPE);
        } else {
            // Uses the `feedDataKey` field, which the `isCurrentKey` filter has just matched to
            // the emitted key.
            feedRepository = (IFeedRepository) repositoryFactory.getFeedRepository(feedDataKey);
            waitRefreshThen(itemId);
        }
    }

    /**
     * Runs on the main handler from `refreshDrawList`. Clearing `autoGoItem` first makes further
     * draws of the same media a no-op. The new listing then reaches `pagedListData` through
     * `listingObserver`.
     */
    final void restartStream() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6553, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6553, new Class[0], Void.TYPE);
            return;
        }
        autoGoItem = null;
        listingData.setValue(streamRepository.start());
    }

    final void postNetWorkState(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 6554, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 6554, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            // `postValue` is used because the refresh-status observer added in `startItemLoad` may
            // call this off the main thread.
            netWorkStateData.postValue(stat);
        }
    }

    public LiveData<NetworkStat> autoGoDetailNetWorkstate() {
        return netWorkStateData;
    }

    public boolean drawHappened() {
        return hasDrawn;
    }

    private DiffStreamController diffStreamManager;
    /**
     * Position holder from the last query; `setFeedPos` writes the current page position into it.
     */
    private PositionHolder feedExtra;
    /**
     * Last query result; its data goes to `listingData` and its extra to `feedExtra`.
     */
    private FeedPagedResult<PagingList<FeedItem>, PositionHolder> queryResult;
    private DetailStreamFeedRepository streamRepository;
    private MutableLiveData<NetworkStat> netWorkStateData = new MutableLiveData<>();
    /**
     * Becomes true in `setCurItem` once the view model moves away from an item whose id is greater
     * than 2.
     */
    boolean hasDrawn = false;

    private MutableLiveData<FollowPair> updateItemData = new MutableLiveData<>();
    private MutableLiveData<PagingList<FeedItem>> listingData = new MutableLiveData<>();
    /**
     * The page list currently observed by `pageListObserver`; kept so it can be unhooked when a
     * new listing arrives or the view model is cleared.
     */
    private LiveData observedPageList;
    /**
     * The observers are kept in final fields so the same instances can later be passed to
     * `removeObserver`.
     */
    private final Observer pageListObserver = pagedList -> setPagedList((PagedList) pagedList);
    private final Observer<PagingList<FeedItem>> listingObserver = this::observeListing;
    private MutableLiveData<PagedList<FeedItem>> pagedListData = new MutableLiveData<>();
    private TabRepository tabManager;
    private PushMediaIdService pushHelper;
    private long preItemId;
    private boolean usePagingLoad;
    /**
     * `dragPage` posts 0 here, which makes `isClickNext` false.
     */
    private MutableLiveData<Integer> pageDownUpData = new MutableLiveData<>();
    private MutableLiveData<List<FeedItem>> itemListData = new MutableLiveData<>();
    /**
     * -1 means not computed yet; `supportBury` and `supportDislike` fill these on first use.
     */
    private int supportBuryCache = -1;
    private int supportDislikeCache = -1;
    public final MutableLiveData<Integer> detailPos = new MutableLiveData<>();

    /**
     * Only `restartStream` is posted here; both `refreshDrawList` and `onCleared` remove pending
     * posts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 until `updateFeedIndex` finds the entry item in the original feed.
     */
    private int feedIndex = -1;

    /**
     * Schedules `restartStream` when the drawn media is the stream's seed item: immediately if
     * `playNow`, otherwise after the diff-stream render delay. Pending posts are removed first, so
     * two calls within the delay give only one restart.
     */
    public void refreshDrawList(boolean playNow, long mediaId) {
        if (MossProxy.iS(new Object[]{new Byte(playNow ? (byte) 1 : (byte) 0), new Long(mediaId)}, this, changeQuickRedirect, false, 6527, new Class[]{Boolean.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(playNow ? (byte) 1 : (byte) 0), new Long(mediaId)}, this, changeQuickRedirect, false, 6527, new Class[]{Boolean.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        if (autoGoItem != null && autoGoItem.item != null && autoGoItem.item.getId() == mediaId) {
            long delay = playNow ? 0 : diffStreamManager.renderDelay();
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(this::restartStream, delay);
        }
    }

    /**
     * Retries only on the id 1/2 path, and only when the last reported status failed and a listing
     * exists.
     */
    public void retryAutoGoDetail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6528, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6528, new Class[0], Void.TYPE);
            return;
        }
        if (isAutoGoRetryable && netWorkStateData.getValue() != null && netWorkStateData.getValue().isFailed() && listingData.getValue() != null) {
            listingData.getValue().retry();
        }
    }

    @Override
    public void onCleared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6526, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6526, new Class[0], Void.TYPE);
            return;
        }
        // The observers below were added with `observeForever`, so they stay attached until
        // removed here; the removal ends the LiveData references back to this view model.
        super.onCleared();
        mainHandler.removeCallbacksAndMessages(null);
        listingData.removeObserver(listingObserver);
        if (observedPageList != null) {
            observedPageList.removeObserver(pageListObserver);
            observedPageList = null;
        }
    }

    /**
     * Refreshes whatever listing is current; does nothing before a listing has been published.
     */
    public void refreshOnMediaPinStatusChanged() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6549, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6549, new Class[0], Void.TYPE);
            return;
        }
        if (listingData != null && listingData.getValue() != null) {
            listingData.getValue().refresh();
        }
    }

    /**
     * With no repository it reports a white screen to `ProcessMonitor` and returns false. A null
     * query result also returns false. Otherwise the request is tagged "detail_loadmore" before
     * the listing is published, and `detailPos` is set only when the entry id is found.
     */
    private boolean loadMore(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6529, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6529, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (feedRepository == null) {
            ProcessMonitor.onScreenWhite();
            return false;
        }
        queryResult = feedRepository.query();
        if (queryResult != null) {
            feedRepository.setReqFrom(null, "detail_loadmore");
            listingData.setValue(queryResult.data);
            feedExtra = queryResult.extra;
            int index = feedRepository.index(itemId);
            if (index >= 0) {
                detailPos.setValue(index);
            }
            return true;
        }
        return false;

    }

    /**
     * The first item whose mix id matches wins; null entries are skipped, and if nothing matches
     * `detailPos` is left unchanged.
     */
    private void locatePosition(List<FeedItem> list, String mixId) {
        if (MossProxy.iS(new Object[]{list, mixId}, this, changeQuickRedirect, false, 6520, new Class[]{List.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, mixId}, this, changeQuickRedirect, false, 6520, new Class[]{List.class, String.class}, Void.TYPE);
            return;
        }
        if (!Lists.isEmpty(list)) {
            int i = 0;
            for (int len = list.size(); i < len; ++i) {
                FeedItem item = list.get(i);
                if (item == null || item.item == null) {
                    continue;
                }
                if (CacheKeyUtils.equal(item.item.getMixId(), mixId)) {
                    detailPos.setValue(i);
                    break;
                }
            }
        }
    }

    public LiveData<Integer> getPageDownUp() {
        return pageDownUpData;
    }

    public LiveData<PagingList<FeedItem>> listing() {
        return listingData;
    }

    /**
     * Setting this before the first render makes `reportLaunchDelay` skip its report.
     */
    public void onPageChange() {
        pageChanged = true;
    }


    /**
     * Moves observation from the previous page list to the new listing's page list, so only the
     * latest listing feeds `pagedListData`.
     */
    final void observeListing(PagingList list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 6555, new Class[]{PagingList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 6555, new Class[]{PagingList.class}, Void.TYPE);
            return;
        }
        if (observedPageList != null) {
            observedPageList.removeObserver(pageListObserver);
        }
        observedPageList = list.getPageList();
        observedPageList.observeForever(pageListObserver);
    }

    public LiveData<PagedList<FeedItem>> pagedList() {
        return pagedListData;
    }

    final void setPagedList(PagedList pagedList) {
        if (MossProxy.iS(new Object[]{pagedList}, this, changeQuickRedirect, false, 6556, new Class[]{PagedList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pagedList}, this, changeQuickRedirect, false, 6556, new Class[]{PagedList.class}, Void.TYPE);
        } else {
            // `setValue` needs the main thread, which is where LiveData delivers to
            // `pageListObserver`.
            pagedListData.setValue(pagedList);
        }
    }

    public void setPreItemId(long id) {
        this.preItemId = id;
    }

    public long getPreItemId() {
        return preItemId;
    }

    public LiveData<List<FeedItem>> itemList() {
        return itemListData;
    }

    /**
     * True only when a listing exists and its `hasMore` value is exactly `TRUE`; a missing
     * LiveData or a null value counts as false.
     */
    public boolean hasMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6540, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6540, new Class[0], Boolean.TYPE)).booleanValue();
        }
        PagingList list = listingData.getValue();
        return list != null && list.hasMore() != null && Boolean.TRUE.equals(list.hasMore().getValue());
    }

    public void setFeedPos(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 6539, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 6539, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Compares with the mix id given to `start`; while the entry item is current, the position
        // is not written into the feed's holder.
        boolean handled = curItem != null && CacheKeyUtils.equal(curItem.item.getMixId(), mixId);
        if (!handled && feedExtra != null) {
            feedExtra.pos.setValue(pos);
        }
    }

    public void dragPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6543, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6543, new Class[0], Void.TYPE);
            return;
        }
        pageDownUpData.postValue(0);
    }

    public boolean isClickNext() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6544, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6544, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // False when nothing was posted yet or after `dragPage` has posted 0.
        return pageDownUpData.getValue() != null && pageDownUpData.getValue() != 0;
    }

    public void onRender(BlockInjector params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 6545, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 6545, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        //各时间点捕获，上报
        reportLaunchDelay(params);
    }

    /**
     * Order: the feed repository if bound, the stream repository always, then the non-paged
     * repository if set, followed by the search repository when the key has a URL. Calling `get()`
     * here creates the search repository if it does not exist yet.
     */
    public List<ItemRepository> itemRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6537, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6537, new Class[0], List.class);
        }
        List<ItemRepository> repos = new ArrayList<>();
        if (feedRepository != null) {
            repos.add(feedRepository);
        }
        repos.add(streamRepository);
        if (noPagingRepo != null) {
            repos.add(noPagingRepo);
            if (hasFeedUrl()) {
                repos.add(searchRepoProvider.get());
            }
        }
        return repos;
    }

    public int supportBury() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6541, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6541, new Class[0], Integer.TYPE)).intValue();
        }
        // Computed once with the key current at the first call; later key changes do not recompute
        // it, and a missing helper gives 0.
        if (supportBuryCache < 0) {
            supportBuryCache = buryHelper != null ? buryHelper.supportBury(feedDataKey) : 0;
        }
        return supportBuryCache;
    }

    public boolean supportDislike() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6542, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6542, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (supportDislikeCache < 0) {
            // Cached as 1 or 0; a missing helper counts as 0.
            supportDislikeCache = dislikeHelper != null && dislikeHelper.supportDislike(feedDataKey) ? 1 : 0;
        }
        return supportDislikeCache > 0;
    }

    public LiveData<Integer> pos() {
        return detailPos;
    }

    public LiveData<FollowPair> updateItem() {
        return updateItemData;
    }

    /**
     * Returns the current key, which may already carry `related_item_id` or be the profile or
     * default key.
     */
    public FeedDataKey tryUpdateFeedDataKey() {
        return feedDataKey;
    }

    public FeedDataKey rawFeedDataKey() {
        return rawDataKey;
    }

    public void setCurItem(FeedItem curItem) {
        if (MossProxy.iS(new Object[]{curItem}, this, changeQuickRedirect, false, 6547, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{curItem}, this, changeQuickRedirect, false, 6547, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        // Compared by reference, so the same item set twice does nothing. On the very first call
        // there is no previous item, so only the field is stored.
        if (this.curItem != curItem) {
            if (this.curItem != null) {
                // Receives the new item, which `updateListingItem` writes into the original feed
                // at `feedIndex`.
                updateListingItem(curItem);
                if (this.curItem.item != null && this.curItem.item.getId() > 2) {
                    hasDrawn = true;
                }
            }
            this.curItem = curItem;
        }
    }

    /**
     * Set by `onPageChange` or by the first `reportLaunchDelay`; once set, the launch report is
     * never sent.
     */
    private boolean pageChanged = false;

    /**
     * Writes the item into the original feed's listing at `feedIndex`. That happens only when
     * `feedIndex` is known, the item is a media item that is not a fake native ad, and the raw key
     * is a diff stream. A listing shorter than `feedIndex + 1` is left alone.
     */
    private void updateListingItem(FeedItem curItem) {
        if (MossProxy.iS(new Object[]{curItem}, this, changeQuickRedirect, false, 6548, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{curItem}, this, changeQuickRedirect, false, 6548, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (feedIndex == -1 || curItem == null || !(curItem.item instanceof MediaItem) || !diffStreamManager.isDiffStream(rawDataKey) || ((MediaItem) curItem.item).isFakeNativeAd()) {
        } else {
            ItemRepository repository = repositoryFactory.getFeedRepository(rawFeedDataKey());
            if (repository != null && repository instanceof FeedRepository) {
                PagingList<FeedItem> listing = ((FeedRepository) repository).getListing();
                if (listing != null && feedIndex < listing.size()) {
                    listing.put(feedIndex, curItem);
                }
            }
        }
    }

    private void reportLaunchDelay(BlockInjector params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 6546, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 6546, new Class[]{BlockInjector.class}, Void.TYPE);
        } else if (pageChanged) {
        } else {
            // Set before the timestamp check, so a skipped report still counts as the one attempt.
            pageChanged = true;
            long clickTime = params.getLong("com.ss.android.ugc.live.intent.extra.DETAIL_CLICK_TIME");
            long activityOnCreateTimeStart = params.getLong("activity_on_create_time_start");
            long activityOnCreateTimeEnd = params.getLong("activity_on_create_time_end");
            long fragmentOnCreateViewStart = params.getLong("fragment_on_create_view_start");
            long fragmentOnCreateViewEnd = params.getLong("fragment_on_create_view_end");
            long fragmentOnResume = params.getLong("fragment_on_resume");
            long mediaStartPrepareTime = params.getLong("media_start_prepare_time");
            long mediaStartRenderTime = params.getLong("media_start_render_time");

            // For example, click 1000, create start 1100, create end 1250, view start 1300, view
            // end 1420, resume 1450, prepare 1500 and render 1800 give a duration of 800 split as
            // 100, 150, 50, 120, 30, 50 and 300.
            if (clickTime > 0 && mediaStartRenderTime > clickTime) {
                try {
                    JSONObject json = new JSONObject();
                    long duration = mediaStartRenderTime - clickTime;
                    json.put("duration", duration);
                    long activityCreateCost = activityOnCreateTimeStart - clickTime;
                    long activityResumeCost = activityOnCreateTimeEnd - activityOnCreateTimeStart;
                    long fragmentCreateViewCostWithProfile = fragmentOnCreateViewStart - activityOnCreateTimeEnd;
                    long fragmentCreateViewCostWithRelatedVideoDetail = fragmentOnCreateViewEnd - fragmentOnCreateViewStart;
                    long fragmentOnResumeCost = fragmentOnResume - fragmentOnCreateViewEnd;
                    long mediaStartPrepareCost = mediaStartPrepareTime - fragmentOnResume;
                    long mediaStartRenderCost = mediaStartRenderTime - mediaStartPrepareTime;
                    // Each key reuses a timestamp's name but holds the time since the previous
                    // timestamp, not the timestamp itself.
                    json.put("activity_on_create_time_start", activityCreateCost);
                    json.put("activity_on_create_time_end", activityResumeCost);
                    json.put("fragment_on_create_view_start", fragmentCreateViewCostWithProfile);
                    json.put("fragment_on_create_view_end", fragmentCreateViewCostWithRelatedVideoDetail);
                    json.put("fragment_on_resume", fragmentOnResumeCost);
                    json.put("media_start_prepare_time", mediaStartPrepareCost);
                    json.put("media_start_render_time", mediaStartRenderCost);
                    AppMonitor.monitorCommonLog("hotsoon_video_page_delay", "prepare_time", json);
                } catch (JSONException ignored) {
                }
            }

        }
    }

    private void startListing(List<FeedItem> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 6524, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 6524, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The search repository is created through the `Lazy` and started from the current key,
        // with the already-shown list as its first page.
        PagingList<FeedItem> data = searchRepoProvider.get().start(feedDataKey, list);
        listingData.setValue(data);
    }

    public boolean start(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6519, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6519, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Stored before the checks below, so `setFeedPos` recognises the entry item even when
        // `start` returns false.
        mixId = itemId;
        // Nothing can be loaded without a key and a factory, so `start` returns false.
        if (feedDataKey == null || repositoryFactory == null) {
            return false;
        }
        return startItemLoad(itemId);

    }

    private String mixId;
    /**
     * Positive values make `buildDataKey` choose the profile feed and stop `loadDetail` from
     * notifying the push service.
     */
    private long profileUserId;

    public DetailListViewModel(
            FeedDataManager repositoryFactory,
            FeedDataKey feedDataKey,
            BuryProvider buryHelper,
            DislikeManager dislikeHelper,
            NoPagingRepository noPagingRepo,
            IUserCenter userCenter,
            boolean usePagingLoad,
            long profileUserId,
            TabRepository tabManager,
            PushMediaIdService pushHelper,
            DetailStreamFeedRepository streamRepository,
            dagger.Lazy<SearchLoadMoreFeedRepository> searchRepoProvider,
            DiffStreamController diffStreamManager) {
        this.userCenter = userCenter;
        this.feedDataKey = feedDataKey;
        // Both keys start equal; only `feedDataKey` is reassigned later.
        rawDataKey = feedDataKey;
        this.repositoryFactory = repositoryFactory;
        this.noPagingRepo = noPagingRepo;
        this.dislikeHelper = dislikeHelper;
        this.buryHelper = buryHelper;
        this.usePagingLoad = usePagingLoad;
        this.profileUserId = profileUserId;
        this.pushHelper = pushHelper;
        this.tabManager = tabManager;
        this.streamRepository = streamRepository;
        this.searchRepoProvider = searchRepoProvider;
        this.diffStreamManager = diffStreamManager;
        // Every listing put into listingData gets its page list forwarded into pagedListData.
        // The previous listing's observer is removed, and all are removed in onCleared.
        listingData.observeForever(listingObserver);
    }

}
