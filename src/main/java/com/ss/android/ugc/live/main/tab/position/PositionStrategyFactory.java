/*
 * Builds the position strategy selected by an app setting, passing along the tab repository and
 * user center it was given.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class PositionStrategyFactory {
    public static IMoss changeQuickRedirect;
    private TabRepository tabManager;
    private IUserCenter userCenter;

    public PositionStrategyFactory(TabRepository manager, IUserCenter userCenter) {
        this.tabManager = manager;
        this.userCenter = userCenter;
    }

    public PositionStrategy getPositionStrategy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9756, new Class[0], PositionStrategy.class)) {
            return (PositionStrategy) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9756, new Class[0], PositionStrategy.class);
        } else {
            // The setting is read on every call: 0 gives TabIdPositionStrategy, 1 gives
            // FollowPositionStrategy, and any other value gives VideoPositionStrategy. Each call
            // builds a new strategy, and its constructor opens its own tab-list subscription.
            int type = AppSettingKeys.FEED_DEFAULT_POSITION_TYPE.getValue();
            switch(type) {
            case 0:
                return new TabIdPositionStrategy(this.tabManager);
            case 1:
                return new FollowPositionStrategy(this.tabManager, this.userCenter);
            default:
                return new VideoPositionStrategy(this.tabManager);
            }
        }
    }
}
