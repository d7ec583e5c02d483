/*
 * Channel for requesting bottom-tab and top-tab changes and for observing those requests.
 */
package com.ss.android.ugc.live.main.tab.switching;

import io.reactivex.Observable;

public interface TabSwitcher {
    void changeBottomTab(String tab);

    void changeTopTab(long tabId);

    Observable<String> switchTabBottom();

    Observable<Long> switchTabTop();
}
