/*
 * Combines a local and a remote TabDataSource into one TabRepository, where reads, id lookups,
 * saves and the last tab id use only the local source. getAndUpdateTabList concatenates two
 * created Observables whose subscribe classes call emitLocalTab and emitRemoteTab. Their consumer
 * classes then call the static emit and complete helpers, and remote lists pass through
 * saveFeedTab first. Every method first runs a MossProxy.iS check; when it returns true, the
 * method hands its arguments to MossProxy.aD instead of running its body, returning that result
 * where there is one.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

public class TabRepositoryImpl implements TabRepository {
    /**
     * Static handle passed to every MossProxy check here; the static helpers pass null where the
     * instance methods pass this.
     */
    public static IMoss changeQuickRedirect;
    private TabDataSource localSource;
    /**
     * Only its loadFeedTab is called, from emitRemoteTab.
     */
    private TabDataSource remoteSource;

    public TabRepositoryImpl(TabDataSource localSource, TabDataSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public Observable<List<TabItem>> getFeeTabList() {
        // Returns the local stream as is, so unlike getAndUpdateTabList a local error reaches the
        // subscriber and no remote load runs.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9757, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9757, new Class[0], Observable.class) : this.localSource.loadFeedTab();
    }

    // Emits the locally stored tabs first, then the remote tabs (which are saved locally on arrival).
    @Override
    public Observable<List<TabItem>> getAndUpdateTabList() {
        // Observable.create is cold, so each subscriber starts its own local load, and only after
        // that half completes, its own remote load. Example: local holds [A, B] and remote returns
        // [A, B, C], so the subscriber gets [A, B], then [A, B, C], then completion. If both loads
        // fail, it gets no items but still completes. No scheduler is set here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9758, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9758, new Class[0], Observable.class) : Observable.concat(Observable.create(new FeedTabLoadOnSubscribe(this)), Observable.create(new FeedTabFetchOnSubscribe(this)));
    }

    @Override
    public List<TabItem> getFeedTabList() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9763, new Class[0], List.class) ? (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9763, new Class[0], List.class) : this.localSource.getFeedTab();
    }

    @Override
    public long getLastTabId() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9762, new Class[0], Long.TYPE) ? ((Long)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9762, new Class[0], Long.TYPE)).longValue() : this.localSource.loadLastShowTabId();
    }

    @Override
    public TabItem getTabById(long tabId) {
        // The three support checks call this public method, so its MossProxy check and any
        // subclass override apply to them too.
        return MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9759, new Class[]{Long.TYPE}, TabItem.class) ? (TabItem)MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9759, new Class[]{Long.TYPE}, TabItem.class) : this.localSource.getItemById(tabId);
    }

    @Override
    public TabItem getFollowItem() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9760, new Class[0], TabItem.class) ? (TabItem)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9760, new Class[0], TabItem.class) : this.localSource.getFollowItem();
    }

    @Override
    public void storeLastTab(long lastId) {
        if (MossProxy.iS(new Object[]{new Long(lastId)}, this, changeQuickRedirect, false, 9761, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(lastId)}, this, changeQuickRedirect, false, 9761, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            this.localSource.saveLastShowTabId(lastId);
        }
    }

    /**
     * The list is returned as given, whatever localSource.saveFeedTab reports. An exception thrown
     * here becomes an error of the remote chain and reaches RemoteTabErrorConsumer.
     */
    final List saveFeedTab(List tabList) {
        if (MossProxy.iS(new Object[]{tabList}, this, changeQuickRedirect, false, 9770, new Class[]{List.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{tabList}, this, changeQuickRedirect, false, 9770, new Class[]{List.class}, List.class);
        } else {
            this.localSource.saveFeedTab(tabList);
            return tabList;
        }
    }

    final void emitRemoteTab(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9767, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9767, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            // The map runs on every remote list, so each one is saved, but only the first reaches
            // the outer emitter because emitRemoteList completes it.
            this.remoteSource.loadFeedTab().map(new SaveFeedTabMapper(this)).subscribe(new RemoteTabNextConsumer(emitter), new RemoteTabErrorConsumer(emitter));
        }
    }

    // A failed remote load just ends the stream without an error.
    static final void completeOnRemoteError(ObservableEmitter emitter, Throwable error) {
        if (MossProxy.iS(new Object[]{emitter, error}, null, changeQuickRedirect, true, 9768, new Class[]{ObservableEmitter.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter, error}, null, changeQuickRedirect, true, 9768, new Class[]{ObservableEmitter.class, Throwable.class}, Void.TYPE);
        } else {
            // Because the remote half is last in the concat, a failed remote load leaves
            // getAndUpdateTabList with at most the local list before it completes normally.
            emitter.onComplete();
        }
    }

    final void emitLocalTab(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9771, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9771, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            // A local stream that completes without emitting calls neither consumer, so the outer
            // emitter stays open and the remote half never starts.
            this.localSource.loadFeedTab().subscribe(new LocalTabNextConsumer(emitter), new LocalTabErrorConsumer(emitter));
        }
    }

    // A failed local load just ends the stream so the remote load still runs.
    static final void completeOnLocalError(ObservableEmitter emitter, Throwable error) {
        if (MossProxy.iS(new Object[]{emitter, error}, null, changeQuickRedirect, true, 9772, new Class[]{ObservableEmitter.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter, error}, null, changeQuickRedirect, true, 9772, new Class[]{ObservableEmitter.class, Throwable.class}, Void.TYPE);
        } else {
            // The local half emits nothing here, so the subscriber sees at most the remote list.
            emitter.onComplete();
        }
    }

    @Override
    public boolean supportDisLike(long tabId) {
        if (MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9765, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9765, new Class[]{Long.TYPE}, Boolean.TYPE);
        }
        // An unknown id gives false; otherwise the dislike value must be positive, so 1 gives true
        // while 0 gives false.
        TabItem tabItem = getTabById(tabId);
        return tabItem != null && tabItem.getDislike() > 0;
    }

    @Override
    public boolean supportMarkRead(long tabId) {
        if (MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9766, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9766, new Class[]{Long.TYPE}, Boolean.TYPE);
        }
        // True only when the tab exists and reports isVideoItem; supportRepeatCheck applies the
        // same rule.
        TabItem tabItem = getTabById(tabId);
        return tabItem != null && tabItem.isVideoItem();
    }

    @Override
    public boolean supportRepeatCheck(long tabId) {
        if (MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9764, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9764, new Class[]{Long.TYPE}, Boolean.TYPE);
        }
        TabItem tabItem = getTabById(tabId);
        return tabItem != null && tabItem.isVideoItem();
    }

    static final void emitRemoteList(ObservableEmitter emitter, List tabList) {
        if (MossProxy.iS(new Object[]{emitter, tabList}, null, changeQuickRedirect, true, 9769, new Class[]{ObservableEmitter.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter, tabList}, null, changeQuickRedirect, true, 9769, new Class[]{ObservableEmitter.class, List.class}, Void.TYPE);
        } else {
            // Calling onComplete right after the first onNext closes this emitter, so the remote
            // half yields one list per subscription.
            emitter.onNext(tabList);
            emitter.onComplete();
        }
    }

    static final void emitLocalList(ObservableEmitter emitter, List tabList) {
        if (MossProxy.iS(new Object[]{emitter, tabList}, null, changeQuickRedirect, true, 9773, new Class[]{ObservableEmitter.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter, tabList}, null, changeQuickRedirect, true, 9773, new Class[]{ObservableEmitter.class, List.class}, Void.TYPE);
        } else {
            // Completing here is what lets concat go on to the remote half.
            emitter.onNext(tabList);
            emitter.onComplete();
        }
    }
}
