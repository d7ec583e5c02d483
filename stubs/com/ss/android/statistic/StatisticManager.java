// Stand-in for the maker's statistic SDK hub: routes reports to the channels by their flags.
package com.ss.android.statistic;

import android.content.Context;

import com.ss.android.statistic.applog.AppLogChannel;
import com.ss.android.statistic.applog.LogChannel;
import com.ss.android.statistic.lifecycle.LifecycleDispatcher;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatisticManager {
    private static final StatisticManager INSTANCE = new StatisticManager();
    private final List<LogChannel> channels = new CopyOnWriteArrayList<>();
    private final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    private Context context;
    private boolean mainProcess;
    private volatile Configuration curConfiguration;

    private StatisticManager() {
        channels.add(new AppLogChannel());
    }

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, Configuration configuration, boolean mainProcess) {
        this.context = context;
        this.mainProcess = mainProcess;
        this.curConfiguration = configuration;
        for (LogChannel channel : channels) {
            channel.init(context, configuration);
        }
    }

    /** Adds a channel that runs in this process; one added after init is set up at once. */
    public synchronized void addChannel(LogChannel channel, boolean mainProcess) {
        if (!mainProcess && !channel.supportMultiProcess()) {
            return;
        }
        channels.add(channel);
        if (context != null && curConfiguration != null) {
            channel.init(context, curConfiguration);
            channel.configure(curConfiguration);
        }
    }

    public void configure(Configuration configuration) {
        curConfiguration = configuration;
        for (LogChannel channel : channels) {
            channel.configure(configuration);
        }
    }

    public Configuration getCurConfiguration() {
        return curConfiguration;
    }

    public void monitor(Context context) {
        for (LogChannel channel : channels) {
            channel.monitor(context);
        }
    }

    public void onPause(Context context) {
        lifecycleDispatcher.onPause(context);
    }

    public void onResume(Context context) {
        lifecycleDispatcher.onResume(context);
    }

    public void report(StatisticEvent event) {
        for (LogChannel channel : channels) {
            if ((channelFlags(channel) & event.channels) != 0) {
                channel.send(event);
            }
        }
    }

    public void report(String category, String tag, int channels) {
        report(category, tag, null, null, null, null, channels);
    }

    public void report(String category, String tag, String label, int channels) {
        report(category, tag, label, null, null, null, channels);
    }

    public void report(String category, String tag, String label, Long value, Long extValue, JSONObject extJson,
            int channels) {
        Map<String, Object> info = new HashMap<>();
        info.put(StatisticConstants.CATERGORY_TAG, category);
        putIfSet(info, StatisticConstants.LABEL_TAG, label);
        putIfSet(info, StatisticConstants.VALUE_TAG, value);
        putIfSet(info, StatisticConstants.EXTEND_VALUE_TAG, extValue);
        putIfSet(info, StatisticConstants.EXTEND_JSON_TAG, extJson);
        report(new StatisticEvent(tag, info, channels));
    }

    public void report(String event, Map<String, String> params, int channels) {
        report(new StatisticEvent(event, params == null ? null : new HashMap<String, Object>(params), channels));
    }

    public void report(Throwable throwable, int channels) {
        Map<String, Object> info = new HashMap<>();
        info.put(StatisticConstants.EXTEND_THROWABLE_TAG, throwable);
        report(new StatisticEvent(throwable.getClass().getName(), info, channels));
    }

    private static void putIfSet(Map<String, Object> info, String key, Object value) {
        if (value != null) {
            info.put(key, value);
        }
    }

    private static int channelFlags(LogChannel channel) {
        String id = channel.getId();
        if (StatisticConstants.APPLOG_CHANNEL.equals(id)) {
            return StatisticChannel.APPLOG_V2 | StatisticChannel.UMENG | StatisticChannel.APPLOG_V3;
        }
        if (StatisticConstants.FABRIC_CHANNEL.equals(id)) {
            return StatisticChannel.FABRIC;
        }
        return 0;
    }
}
