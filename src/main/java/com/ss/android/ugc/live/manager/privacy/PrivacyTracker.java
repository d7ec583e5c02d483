/*
 * Records a click event each time a privacy option is switched on or off, unless MossProxy takes
 * the call; as a static method it passes null as the receiver and true as the flag.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.V3Utils;

public class PrivacyTracker {
    public static IMoss changeQuickRedirect;

    public static void mobPrivacyChanged(String eventPage, boolean isOpen) {
        if (MossProxy.iS(new Object[]{eventPage, new Byte(isOpen ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10107, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventPage, new Byte(isOpen ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10107, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            // isOpen selects an action_type of "on" or "off"; the event is submitted under
            // eventPage, with module "option" and source "setting".
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "privacy").putModule("option").put("action_type", isOpen ? "on" : "off").put("source", "setting").submit(eventPage);
        }
    }
}
