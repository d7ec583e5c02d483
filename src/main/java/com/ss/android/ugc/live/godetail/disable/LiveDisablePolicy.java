/*
 * A disable policy that is told each time the user enters live.
 */
package com.ss.android.ugc.live.godetail.disable;

public interface LiveDisablePolicy extends DisablePolicy {
    void onEnterLive();
}
