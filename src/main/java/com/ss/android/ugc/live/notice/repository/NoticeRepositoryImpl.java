/*
 * Pages notices from NoticeApi for the paging controller, either all notices or the notices of one
 * group. fetchNotice and fetchGroupNotice build paging lists that call createObservable for each
 * page. When groupId is set, the grouped query's response passes through NoticeLoadConsumer (which
 * counts notices and moves maxTime), NoticePairFunction (which pairs the response with its extra)
 * and NoticeListMapper (which parses it into a notice list). parseNotices and toListPair do the
 * parsing and place any banner notice first. groupId is only ever set, never cleared, so once
 * fetchGroupNotice has run, later lists from the same instance also use the grouped query.
 */
package com.ss.android.ugc.live.notice.repository;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.helper.NoticeListParser;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NoticeRepositoryImpl implements ObservableFactory<Notice>, INoticeRepository {
    public static IMoss changeQuickRedirect;
    private final NoticeApi api;
    /**
     * Zero until fetchGroupNotice sets it. Any positive value routes createObservable to the
     * grouped query.
     */
    private long groupId;
    private int loadedCount;
    /**
     * Time cursor sent with each query. -1 means unset, and resolveMaxTime replaces it with the
     * current time. After each grouped page it takes the response extra's maxTime.
     */
    public long maxTime = -1;
    private long userId;
    private IUserCenter userCenter;

    public NoticeRepositoryImpl(NoticeApi noticeApi, IUserCenter userCenter) {
        this.api = noticeApi;
        this.userCenter = userCenter;
    }

    @Override
    public void observe(LifecycleOwner owner) {
        if (MossProxy.iS(new Object[]{owner}, this, changeQuickRedirect, false, 10692, new Class[]{LifecycleOwner.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{owner}, this, changeQuickRedirect, false, 10692, new Class[]{LifecycleOwner.class}, Void.TYPE);
        } else if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public PagingList<Notice> fetchNotice() {
        // As in every method here, a MossProxy.iS hit returns MossProxy.aD's result and skips the
        // body.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10690, new Class[0], PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10690, new Class[0], PagingList.class);
        }
        // The all-notice list uses 20 items per page, prefetch distance 20 and no placeholders,
        // and leaves groupId as it is.
        return new DelegatingPagingController().loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }

    @Override
    public PagingList<Notice> fetchGroupNotice(long groupId) {
        if (MossProxy.iS(new Object[]{new Long(groupId)}, this, changeQuickRedirect, false, 10691, new Class[]{Long.TYPE}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{new Long(groupId)}, this, changeQuickRedirect, false, 10691, new Class[]{Long.TYPE}, PagingList.class);
        }
        // Stored before the list is built, so every page request that list makes sees it.
        this.groupId = groupId;
        // Group lists prefetch at distance 10 instead of 20.
        return new DelegatingPagingController().loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(10).build()).build();
    }

    private long resolveMaxTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10693, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10693, new Class[0], Long.TYPE)).longValue();
        }
        // Example: after a refresh maxTime is -1, so the first page stores and uses the current
        // time. Later pages use the value that accumulatePage stored.
        if (this.maxTime == -1) {
            this.maxTime = System.currentTimeMillis();
        }
        return this.maxTime;
    }

    @Override
    public Observable<Pair<List<Notice>, CacheExtra>> createObservable(boolean refresh, Long cursor, int count) {
        Observable observable;
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), cursor, Integer.valueOf(count)}, this, changeQuickRedirect, false, 10694, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), cursor, Integer.valueOf(count)}, this, changeQuickRedirect, false, 10694, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        if (refresh) {
            // A refresh clears the cursor to -1, so resolveMaxTime starts again from the current
            // time, and it restarts the count.
            this.maxTime = -1;
            this.loadedCount = 0;
        }
        // A group id selects the grouped notice query
        if (this.groupId > 0) {
            // Order matters here. The raw response is counted and the cursor moved first, then the
            // response is paired with its extra, then parsed into the notice list. The refresh
            // flag is captured in both the consumer and the mapper for this request.
            observable = this.api.queryGroup(Long.valueOf(resolveMaxTime()), this.userId, 20, this.groupId).doOnNext(new NoticeLoadConsumer(this, refresh)).map(NoticePairFunction.INSTANCE).map(new NoticeListMapper(this, refresh));
        } else {
            // The all-notice query asks for 20 items with the same cursor and user id as the
            // grouped one.
            observable = this.api.getNotice(Long.valueOf(resolveMaxTime()), this.userId, 20).doOnNext(new NoticeLoadConsumer2(this, refresh)).map(NoticeResponseMapper.INSTANCE).map(new NoticePairMapper(this, refresh));
        }
        return observable;
    }

    /**
     * Builds a fresh list on each call. The extra's banner notice comes first when present,
     * followed by whatever NoticeListParser.parseToList adds from the response's notices under the
     * loadMore flag. Assumes getExtra() is non-null.
     */
    private List<Notice> parseNotices(NoticeResponse noticeResponse, boolean loadMore) {
        if (MossProxy.iS(new Object[]{noticeResponse, Byte.valueOf(loadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10696, new Class[]{NoticeResponse.class, Boolean.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{noticeResponse, Byte.valueOf(loadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10696, new Class[]{NoticeResponse.class, Boolean.TYPE}, List.class);
        }
        List list = new ArrayList();
        Notice bannerNotice = noticeResponse.getExtra().getBannerNotice();
        if (bannerNotice != null) {
            list.add(bannerNotice);
        }
        NoticeListParser.parseToList(list, noticeResponse.getNotice(), loadMore);
        return list;
    }

    private Pair<List<Notice>, CacheExtra> toListPair(Pair<NoticeResponse, NoticeResponse.NoticeExtra> pair, boolean loadMore) {
        if (MossProxy.iS(new Object[]{pair, Byte.valueOf(loadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10695, new Class[]{Pair.class, Boolean.TYPE}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{pair, Byte.valueOf(loadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10695, new Class[]{Pair.class, Boolean.TYPE}, Pair.class);
        }
        // Keeps the extra as second and replaces the raw response with its parsed notice list.
        return new Pair(parseNotices(pair.first, loadMore), pair.second);
    }

    static final Pair toPairWithExtra(NoticeResponse noticeResponse) {
        if (MossProxy.iS(new Object[]{noticeResponse}, null, changeQuickRedirect, true, 10701, new Class[]{NoticeResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{noticeResponse}, null, changeQuickRedirect, true, 10701, new Class[]{NoticeResponse.class}, Pair.class);
        }
        // The response stays whole as first, so parsing can happen in a later map step.
        return Pair.create(noticeResponse, noticeResponse.getExtra());
    }

    final void accumulatePage(boolean refresh, NoticeResponse noticeResponse) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), noticeResponse}, this, changeQuickRedirect, false, 10702, new Class[]{Boolean.TYPE, NoticeResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), noticeResponse}, this, changeQuickRedirect, false, 10702, new Class[]{Boolean.TYPE, NoticeResponse.class}, Void.TYPE);
            return;
        }
        // The banner notice, if any, counts toward loadedCount because the size comes from
        // parseNotices. Example: a banner plus 19 entries added by the parser adds 20.
        this.loadedCount += parseNotices(noticeResponse, !refresh).size();
        // Taken as is, without the minTime check the follow repository applies. This becomes the
        // next request's cursor.
        this.maxTime = noticeResponse.getExtra().maxTime;
    }

    final void updatePage(boolean refresh, NoticeResponse noticeResponse) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), noticeResponse}, this, changeQuickRedirect, false, 10699, new Class[]{Boolean.TYPE, NoticeResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), noticeResponse}, this, changeQuickRedirect, false, 10699, new Class[]{Boolean.TYPE, NoticeResponse.class}, Void.TYPE);
            return;
        }
        // Same counting and cursor update as accumulatePage.
        this.loadedCount += parseNotices(noticeResponse, !refresh).size();
        this.maxTime = noticeResponse.getExtra().maxTime;
    }

    static final Pair wrapExtraPair(NoticeResponse noticeResponse) {
        if (MossProxy.iS(new Object[]{noticeResponse}, null, changeQuickRedirect, true, 10698, new Class[]{NoticeResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{noticeResponse}, null, changeQuickRedirect, true, 10698, new Class[]{NoticeResponse.class}, Pair.class);
        }
        // Same pairing as toPairWithExtra: the whole response first, its extra second.
        return Pair.create(noticeResponse, noticeResponse.getExtra());
    }

    final Pair toPagePair(boolean refresh, Pair pair) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 10697, new Class[]{Boolean.TYPE, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 10697, new Class[]{Boolean.TYPE, Pair.class}, Pair.class);
        }
        // Passes !refresh as loadMore, so a refresh page is parsed as a first page.
        return toListPair(pair, !refresh);
    }

    final Pair toOppositePagePair(boolean refresh, Pair pair) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 10700, new Class[]{Boolean.TYPE, Pair.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect, false, 10700, new Class[]{Boolean.TYPE, Pair.class}, Pair.class);
        }
        // Same result as toPagePair. Example: refresh true parses with loadMore false, and a later
        // page with refresh false parses with loadMore true.
        return toListPair(pair, !refresh);
    }
}
