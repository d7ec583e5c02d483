/*
 * Backs the gossip feed by building a paged list whose pages come from GossipApi.getGossipList. It
 * also keeps a flag in the "gossip_cache" preferences recording whether the gossip feed has been
 * entered with data. GossipPageSource turns each paging request into an API call and maps every
 * ApiResponse through ResponseToPairMapper into a (data, extra) pair. isFirstVisitGossipWithData
 * reads the stored flag once and caches it in firstVisitState. enterGossipWithData marks both the
 * cache and the stored flag as visited, so isFirstVisitGossipWithData returns true only until
 * enterGossipWithData has run.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import android.arch.paging.PagedList;
import android.content.SharedPreferences;
import android.util.Pair;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

import io.reactivex.Observable;

import java.util.List;

public class GossipRepositoryImpl implements GossipRepository {
    public static IMoss changeQuickRedirect;
    // -1: not read yet, 0: first visit, 1: already visited
    private int firstVisitState = -1;
    private GossipApi gossipApi;

    /**
     * Handed to DelegatingPagingController as the load-more callback. It keeps no paging position
     * of its own and works only from the cursor passed in.
     */
    static class GossipPageSource implements ObservableFactory<GossipItem> {
        public static IMoss changeQuickRedirect;
        private GossipApi gossipApi;

        static final Pair toPair(ApiResponse response) {
            if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 8763, new Class[]{ApiResponse.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 8763, new Class[]{ApiResponse.class}, Pair.class);
            }
            return Pair.create(response.data, response.extra);
        }

        public GossipPageSource(GossipApi gossipApi) {
            this.gossipApi = gossipApi;
        }

        @Override
        public Observable<Pair<List<GossipItem>, CacheExtra>> createObservable(boolean isRefresh, Long cursor, int offset) {
            if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), cursor, new Integer(offset)}, this, changeQuickRedirect, false, 8762, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
                return (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), cursor, new Integer(offset)}, this, changeQuickRedirect, false, 8762, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
            }
            // A refresh starts from Long.MAX_VALUE instead of the given cursor, so cursor may be
            // null then. On later pages it is unboxed and must not be null. The 20 matches the
            // page size configured in getGossipList.
            return this.gossipApi.getGossipList(isRefresh ? Long.MAX_VALUE : cursor.longValue(), 0L, 20L).map(ResponseToPairMapper.INSTANCE);
        }
    }

    @Override
    public PagingList<GossipItem> getGossipList() {
        // Pages hold 20 items, and the next load starts once the user is within 4 items of the
        // end. Placeholders are off, so the list only counts items already loaded. A new
        // controller is built on every call.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8759, new Class[0], PagingList.class) ? (PagingList) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8759, new Class[0], PagingList.class) : new DelegatingPagingController().loadMoreCallback(new GossipPageSource(this.gossipApi)).pageConfig(new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(4).setEnablePlaceholders(false).build()).build();
    }

    @Override
    public boolean isFirstVisitGossipWithData() {
        boolean visited = true;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8760, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8760, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // On a fresh install there is no stored flag, so the default true leaves visited false;
        // the state becomes 0 and the method returns true. After enterGossipWithData has stored
        // false, a new repository reads it here, sets state 1 and returns false.
        if (this.firstVisitState == -1) {
            if (AppContextHolder.getContext().getSharedPreferences("gossip_cache", 0).getBoolean("gossip_first_view", true)) {
                visited = false;
            }
            this.firstVisitState = visited ? 1 : 0;
        }
        if (this.firstVisitState == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void enterGossipWithData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8761, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8761, new Class[0], Void.TYPE);
        } else if (this.firstVisitState != 1) {
            this.firstVisitState = 1;
            SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences("gossip_cache", 0).edit();
            edit.putBoolean("gossip_first_view", false);
            SharedPrefsEditorCompat.apply(edit);
        }
    }

    public GossipRepositoryImpl(GossipApi gossipApi) {
        this.gossipApi = gossipApi;
    }
}
