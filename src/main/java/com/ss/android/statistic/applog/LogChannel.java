package com.ss.android.statistic.applog;

import android.content.Context;

import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticEvent;

/**
 * One destination of statistics events, such as AppLog or Fabric, identified by its id.
 */
public interface LogChannel {
    String getId();

    boolean supportMultiProcess();

    void enable(boolean enable);

    void init(Context context, Configuration configuration);

    void configure(Configuration configuration);

    void monitor(Context context);

    void send(StatisticEvent event);
}
