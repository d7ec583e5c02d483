// Stand-in for the maker's statistic SDK: channel ids and the keys of an event's info.
package com.ss.android.statistic;

public class StatisticConstants {
    public static final String APPLOG_CHANNEL = "applog";
    public static final String FABRIC_CHANNEL = "fabric";
    public static final String CATERGORY_TAG = "category";
    public static final String LABEL_TAG = "label";
    public static final String VALUE_TAG = "value";
    public static final String EXTEND_VALUE_TAG = "ext_value";
    public static final String EXTEND_JSON_TAG = "ext_json";
    public static final String EXTEND_THROWABLE_TAG = "throwable";
    public static final String CHANNEL_TAG = "channel";
    public static final String GIT_BRANCH_TAG = "git_branch";
    public static final String GIT_SHA_TAG = "git_sha";
}
