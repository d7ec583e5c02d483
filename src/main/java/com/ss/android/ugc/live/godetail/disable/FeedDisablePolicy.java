/*
 * A disable policy that is fed back presses made without drawing, and draws.
 */
package com.ss.android.ugc.live.godetail.disable;

public interface FeedDisablePolicy extends DisablePolicy {
    void onBackWithoutDraw();

    void onDraw();
}
