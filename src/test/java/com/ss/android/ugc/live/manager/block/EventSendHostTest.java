/*
 * Calls EventSendHostUtils.setEventSendHost three times in a row with the application context, and
 * checks the event sender switch and the stored host setting after each call. A full URL is stored
 * without its trailing slash and turns sending on. A host without a scheme leaves the stored value
 * as it was. A blank string turns sending off and clears the stored host to empty.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.EventsSender;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debug event host, as the settings screen's host block sets it: a URL turns sending on, a bare name is refused, blank turns it off. */
@RunWith(RobolectricTestRunner.class)
public class EventSendHostTest {

    @Test
    public void hostTurnsEventSendingOnAndBlankTurnsItOff() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        EventSendHostUtils.setEventSendHost(context, "https://logs.example/");
        assertTrue(EventsSender.inst().isSenderEnable());
        // The trailing slash of the given URL has been dropped in the stored value.
        assertEquals("https://logs.example", AppSettingKeys.EVENT_SENDER_HOST.getValue());

        EventSendHostUtils.setEventSendHost(context, "logs.example");
        assertEquals("https://logs.example", AppSettingKeys.EVENT_SENDER_HOST.getValue());

        EventSendHostUtils.setEventSendHost(context, " ");
        assertFalse(EventsSender.inst().isSenderEnable());
        assertEquals("", AppSettingKeys.EVENT_SENDER_HOST.getValue());
    }
}
