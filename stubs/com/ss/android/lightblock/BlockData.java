// Stand-in for the maker's lightblock BlockData: read access to the data that blocks share.
package com.ss.android.lightblock;

public interface BlockData {
    <T> T getData(String key);

    <T> T getData(String key, Class<T> type);

    String getString(String key);

    int getInt(String key);

    boolean getBoolean(String key);
}
