/*
 * Base for log channels. The enabled flag starts true and gates monitor and send. When enabled,
 * these delegate to the no-op hooks beginMonitor and sendLog, which subclasses override. Channels
 * report no multi-process support unless they override that too.
 */
package com.ss.android.statistic.applog;

import android.content.Context;

import com.ss.android.statistic.StatisticEvent;

public abstract class BaseLogChannel implements LogChannel {

    protected boolean enabled = true;

    @Override
    public boolean supportMultiProcess() {
        return false;
    }

    @Override
    public void enable(boolean enable) {
        enabled = enable;
    }

    @Override
    public void monitor(Context context) {
        if (enabled) beginMonitor(context);
    }

    @Override
    public void send(StatisticEvent event) {
        if (enabled) sendLog(event);
    }

    public void beginMonitor(Context context) {

    }

    public void sendLog(StatisticEvent event) {

    }
}
