// Stand-in for the maker's statistic SDK: a channel that statistic events are sent through.
package com.ss.android.statistic.applog;

import android.content.Context;

import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticEvent;

public interface LogChannel {
    String getId();

    boolean supportMultiProcess();

    void enable(boolean enable);

    void init(Context context, Configuration configuration);

    void configure(Configuration configuration);

    void monitor(Context context);

    void send(StatisticEvent event);
}
