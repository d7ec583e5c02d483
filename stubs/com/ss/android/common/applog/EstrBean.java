// Stand-in for the maker's anti-cheat model that carries the estr value from the API.
package com.ss.android.common.applog;

public class EstrBean {
    private String estr;

    public String getEstr() {
        return estr;
    }
}
