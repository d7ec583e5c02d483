/*
 * Publishes tab change requests through two BehaviorSubjects, one for bottom tabs by name and one
 * for top tabs by id. A BehaviorSubject replays its latest value, so a subscriber that arrives
 * after a change still receives the most recent tab; before any change it receives nothing,
 * because neither subject is given a start value. Only the change methods consult MossProxy, and
 * the observable getters hand out the subjects directly.
 */
package com.ss.android.ugc.live.main.tab.switching;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class TabSwitcherImpl implements TabSwitcher {
    public static IMoss changeQuickRedirect;
    private BehaviorSubject<String> bottomTabSubject = BehaviorSubject.create();
    private BehaviorSubject<Long> topTabSubject = BehaviorSubject.create();

    @Override
    public Observable<String> switchTabBottom() {
        // Returns the subject itself, typed only as an Observable.
        return this.bottomTabSubject;
    }

    @Override
    public Observable<Long> switchTabTop() {
        return this.topTabSubject;
    }

    @Override
    public void changeBottomTab(String tab) {
        if (!MossProxy.iS(new Object[]{tab}, this, changeQuickRedirect, false, 9693, new Class[]{String.class}, Void.TYPE)) {
            this.bottomTabSubject.onNext(tab);
        } else {
            MossProxy.aD(new Object[]{tab}, this, changeQuickRedirect, false, 9693, new Class[]{String.class}, Void.TYPE);
        }
    }

    @Override
    public void changeTopTab(long tabId) {
        if (!MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9694, new Class[]{Long.TYPE}, Void.TYPE)) {
            // The primitive id is boxed before it is emitted to subscribers.
            this.topTabSubject.onNext(Long.valueOf(tabId));
        } else {
            MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9694, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }
}
