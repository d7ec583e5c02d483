/*
 * Supplies fixed defaults for every MonitorConfig setting, with no state and nothing read at run
 * time.
 */
package com.bytedance.framwork.core.storage.config;

import java.util.List;

import org.json.JSONObject;

public class DefaultMonitorConfig implements MonitorConfig {
    @Override
    public long getMonitorLogMaxSaveCount() {
        return 5000l;
    }

    @Override
    public List<String> reportUrl(String nextUrl) {
        // Null, whatever nextUrl is, so no report URLs come from this default.
        return null;
    }

    @Override
    public int reportInterval() {
        return 120;
    }

    @Override
    public int reportCount() {
        return 100;
    }

    @Override
    public boolean isLogSendSwitch() {
        return true;
    }

    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public long stopMoreChannelInterval() {
        // Evaluates to 600000; the int product is widened to long on return.
        return 1000*60*10;
    }


    @Override
    public int reportFailRepeatBaseTime() {
        return 15;
    }

    @Override
    public int reportFailRepeatCount() {
        return 4;
    }

	/**
	 * Null, so no header JSON is supplied.
	 */
	@Override
	public JSONObject reportJsonHeaderInfo() {
		return null;
	}
}
