/*
 * Tag strings for monitor log output, each shaped "<monitor><area>" so messages from one area can
 * be picked out. The fields are public, static and not final, so any code can reassign them while
 * running.
 */
package com.bytedance.apm.log;

public class MonitorTags {
    public static String TAG_SETTING = "<monitor><setting>";
    public static String TAG_BATTERY = "<monitor><battery>";
    public static String TAG_PERF = "<monitor><perf>";
    public static String TAG_EVENT = "<monitor><event>";
    public static String TAG_UI_ACTION = "<monitor><ui_action>";
    public static String TAG_SMART_TRAFFIC = "<monitor><smart_traffic>";
    public static String TAG_NET = "<monitor><net>";
    public static String TAG_FLOW = "<monitor><flow>";
    public static String TAG_VERIFY = "<monitor><verify>";
    public static String TAG_STORE = "<monitor><store>";
    public static String TAG_REPORT = "<monitor><report>";
}
