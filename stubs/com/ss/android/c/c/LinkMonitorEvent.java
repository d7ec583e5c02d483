// Stand-in for the maker's obfuscated network link monitor event: a code and its object (0: a request result).
package com.ss.android.c.c;

public class LinkMonitorEvent {
    public int what;
    public Object obj;

    public LinkMonitorEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
