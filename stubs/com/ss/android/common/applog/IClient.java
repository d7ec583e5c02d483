// Stand-in for the maker's anti-cheat client interface that stores and fetches the estr value.
package com.ss.android.common.applog;

public interface IClient {
    String readEstrFromSharedPreference();

    void writeEstrToSharedPreference(String estr);

    void getEstrFromAPI();
}
