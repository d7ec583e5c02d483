/*
 * Urgent startup task that configures EventsSender only when ChannelUtils.isOpen is true. In that
 * case it reads the EVENT_SENDER_HOST setting and, if the host is not empty, points EventsSender
 * at it and enables sending. Otherwise EventsSender is left untouched and the setting is not read.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.EventsSender;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

public class EventSenderTask extends UrgentTask {

    public static IMoss changeQuickRedirect;

    @Override
    public String getTaskName() {
        return "EventSenderTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4043, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4043, new Class[0], Void.TYPE);
        } else if (ChannelUtils.isOpen()) {
            setEventSenderHost(AppSettingKeys.EVENT_SENDER_HOST.getValue());
        }
    }

    @Override
    public Task.Priority getPriority() {
        // A redirect for id 4045 may supply the priority. The default is URGENT, inherited from
        // UrgentTask.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4045, new Class[0], Task.Priority.class) ? (Task.Priority) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4045, new Class[0], Task.Priority.class) : super.getPriority();
    }

    private void setEventSenderHost(String host) {
        if (MossProxy.iS(new Object[]{host}, this, changeQuickRedirect, false, 4044, new Class[]{String.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 4044, new Class[]{String.class},
                    Void.TYPE);
        } else if (!TextUtils.isEmpty(host)) {
            EventsSender.inst().setHost(host);
            EventsSender.inst().setSenderEnable(true);
        }
    }
}
