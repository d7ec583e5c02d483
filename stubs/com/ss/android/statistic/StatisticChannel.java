// Stand-in for the maker's statistic SDK: the report targets, as bit flags.
package com.ss.android.statistic;

public class StatisticChannel {
    public static final int APPLOG_V2 = 1;
    public static final int UMENG = 1 << 1;
    public static final int APPLOG_V3 = 1 << 2;
    public static final int APPSEE = 1 << 3;
    public static final int FABRIC = 1 << 4;
}
