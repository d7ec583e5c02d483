// Stand-in for the maker's statistic SDK: one event, its info and the channels it goes to.
package com.ss.android.statistic;

import java.util.Map;

public class StatisticEvent {
    public final String name;
    public final Map<String, Object> info;
    public final int channels;

    public StatisticEvent(String name, Map<String, Object> info, int channels) {
        this.name = name;
        this.info = info;
        this.channels = channels;
    }

    public boolean sendApplogV2() {
        return (channels & (StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG)) != 0;
    }

    public boolean sendApplogV3() {
        return (channels & StatisticChannel.APPLOG_V3) != 0;
    }
}
