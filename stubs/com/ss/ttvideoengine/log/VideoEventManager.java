// Stand-in for the maker's video engine event log: keeps play events until the listener takes them.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();
    private volatile VideoEventListener listener;
    private JSONArray events = new JSONArray();

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public void addEvent(JSONObject event) {
        synchronized (this) {
            events.put(event);
        }
        VideoEventListener current = listener;
        if (current != null) {
            current.onEvent();
        }
    }

    public synchronized JSONArray popAllEvents() {
        JSONArray all = events;
        events = new JSONArray();
        return all;
    }
}
