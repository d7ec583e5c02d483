/*
 * Turns a search keyword into a paged feed of search result cells. startQuery resets the per-query
 * state and builds a CachedPagingController that calls back into createObservable for each page.
 * createObservable then runs loadSearchResult, which requests a page through searchApi, stores the
 * offset and ids from the response extra, and flattens the grouped results into FeedItems. On the
 * first page of source 0, it also fetches an easter egg and publishes it to EasterEggStore. The
 * loaded items live in listCache and extraCache under the key from getFeedDataKey, and the lookup,
 * update and clear methods all read and write through that key.
 */
package com.ss.android.ugc.live.search.v2.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.BaseCachedPageKeyedDataSource;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.core.utils.CacheKeyUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.feed.repository.BaseFeedRepository;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;
import com.ss.android.ugc.live.search.v2.model.cell.AdCardCell;
import com.ss.android.ugc.live.search.v2.model.cell.BaseCell;
import com.ss.android.ugc.live.search.v2.model.cell.HashtagResult;
import com.ss.android.ugc.live.search.v2.model.cell.HiddenUsersCell;
import com.ss.android.ugc.live.search.v2.model.cell.ItemResult;
import com.ss.android.ugc.live.search.v2.model.cell.MediaCell;
import com.ss.android.ugc.live.search.v2.model.cell.SearchResult;
import com.ss.android.ugc.live.search.v2.model.cell.SongResult;
import com.ss.android.ugc.live.search.v2.model.cell.UserResult;
import com.ss.android.ugc.live.search.v2.model.cell.WordCell;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the feed repository the UI queries and as the ObservableFactory its own pager pulls
 * pages from, so fields such as searchOffset and the header flags carry over from one page load to
 * the next.
 */
public class SearchResultRepository extends BaseFeedRepository implements ObservableFactory<FeedItem> {
    /**
     * Every guarded method first passes its arguments and an integer id to MossProxy.iS with this
     * field, and when that returns true it returns MossProxy.aD's result instead of running its
     * own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Replaced on each startQuery and handed out unchanged by query().
     */
    FeedPagedResult<PagingList<FeedItem>, PositionHolder> feedResult;
    /**
     * Built by buildPager in startQuery; it stays null until the first query, which is why update
     * and clear check it.
     */
    private PagingList<FeedItem> pagingList;
    SearchApi searchApi;
    /**
     * Each flag makes sure the matching group's header cell is added at most once per query, even
     * though every page passes through the same builders; resetFlags clears them all.
     */
    private boolean itemCellAdded;
    private boolean recWordsAdded;
    private boolean hashtagCellAdded;
    private boolean songCellAdded;
    private boolean userCellAdded;
    private boolean adCellAdded;
    /**
     * Sent as user_action, with "passive" when true and "Initiative" otherwise.
     */
    private boolean passive;
    private String keyword = "";
    /**
     * Taken from each response's extra.offset and sent as the next request's offset, so it is what
     * moves paging forward; 0 marks the first page, which is also when the easter egg is
     * requested.
     */
    private int searchOffset;
    private Cache2<FeedDataKey, CacheExtra> extraCache;
    /**
     * Built lazily by getFeedDataKey and set to null in startQuery, so the cache key follows the
     * current keyword and source.
     */
    private FeedDataKey cachedFeedDataKey;
    /**
     * Sent as search_type, and 0 turns on header cells, trailing extra cells and the easter egg
     * request.
     */
    private int searchSource;
    private EasterEggApi easterEggApi;
    private EasterEggStore easterEggMonitor;
    /**
     * searchId and queryId are reset per query, refreshed by updateExtra, and stamped onto
     * outgoing params and cells.
     */
    private String searchId;
    private int queryId;
    private int clickRectifyBar;

