/*
 * Holds three bundle key strings, lowercased with the default locale once when the class is
 * initialized.
 */
package com.ss.android.ugc.live.search.v2.query;

public class SearchBundleKeys {
    public static final String QUERY_TAB_TYPE_BUNDLE = "QUERY_TAB_TYPE_BUNDLE".toLowerCase();
    public static final String QUERY_TAB_NAME_BUNDLE = "QUERY_TAB_NAME_BUNDLE".toLowerCase();
    public static final String QUERY_TAB_STRUCT_BUNDLE = "QUERY_TAB_STRUCT_BUNDLE".toLowerCase();
}
