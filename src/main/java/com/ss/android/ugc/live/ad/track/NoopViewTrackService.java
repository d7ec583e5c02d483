/*
 * Implements AdViewBinder as a do-nothing binder that AdTrackModule supplies: bind, resume, pause
 * and play calls are all ignored.
 */
package com.ss.android.ugc.live.ad.track;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;

import java.util.List;

import org.json.JSONObject;

public class NoopViewTrackService implements AdViewBinder {
    public static IMoss changeQuickRedirect;

    public NoopViewTrackService() {
    }

    @Override
    public void bind(View view, List<Integer> dur) {
    }

    @Override
    public JSONObject unbind(View view) {
        // unbind returns null rather than an empty JSONObject, so callers must check for null
        // before reading the result.
        return null;
    }

    @Override
    public void resume(View view) {
    }

    @Override
    public void pause(View view) {
    }

    @Override
    public void pausePlay(View view) {

    }

    @Override
    public void startPlay(View view) {

    }
}
