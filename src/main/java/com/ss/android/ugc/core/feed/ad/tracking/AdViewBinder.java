/*
 * Contract that binds ad tracking to a View with a list of Integer, controls play and pause on it,
 * and returns a JSONObject on unbind.
 */
package com.ss.android.ugc.core.feed.ad.tracking;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public interface AdViewBinder {

    JSONObject unbind(View view);

    void bind(View view, List<Integer> objects);

    void pausePlay(View view);

    void startPlay(View view);

    void resume(View view);

    void pause(View view);
}
