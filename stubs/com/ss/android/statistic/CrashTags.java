// Stand-in for the maker's statistic SDK: the keys set on crash reports.
package com.ss.android.statistic;

public class CrashTags {
    public static final String CHANNEL_TAG = StatisticConstants.CHANNEL_TAG;
    public static final String GIT_BRANCH_TAG = StatisticConstants.GIT_BRANCH_TAG;
    public static final String GIT_SHA_TAG = StatisticConstants.GIT_SHA_TAG;
}
