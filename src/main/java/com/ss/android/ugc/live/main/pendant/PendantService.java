/*
 * Per-tab pendant contract: add the view, set its visibility, animate it on scroll.
 */
package com.ss.android.ugc.live.main.pendant;

import android.view.View;

public interface PendantService {
    void inflatePendantView(long tabId, View shadowView);

    void refreshPendantVisibility(long tabId, int visibility);

    void handleActivityEntryAnimation(long tabId, int scrollAction);
}
