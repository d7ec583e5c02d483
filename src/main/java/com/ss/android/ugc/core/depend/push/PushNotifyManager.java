/*
 * Declares a notification contract made of Intent builders that take a Context and paired setters
 * and getters. The pairs cover show-count limits, refresh period, last notify and try-notify
 * times, maximum count, delay and style. It also creates, stores, looks up and checks
 * NotifyMessageId values and counts notifications shown today.
 */
package com.ss.android.ugc.core.depend.push;

import android.content.Context;
import android.content.Intent;

import com.ss.android.pushmanager.app.model.NotifyMessageId;

import org.json.JSONObject;

public interface PushNotifyManager {
    Intent getAppNotifyIntent(Context context, int flags, int type, JSONObject data, boolean fromMessage);
    Intent getProfileFanFriendIntent(Context context);
    Intent getProfileAddFriendIntent(Context context);
    Intent getUserProfileIntent(Context context, long userId, String source, String enterFrom, String extra);
    void setNonSystemChannelMaxShowCount(int count);

    int getNonSystemChannelMaxShowCount();

    void setSystemChannelMaxShowCount(int count);

    int getSystemChannelMaxShowCount();
    /**
     * Builds an id from an app id and a time; addNotifyMessageId, isNotifyMessageIdExist and
     * getNotifyMessageId then each take such an id.
     */
    NotifyMessageId createNotifyMessageId(long appId, long time);

    void addNotifyMessageId(NotifyMessageId msgId);

    /**
     * Takes the period as an int and returns void; the int-returning overload below has the same
     * name.
     */
    void getNotifyFreshPeriod(int period);

    int getNotifyFreshPeriod();

    boolean isNotifyMessageIdExist(NotifyMessageId msgId);

    NotifyMessageId getNotifyMessageId(NotifyMessageId msgId);

    void updateLastNotifyTime(long time);

    long getLastNotifyTime();

    void updateLastTryNotifyTime(long time);

    long getLastTryNotifyTime();

    void setMaxNotifyCount(int count);

    int getMaxNotifyCount();

    /**
     * Unlike getMaxNotifyCount, this count has no setter in this interface.
     */
    int getKeepNotifyCount();

    void interceptAppNotifyUrl(String url, boolean isUser);

    void setNotifyWithDelay(long delay);

    long getNotifyWithDelay();

    void setNotifyEnabled(boolean enabled);

    boolean getNotifyEnabled();;
    boolean getShutPushOnStopService();
    void setSysNotificationStyle(int style);
    boolean useSysNotificationStyle();
    boolean isOppoUnifyStyle();
    void updateOppoUnifyStyle(int e);

    void addNotificationShowCountToday();

    int getNotificationShowCountToday();

    void setCanShowNotifyWithWindow(boolean showOrNot);

    /**
     * The check takes a channel string, while the setter above takes only a boolean.
     */
    boolean canShowNotifyWithWindow(String channel);

    void setAllowSettingsNotifyEnable(int status);

    void handleAllowSettingsNotifyEnable(Context context);
    boolean getShutNotifyEnabled();
}
