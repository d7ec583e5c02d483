/*
 * Decides whether feed-based draw entry is disabled by counting how often the user backs out
 * without drawing while in disable-draw mode. The count is held in backCount and in the persisted
 * backTime pref, and setBackCount keeps the two in step. A draw resets the count, and so does a
 * back press outside disable-draw mode. Once the count reaches the
 * ENTER_DRAW_BACK_TO_FEED_MAX_TIME setting, disableStragety latches feedDisabled, and later checks
 * return true without comparing until resetCache clears both.
 */
package com.ss.android.ugc.live.godetail.disable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class BackToFeedPolicy extends BaseDisablePolicy implements FeedDisablePolicy {
    public static IMoss changeQuickRedirect;

    private PrefValue<Integer> backTime = new PrefValue<>("enter_draw_disable", "draw_back_time", 0);
    private PrefValue<Boolean> feedDisabled = new PrefValue<>("enter_draw_disable", "feed_disable", false);
    /**
     * Field initializers run in declaration order before the constructor body, so backTime already
     * exists here and the count is seeded from the pref, which carries it across restarts.
     */
    private int backCount = this.backTime.getValue().intValue();

    @Override // com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy
    public void onBackWithoutDraw() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9002, new Class[0], Void.TYPE);
        } else if (!this.drawModeStore.isDisableDrawMode()) {
            setBackCount(0);
        } else {
            setBackCount(this.backCount + 1);
        }
    }

    @Override // com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy
    public void onDraw() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9003, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9003, new Class[0], Void.TYPE);
        } else if (this.backCount != 0) {
            setBackCount(0);
        }
    }

    @Override // com.ss.android.ugc.live.godetail.disable.BaseDisablePolicy
    public void resetCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9001, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9001, new Class[0], Void.TYPE);
            return;
        }
        setBackCount(0);
        this.feedDisabled.setValue(false);
    }

    @Override // com.ss.android.ugc.live.godetail.disable.BaseDisablePolicy
    public boolean disableStragety() {
        boolean disable;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.feedDisabled.getValue().booleanValue()) {
            return true;
        } else {
            // Example: with a maximum of 3, counts 0 to 2 return false and a count of 3 sets the
            // latch, while a maximum of 0 disables at once.
            if (this.backCount >= AppSettingKeys.ENTER_DRAW_BACK_TO_FEED_MAX_TIME.getValue().intValue()) {
                disable = true;
            } else {
                disable = false;
            }
            if (disable) {
                // Persisting the latch keeps the decision across restarts, even if the setting is
                // raised later.
                this.feedDisabled.setValue(true);
            }
            return disable;
        }
    }

    public BackToFeedPolicy(DrawModeStore drawModeStore) {
        super(drawModeStore);
    }

    private void setBackCount(int i) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 9004, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 9004, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Memory and pref are updated together so the cached count never drifts from the stored
        // one.
        this.backCount = i;
        this.backTime.setValue(Integer.valueOf(this.backCount));
    }
}
