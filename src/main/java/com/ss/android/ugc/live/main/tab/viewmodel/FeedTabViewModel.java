/*
 * Holds the feed's list of visible tabs and which one is selected, and exposes both as Rx streams.
 * queryTab loads the list from TabRepository, drops empty results, strips null and hidden tabs,
 * and skips lists that FeedTabSource judges the same as the current one; on the main thread it
 * then stores and emits the rest through updateTabs. Login and logout events re-run queryTab. Tab
 * ids from TabSwitcher go to selectTabById, which turns an id into an index on tabPos. An id that
 * arrives before any list has loaded is kept in pendingTabId and retried by the next
 * getLastShowPos call.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.position.PositionStrategy;
import com.ss.android.ugc.live.main.tab.position.PositionStrategyFactory;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedTabViewModel extends RxViewModel {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    private TabRepository tabRepository;
    /**
     * Used only by isTabListChanged to compare a fresh list with the one last emitted.
     */
    private FeedTabSource<TabItem> tabDiffer;
    private PositionStrategy positionStrategy;
    /**
     * Keeps the last emitted list, so a new subscriber gets the current tabs at once, and
     * isTabListChanged can read it back through getValue.
     */
    private BehaviorSubject<List<TabItem>> tabListSubject;
    /**
     * Only reaches observers subscribed at the time of the emission. lastShowPos keeps the same
     * index for callers that ask later through getLastShowPos.
     */
    private PublishSubject<Integer> tabPosSubject;
    /**
     * -1 until selectTabById matches an id; after that it is the index of the last matching tab in
     * tabs.
     */
    private int lastShowPos;
    /**
     * The same list last passed to tabListSubject, or null before the first updateTabs.
     * selectTabById uses null to mean "not loaded yet".
     */
    private List<TabItem> tabs;
    // Tab id requested before the tab list was loaded, -1 if none
    private long pendingTabId;

    public FeedTabViewModel(final TabRepository tabRepository,
                            FeedTabSource<TabItem> tabDiffer,
                            IUserCenter userCenter,
                            PositionStrategyFactory positionStrategyFactory,
                            final TabSwitcher tabSwitcher) {
        tabListSubject = BehaviorSubject.create();
        tabPosSubject = PublishSubject.create();
        lastShowPos = -1;
        pendingTabId = -1;
        this.tabRepository = tabRepository;
        this.tabDiffer = tabDiffer;
        positionStrategy = positionStrategyFactory.getPositionStrategy();
        // Only Login and Logout statuses get through LoginStatusFilter; each one reloads the tab
        // list through onUserStatusChanged. Errors go to a consumer that does nothing.
        register(userCenter.currentUserStateChange()
                .map(UserStatusMapper.INSTANCE)
                .filter(LoginStatusFilter.INSTANCE)
                .subscribe(new FeedUserStatusConsumer(this), NoOpStatusConsumer.INSTANCE));
        // Each tab id pushed by the switcher is handed to onSwitchTabTop, which selects that tab
        // or defers the choice until tabs exist.
        register(tabSwitcher.switchTabTop()
                .subscribe(new TabIdConsumer(this), NoOpSwitchConsumer.INSTANCE));
    }

    public Observable<List<TabItem>> tabList() {
        return tabListSubject;
    }

    public Observable<Integer> tabPos() {
        return tabPosSubject;
    }

    public boolean isFirstShowVideo() {
        // Each public method first asks MossProxy.iS whether its own id is handled there; if so,
        // it returns MossProxy.aD's result instead of running the local code. Otherwise this is
        // true only when the follow tab is not shown and the strategy's first-show tab id is 5.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9806, new Class[0], Boolean.TYPE)
                ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9806,
                new Class[0], Boolean.TYPE)).booleanValue()
                : !isShowFollow() && positionStrategy.getFirstShowTabId() == 5;
    }

    public boolean isShowFollow() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9808, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9808, new Class[0], Boolean.TYPE)).booleanValue() : this.positionStrategy.showFollow();
    }

    public int getLastShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9807, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9807, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Retries an id that selectTabById deferred. The field is cleared first; if tabs is
            // still null, selectTabById stores the id again, so it is not lost.
            if (this.pendingTabId != -1L) {
                long tabId = this.pendingTabId;
                this.pendingTabId = -1L;
                this.selectTabById(tabId);
            }

            // A position chosen by id wins. Otherwise it is 0 when the follow tab is shown and the
            // strategy's stored position when it is not.
            if (this.lastShowPos != -1) {
                return this.lastShowPos;
            } else {
                return !this.isShowFollow() ? this.positionStrategy.getLastShowPos() : 0;
            }
        }
    }

    public void queryTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9803, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9803, new Class[0], Void.TYPE);
        } else {
            // Example: a repository list [A, hidden B] passes the non-empty check, becomes [A],
            // and is emitted only if tabDiffer finds it differs from the current value. A list
            // holding only hidden tabs passes the first filter and becomes an empty list.
            register(tabRepository.getAndUpdateTabList()
                    .filter(NonEmptyListFilter.INSTANCE)
                    .map(VisibleTabsMapper.INSTANCE)
                    .filter(new TabChangedFilter(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TabListConsumer(this), ThrowableConsumer.INSTANCE));
        }
    }

    public void storeLastShowTab(long tabId) {
        if (MossProxy.iS(new Object[]{tabId}, this, changeQuickRedirect, false, 9805, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabId}, this, changeQuickRedirect, false, 9805, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Only writes the id to the strategy; it does not change lastShowPos or emit on
            // tabPos.
            this.positionStrategy.storeLastTabId(tabId);
        }
    }

    private void selectTabById(long tabId) {
        if (MossProxy.iS(new Object[]{tabId}, this, changeQuickRedirect, false, 9804, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabId}, this, changeQuickRedirect, false, 9804, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // When the list has not loaded yet, the id is held and nothing is emitted.
            if (this.tabs == null) {
                // Tabs not loaded yet: keep the id until they are
                this.pendingTabId = tabId;
            } else {
                // The loop does not stop at a match. If two tabs share the id, both indexes are
                // emitted in order and the later one stays in lastShowPos. If no tab matches,
                // nothing changes.
                for (int i = 0; i < this.tabs.size(); ++i) {
                    TabItem item = (TabItem) this.tabs.get(i);
                    if (item != null && item.getId() == tabId) {
                        this.lastShowPos = i;
                        this.tabPosSubject.onNext(i);
                    }
                }
            }
        }
    }

    static final IUserCenter.Status getStatus(IUserCenter.UserState userState) {
        return userState.status;
    }

    static final boolean isLoginOrLogout(IUserCenter.Status status) {
        // Any other status returns false, so the feed does not reload for it.
        return (status == IUserCenter.Status.Login || status == IUserCenter.Status.Logout);
    }

    static final void handleError(Throwable throwable) {
    }

    static final boolean isNotEmpty(List list) {
        return MossProxy.iS(new Object[]{list}, null, changeQuickRedirect, true, 9812, new Class[]{List.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{list}, null, changeQuickRedirect, true, 9812, new Class[]{List.class}, Boolean.TYPE)).booleanValue() : !Lists.isEmpty(list);
    }

    final void onUserStatusChanged(IUserCenter.Status status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9814, new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9814, new Class[]{IUserCenter.Status.class}, Void.TYPE);
        } else {
            this.queryTab();
        }
    }

    final void updateTabs(List tabs) {
        if (MossProxy.iS(new Object[]{tabs}, this, changeQuickRedirect, false, 9809, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabs}, this, changeQuickRedirect, false, 9809, new Class[]{List.class}, Void.TYPE);
        } else {
            // tabs is assigned before the emission, so a subscriber that reacts at once, for
            // example by calling getLastShowPos, already sees the new list.
            this.tabs = tabs;
            this.tabListSubject.onNext(tabs);
        }
    }

    static final List filterHidden(List tabs) {
        if (MossProxy.iS(new Object[]{tabs}, null, changeQuickRedirect, true, 9811, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{tabs}, null, changeQuickRedirect, true, 9811, new Class[]{List.class}, List.class);
        } else {
            // Keeps order and returns a new list. Example: [A, null, B(hidden), C] gives [A, C].
            ArrayList visibleTabs = new ArrayList();
            Iterator iterator = tabs.iterator();

            while (iterator.hasNext()) {
                TabItem tab = (TabItem) iterator.next();
                if (tab != null && !tab.isHide()) {
                    visibleTabs.add(tab);
                }
            }
            return visibleTabs;
        }
    }

    final boolean isTabListChanged(List tabs) {
        // Compares against the value last emitted by tabListSubject, which is null before the
        // first emission.
        return MossProxy.iS(new Object[]{tabs}, this, changeQuickRedirect, false, 9810, new Class[]{List.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{tabs}, this, changeQuickRedirect, false, 9810, new Class[]{List.class}, Boolean.TYPE)).booleanValue() : !this.tabDiffer.isSame(tabs, this.tabListSubject.getValue());
    }

    final void onSwitchTabTop(final Long tabId) {
        if (MossProxy.iS(new Object[]{tabId}, this, changeQuickRedirect, false, 9813, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabId}, this, changeQuickRedirect, false, 9813, new Class[]{Long.class}, Void.TYPE);
        } else {
            // Unboxes the id, so a null Long here would throw a NullPointerException.
            this.selectTabById(tabId.longValue());
        }
    }
}