    public EasterEggStore getEasterEggMonitor() {
        return this.easterEggMonitor;
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> query() {
        return this.feedResult;
    }

    /**
     * Maps one API response to the Pair that the pager stores: the list of FeedItems goes first,
     * and response.extra goes second as the page's CacheExtra.
     */
    final Pair toFeedPair(
            final String query, ApiResponse2 response) {
        if (MossProxy.iS(new Object[] {query, response}, this, changeQuickRedirect, false, 13383, new Class[] {String.class, ApiResponse2.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[] {query, response}, this, changeQuickRedirect, false, 13383, new Class[] {String.class, ApiResponse2.class}, Pair.class);
        }
        List<FeedItem> feedItems = new ArrayList<>();
        List<BaseCell> baseCells = new ArrayList<>();


        // Depends on the header flags, so the same response can give different cells depending on
        // which groups earlier pages already headed.
        appendGroupCells(baseCells, (List<SearchResult>) response.data);
        for (BaseCell cell : baseCells) {
            // appendGroupCells can add null entries from single-struct groups, and they are
            // dropped here.
            if (cell != null) {
                // Every cell gets the current queryId, the raw query and the feed key, so later
                // code can tell which query and cache entry it came from.
                cell.queryId = queryId;
                cell.setOriginQuery(query);
                cell.setFeedDataKey(getFeedDataKey());
                FeedItem feedItem = new FeedItem();
                feedItem.object = cell;
                feedItem.type = cell.getCellType();
                // The request id is read from response.extra, and is left unset when no extra is present.
                if (response.extra != null) {
                    feedItem.searchReqId = response.extra.reqId;
                }
                feedItem.searchId = searchId;
                // Only media cells expose a playable item, which isSameMix later matches by mix
                // id.
                if (cell instanceof MediaCell) {
                    feedItem.item = ((MediaCell) cell).mMedia;
                }
                feedItems.add(feedItem);
            }
        }
        return Pair.create(feedItems, response.extra);
    }


    /**
     * Used as a zip combiner: it passes the result pair through unchanged and, as a side effect,
     * pushes either the egg or EasterEgg.VOID_VALUE into easterEggMonitor.
     */
    final Pair notifyEasterEgg(
            Pair pair, EasterEgg egg) {
        if (MossProxy.iS(new Object[] {pair, egg}, this, changeQuickRedirect, false, 13382, new Class[] {Pair.class, EasterEgg.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[] {pair, egg}, this, changeQuickRedirect, false, 13382, new Class[] {Pair.class, EasterEgg.class}, Pair.class);
        }

        if (pair != null) {
            List<FeedItem> value = (List<FeedItem>) pair.first;
            // The egg is only shown when the search returned at least one item; an empty or
            // missing list sends VOID_VALUE, so a stale egg from an earlier query is replaced.
            if (null == value || value.size() <= 0) {
                easterEggMonitor.easterEgg().onNext(EasterEgg.VOID_VALUE);
            } else {
                easterEggMonitor.easterEgg().onNext(egg);
            }
        } else {
            easterEggMonitor.easterEgg().onNext(EasterEgg.VOID_VALUE);
        }
        return pair;
    }

    /**
     * Builds the query parameters for one page; for example, searchType 0 with offset 20 gives
     * search_type=0, offset=20, count=10, plus user_action, click_rectify_bar and search_id.
     */
    private Map<String, String> buildParams(int searchType, int offset) {
        if (MossProxy.iS(new Object[] {searchType, offset}, this, changeQuickRedirect, false, 13364, new Class[] {int.class, int.class}, Map.class)) {
            return (Map<String, String>) MossProxy.aD(new Object[] {searchType, offset}, this, changeQuickRedirect, false, 13364, new Class[] {int.class, int.class}, Map.class);
        }
        Map<String, String> params = new HashMap<>();

        params.put("search_type", searchType + "");
        params.put("offset", String.valueOf(offset));
        // The count of 10 matches the pager's page size and initial load hint in buildPager.
        params.put("count", String.valueOf(10));
        params.put("user_action", (passive ? "passive"
                : "Initiative")
        );
        params.put("click_rectify_bar", clickRectifyBar + "");

        params.put("search_id", searchId);
        return params;
    }

    /**
     * Returns the cells for a type-3 group: an optional header of type 6676, the group's entries
     * retyped to 6670, and an optional trailing cell of type 6671.
     */
    private List<BaseCell> getHashtagCells(boolean isFirst, SearchResult searchResult, boolean isUserTagExist) {
        if (MossProxy.iS(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult, isUserTagExist ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13368, new Class[] {boolean.class, SearchResult.class, boolean.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult, isUserTagExist ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13368, new Class[] {boolean.class, SearchResult.class, boolean.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<>();

        HashtagResult group = searchResult.mSearchHashtagDataStruct;
        if (group == null) {
            return baseCells;
        }
        // The header needs isFirst and a non-empty list, and hashtagCellAdded keeps it to the
        // first page that has entries.
        if (!hashtagCellAdded && isFirst && !Lists.isEmpty(group.mHashtagCellDataStructs)) {
            // 只做一次头处理
            hashtagCellAdded = true;
            BaseCell headerCell = new BaseCell();
            headerCell.setCellType(6676);
            baseCells.add(headerCell);
        }
        baseCells.addAll(tagCells(6670, group.mHashtagCellDataStructs));
        // Unlike the header, the trailing cell is not limited to one per query, so it is added on
        // every page with entries while isUserTagExist is true.
        if (isUserTagExist && !Lists.isEmpty(group.mHashtagCellDataStructs)) {
            // 尾处理必须在数据非空情况下
            BaseCell seeMoreCell = new BaseCell();
            seeMoreCell.setCellType(6671);
            baseCells.add(seeMoreCell);
        }
        return baseCells;
    }

    /**
     * Walks the server's groups in order and adds their cells to target, so the display order
     * follows the response; unknown types are skipped.
     */
    private void appendGroupCells(List<BaseCell> target, List<SearchResult> searchResult) {
        if (MossProxy.iS(new Object[] {target, searchResult}, this, changeQuickRedirect, false, 13373, new Class[] {List.class, List.class}, void.class)) {
            MossProxy.aD(new Object[] {target, searchResult}, this, changeQuickRedirect, false, 13373, new Class[] {List.class, List.class}, void.class);
            return;
        }
        int type;
        List<BaseCell> baseCells;
        // Only source 0 passes true for the header and trailing-cell arguments, so other sources
        // get just the bare entries.
        boolean isChannelDefault = searchSource == 0;
        for (SearchResult group : searchResult) {
            type = group.type;
            switch (type) {
                case 3:
                    baseCells = getHashtagCells(isChannelDefault, group, isChannelDefault);
                    target.addAll(baseCells);
                    break;
                case 2:
                    baseCells = getItemCells(isChannelDefault, group);
                    target.addAll(baseCells);
                    break;
                case 5:
                    target.addAll(getRecWords(isChannelDefault, group));
                    break;
                case 1:
                    baseCells = getUserCells(isChannelDefault, group);
                    target.addAll(baseCells);
                    break;
                case 4:
                    baseCells = getSongCells(isChannelDefault, group, isChannelDefault);
                    target.addAll(baseCells);
                    break;
                case 11:
                    baseCells = getAdCells(group);
                    target.addAll(baseCells);
                    break;
                case 12:
                    // Types 12, 6 and 21 add one struct directly, which may be null; toFeedPair
                    // skips nulls.
                    target.add(group.navBarSuggestWord);
                    break;
                case 6:
                    target.add(group.aladinDataStruct);
                    break;
                case 21:
                    target.add(group.searchErrorCorrectStruct);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Matches a cached item by the mix id of its media; items without media never match.
     */
    static final boolean isSameMix(final String mixId, FeedItem item) {
        if (MossProxy.iS(new Object[] {mixId, item}, null, changeQuickRedirect, true, 13381, new Class[] {String.class, FeedItem.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[] {mixId, item}, null, changeQuickRedirect, true, 13381, new Class[] {String.class, FeedItem.class}, Boolean.TYPE);
        }
        return item != null && item.item != null && CacheKeyUtils.equal(item.item.getMixId(), mixId);
    }

    /**
     * Called at the start of each query so that each group can get its header again.
     */
    private void resetFlags() {
        itemCellAdded = false;
        recWordsAdded = false;
        hashtagCellAdded = false;
        songCellAdded = false;
        userCellAdded = false;
        adCellAdded = false;
    }

    @Override
    public CacheExtra extra() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13376, new Class[0], CacheExtra.class)) {
            return (CacheExtra) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13376, new Class[0], CacheExtra.class);
        }
        // Returns the CacheExtra stored for the current key, which the pager fills with the second
        // element of each page pair.
        return extraCache.get(getFeedDataKey());
    }

    /**
     * Wires this repository as the page loader and stores pages in listCache and extraCache under
     * the current key; with a page size of 10 and a prefetch distance of 4, the next page is
     * requested when the list is 4 items from its end.
     */
    private PagingList<FeedItem> buildPager(ObservableFactory<FeedItem> observable) {
        if (MossProxy.iS(new Object[] {observable}, this, changeQuickRedirect, false, 13360, new Class[] {ObservableFactory.class}, PagingList.class)) {
            return (PagingList<FeedItem>) MossProxy.aD(new Object[] {observable}, this, changeQuickRedirect, false, 13360, new Class[] {ObservableFactory.class}, PagingList.class);
        }
        return new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(observable)
                .cache(listCache, extraCache)
                .cacheKey(getFeedDataKey())
                .pageConfig(new PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setPageSize(10)
                        .setInitialLoadSizeHint(10)
                        .setPrefetchDistance(4)
                        .build())
                .build();
    }

    @Override
    public FeedItem getFeedItem(String mixId) {
        if (MossProxy.iS(new Object[] {mixId}, this, changeQuickRedirect, false, 13374, new Class[] {String.class}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[] {mixId}, this, changeQuickRedirect, false, 13374, new Class[] {String.class}, FeedItem.class);
        }
        // Searches only the current query's cached list, so items from an earlier query are not
        // found.
        return listCache.find(getFeedDataKey(), item -> isSameMix(mixId, item));
    }

    @Override
    public int index(String mixId) {
        if (MossProxy.iS(new Object[] {mixId}, this, changeQuickRedirect, false, 13380, new Class[] {String.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[] {mixId}, this, changeQuickRedirect, false, 13380, new Class[] {String.class}, Integer.TYPE);
        }
        // Looks the item up by mix id first, then asks the cache for its position in the same
        // keyed list.
        FeedItem feedItem = getFeedItem(mixId);
        return listCache.indexOf(getFeedDataKey(), feedItem);
    }

    /**
     * Runs on each response before it is mapped, so the offset, searchId and queryId used for the
     * next request come from the latest page.
     */
    final void updateExtra(ApiResponse2 response2) {
        if (MossProxy.iS(new Object[] {response2}, this, changeQuickRedirect, false, 13384, new Class[] {ApiResponse2.class}, void.class)) {
            MossProxy.aD(new Object[] {response2}, this, changeQuickRedirect, false, 13384, new Class[] {ApiResponse2.class}, void.class);
            return;
        }


        // Without an extra, the state is left unchanged, so the next request repeats the same
        // offset.
        if (response2.extra == null) {
            return;
        }
        searchOffset = response2.extra.offset;
        searchId = response2.extra.searchId;
        // A null query id becomes 0; otherwise the string is parsed, for example "42" becomes 42.
        queryId = response2.extra.getQueryId() == null ? 0 : Integer.parseInt(response2.extra.getQueryId());
    }

    /**
     * An ad card is added as one cell, and only when it has at least one ad entry.
     */
    private List<BaseCell> getAdCells(SearchResult searchResult) {
        if (MossProxy.iS(new Object[] {searchResult}, this, changeQuickRedirect, false, 13371, new Class[] {SearchResult.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {searchResult}, this, changeQuickRedirect, false, 13371, new Class[] {SearchResult.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<>();
        AdCardCell adCardCell = searchResult.mSearchAdDataStruct;
        if (adCardCell != null && !CollectionUtils.isEmpty(adCardCell.getAdCellDataStructs())) {
            baseCells.add(adCardCell);
        }
        return baseCells;
    }

    /**
     * Zip combiner that keeps the search pair and drops the load-status value, so downstream code
     * still sees the original Pair.
     */
    static final Object firstOf(final Object o, Integer integer) {
        return o;
    }

    /**
     * Wraps a type-5 group's word cell as a one-element list, or returns an empty list when the
     * struct is absent.
     */
    private List<BaseCell> getRecWords(boolean isFirst, SearchResult searchResult) {
        if (MossProxy.iS(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13370, new Class[] {boolean.class, SearchResult.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13370, new Class[] {boolean.class, SearchResult.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<>();
        WordCell group = searchResult.mSearchRecWordsDataStruct;
        if (group == null) {
            return baseCells;
        }
        baseCells.add(group);
        return baseCells;
    }

    /**
     * Returns a type-2 group's entries retyped to 3, with one header cell of type 6675 before the
     * first non-empty batch of the query when isFirst is true.
     */
    private List<BaseCell> getItemCells(boolean isFirst, SearchResult searchResult) {
        if (MossProxy.iS(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13372, new Class[] {boolean.class, SearchResult.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13372, new Class[] {boolean.class, SearchResult.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<>();
        ItemResult group = searchResult.mSearchItemDataStruct;
        if (group == null) {
            return baseCells;
        }
        boolean headerTagExist = isFirst;
        // 只做一次头处理
        if (!itemCellAdded && headerTagExist && !Lists.isEmpty(group.mItemCellDataStructs)) {
            // 只做一次头处理
            itemCellAdded = true;
            BaseCell headerCell = new BaseCell();
            headerCell.setCellType(6675);
            baseCells.add(headerCell);
        }
        baseCells.addAll(tagCells(3, group.mItemCellDataStructs));
        return baseCells;
    }

    /**
     * Runs the request on the IO scheduler and delivers it on the Android main thread, so
     * updateExtra and the mapping after it run on the main thread.
     */
    public Observable<ApiResponse2<List<SearchResult>>> getSearchResult(
            final String query, Map<String, String> params) {
        if (MossProxy.iS(new Object[] {query, params}, this, changeQuickRedirect, false, 13361, new Class[] {String.class, Map.class}, Observable.class)) {
            return (Observable<ApiResponse2<List<SearchResult>>>) MossProxy.aD(new Object[] {query, params}, this, changeQuickRedirect, false, 13361, new Class[] {String.class, Map.class}, Observable.class);
        }
        return searchApi.getSearchResult(query, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the page pipeline in this order: request, record the extra, convert to a Pair.
     */
    private Observable loadSearchResult(final String query, final boolean isPull2Refresh) {
        if (MossProxy.iS(new Object[] {query, isPull2Refresh ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13363, new Class[] {String.class, boolean.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[] {query, isPull2Refresh ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13363, new Class[] {String.class, boolean.class}, Observable.class);
        }
        // The request uses the keyword field and the current searchOffset, and searchSource is
        // sent as search_type.
        Observable data = searchPage(keyword, searchOffset, searchSource)
                .doOnNext(this::updateExtra)
                .map(response -> toFeedPair(query, response));

        if (searchSource == 0) {

            // The easter egg is fetched only with the first page of a source-0 search.
            if (searchOffset == 0) {
                Observable<ApiResponse2<EasterEgg>> easterEggs = this.easterEggApi.getSearchEasterEgg(this.keyword);

                Observable<EasterEgg> easterEggObservable = easterEggs
                        .map(SearchResultRepository::toEasterEgg)
                        .onErrorReturn(SearchResultRepository::fallbackEasterEgg);
                // 绑定彩蛋, 原始请求的pair不变，彩蛋结果发给easterEgg()
                Observable compose = Observable.zip(data, easterEggObservable, this::notifyEasterEgg);
                // 等彩蛋加载状态到达后仍返回原始请求的pair
                data = Observable.zip(compose, easterEggMonitor.easterEggLoadStatus(), SearchResultRepository::firstOf);

            }
        }

        return data;
    }

    /**
     * Sets the given cell type on each entry in place and returns them in a new list; a null or
     * empty list gives an empty result.
     */
    private List<BaseCell> tagCells(int headerTag, List<? extends BaseCell> items) {
        if (MossProxy.iS(new Object[] {headerTag, items}, this, changeQuickRedirect, false, 13366, new Class[] {int.class, List.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {headerTag, items}, this, changeQuickRedirect, false, 13366, new Class[] {int.class, List.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<BaseCell>();
        if (Lists.isEmpty(items)) {
            return baseCells;
        }
        for (BaseCell item : items) {
            item.setCellType(headerTag);
            baseCells.add(item);
        }
        return baseCells;
    }

    /**
     * Returns a type-1 group's entries retyped to 6667, with a once-per-query header of type 6666,
     * plus one HiddenUsersCell that wraps the hidden users.
     */
    private List<BaseCell> getUserCells(boolean isFirst, SearchResult searchResult) {
        if (MossProxy.iS(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13367, new Class[] {boolean.class, SearchResult.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult}, this, changeQuickRedirect, false, 13367, new Class[] {boolean.class, SearchResult.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<BaseCell>();

        UserResult group = searchResult.mSearchUserDataStruct;
        if (group == null) {
            return baseCells;
        }
        boolean headerTagExist = isFirst;
        // 只做一次头处理
        if (!userCellAdded && headerTagExist && !Lists.isEmpty(group.mUserCellDataStructs)) {
            // 只做一次头处理
            userCellAdded = true;
            BaseCell headerCell = new BaseCell();
            headerCell.setCellType(6666);
            baseCells.add(headerCell);
        }
        baseCells.addAll(tagCells(6667, group.mUserCellDataStructs));
        if ( !Lists.isEmpty(group.mHiddenUsers)) {
            // 隐藏用户非空时才添加
            HiddenUsersCell hiddenUsersCell = new HiddenUsersCell(group.mHiddenUsers);
            baseCells.add(hiddenUsersCell);
        }
        return baseCells;
    }

    /**
     * Called by the pager for each page; maxCursor and page are not used, because the position
     * comes from searchOffset.
     */
    @Override
    public Observable<Pair<List<FeedItem>, CacheExtra>> createObservable(
            boolean isPullRefresh, Long maxCursor, int page) {
        if (MossProxy.iS(new Object[] {new Byte(isPullRefresh ? (byte) 1 : (byte) 0), maxCursor, new Integer(page)}, this, changeQuickRedirect, false, 13362, new Class[] {boolean.class, Long.class, int.class}, Observable.class)) {
            return (Observable<Pair<List<FeedItem>, CacheExtra>>) MossProxy.aD(new Object[] {new Byte(isPullRefresh ? (byte) 1 : (byte) 0), maxCursor, new Integer(page)}, this, changeQuickRedirect, false, 13362, new Class[] {boolean.class, Long.class, int.class}, Observable.class);
        }
        return loadSearchResult(keyword, isPullRefresh);
    }

    /**
     * Combines buildParams with the API call; the query goes as its own argument, not in the map.
     */
    private Observable<ApiResponse2<List<SearchResult>>> searchPage(
            String query, int offset, int searchType) {
        if (MossProxy.iS(new Object[] {query, offset, searchType}, this, changeQuickRedirect, false, 13365, new Class[] {String.class, int.class, int.class}, Observable.class)) {
            return (Observable<ApiResponse2<List<SearchResult>>>) MossProxy.aD(new Object[] {query, offset, searchType}, this, changeQuickRedirect, false, 13365, new Class[] {String.class, int.class, int.class}, Observable.class);
        }
        return getSearchResult(query, buildParams(searchType, offset));
    }

    /**
     * Returns a type-4 group's entries retyped to 6673, with a once-per-query header of type 6672
     * and a trailing cell of type 6674 on each non-empty page while isUserTagExist is true.
     */
    private List<BaseCell> getSongCells(final boolean isFirst, SearchResult searchResult, boolean isUserTagExist) {
        if (MossProxy.iS(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult, isUserTagExist ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13369, new Class[] {boolean.class, SearchResult.class, boolean.class}, List.class)) {
            return (List<BaseCell>) MossProxy.aD(new Object[] {isFirst ? (byte) 1 : (byte) 0, searchResult, isUserTagExist ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13369, new Class[] {boolean.class, SearchResult.class, boolean.class}, List.class);
        }
        List<BaseCell> baseCells = new ArrayList<BaseCell>();
        SongResult group = searchResult.mSearchSongDataStruct;
        if (group == null) {
            return baseCells;
        }
        boolean headerTagExist = isFirst;
        // 只做一次头处理
        if (!songCellAdded && headerTagExist && !Lists.isEmpty(group.mSongCellDataStructs)) {
            // 只做一次头处理
            songCellAdded = true;
            BaseCell headerCell = new BaseCell();
            headerCell.setCellType(6672);
            baseCells.add(headerCell);
        }
        baseCells.addAll(tagCells(6673, group.mSongCellDataStructs));
        if ( !Lists.isEmpty(group.mSongCellDataStructs) && isUserTagExist) {
            BaseCell seeMoreCell = new BaseCell();
            seeMoreCell.setCellType(6674);
            baseCells.add(seeMoreCell);
        }
        return baseCells;
    }

    /**
     * Resets the paging state and starts a new search for the given query.
     */
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> startQuery(
            String query, int source, boolean passive, int clickRectifyBar) {
        if (MossProxy.iS(new Object[] {query, source, new Byte(passive ? (byte) 1 : (byte) 0), clickRectifyBar}, this, changeQuickRedirect, false, 13359, new Class[] {String.class, int.class, boolean.class, int.class}, FeedPagedResult.class)) {
            return (FeedPagedResult<PagingList<FeedItem>, PositionHolder>) MossProxy.aD(new Object[] {query, source, new Byte(passive ? (byte) 1 : (byte) 0), clickRectifyBar}, this, changeQuickRedirect, false, 13359, new Class[] {String.class, int.class, boolean.class, int.class}, FeedPagedResult.class);
        }
        // The flags are reset before any page of the new query is built, so headers appear again.
        this.resetFlags();
        // Unregistering happens before the key is cleared, so any lookup made during it still sees
        // the previous query's key.
        this.unRegisterFeedRepository();
        this.keyword = query;
        this.searchSource = source;
        this.passive = passive;
        searchOffset = 0;
        // The key must be cleared before buildPager, because buildPager calls getFeedDataKey and
        // would otherwise cache pages under the old query's key.
        this.cachedFeedDataKey = null;
        pagingList = buildPager(this);

        // These are read by buildParams only when a page loads, so setting them after building the
        // pager still affects the first request.
        this.clickRectifyBar = clickRectifyBar;
        this.searchId = "";
        this.queryId = 0;

        // Registration runs after the new key and pager exist.
        this.registerFeedRepository();
        PositionHolder positionHolder = new PositionHolder();

        feedResult = new FeedPagedResult<>(pagingList, positionHolder);

        return feedResult;
    }

    /**
     * For example, keyword "cat" with source 0 gives buildKey("search_result",
     * "/hotsoon/general_search/cat", 0); a null keyword is first replaced by "".
     */
    @Override
    public FeedDataKey getFeedDataKey() {
        if (MossProxy.iS(new Object[] {}, this, changeQuickRedirect, false, 13379, new Class[] {}, FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[] {}, this, changeQuickRedirect, false, 13379, new Class[] {}, FeedDataKey.class);
        } else if (cachedFeedDataKey == null) {
            if (keyword == null) {
                keyword = "";
            }
            cachedFeedDataKey = FeedDataKey.buildKey(
                    "search_result", "/hotsoon/general_search/"
                            + keyword, searchSource);
        }
        return cachedFeedDataKey;
    }

    /**
     * Error handler for the easter egg request: every failure becomes VOID_VALUE.
     */
    static final EasterEgg fallbackEasterEgg(
            Throwable error) {
        return EasterEgg.VOID_VALUE;
    }

    /**
     * Takes the egg from the response's data without checking it.
     */
    static final EasterEgg toEasterEgg(ApiResponse2 response) {
        return (EasterEgg) response.data;
    }

    /**
     * Stores the collaborators only; no pager exists until startQuery is called.
     */
    public SearchResultRepository(SearchApi searchApi, FeedDataManager feedDataManager,
                                  FeedVVMonitor feedVVMonitor,
                                  ListCache<FeedDataKey, FeedItem> listCache,
                                  Cache2<FeedDataKey, CacheExtra> extraCache,
                                  EasterEggStore easterEggMonitor, EasterEggApi easterEggApi) {
        super(feedDataManager, feedVVMonitor, listCache);
        this.extraCache = extraCache;
        this.searchApi = searchApi;
        this.easterEggApi = easterEggApi;
        this.easterEggMonitor = easterEggMonitor;

    }

    @Override
    public void deleteItem(String mixId) {

    }

    /**
     * Refreshes the adapter row at the item's current cached index; this does nothing before the
     * first startQuery.
     */
    @Override
    public void update(String mixId) {
        if (MossProxy.iS(new Object[] {mixId}, this, changeQuickRedirect, false, 13377, new Class[] {String.class}, void.class)) {
            MossProxy.aD(new Object[] {mixId}, this, changeQuickRedirect, false, 13377, new Class[] {String.class}, void.class);
        } else if (pagingList != null) {
            int index = index(mixId);
            pagingList.updateAdapterItem(index);
        }
    }

    /**
     * Returns the cached list for the current query's key.
     */
    @Override
    public List<FeedItem> getFeedItems() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13375, new Class[0], List.class)) {
            return (List<FeedItem>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13375, new Class[0], List.class);
        }
        return listCache.get(getFeedDataKey());
    }

    /**
     * Clears the cached pages first and then invalidates the live data source, so the reload that
     * follows starts from an empty cache instead of replaying the old pages.
     */
    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13378, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13378, new Class[0], void.class);
            return;
        }
        listCache.clear(getFeedDataKey());
        // Only a BaseCachedPageKeyedDataSource is invalidated; other data sources, or no current
        // PagedList, leave the pager as it is.
        if (pagingList != null && pagingList.getPageList().getValue() != null) {
            PagedList pagedList = (PagedList) pagingList.getPageList().getValue();
            if (pagedList.getDataSource() instanceof BaseCachedPageKeyedDataSource) {
                ((BaseCachedPageKeyedDataSource)pagedList.getDataSource()).onInvalidated();
            }
        }
    }

    @Override
    public void markRead(FeedItem feedItem) {

    }

}
