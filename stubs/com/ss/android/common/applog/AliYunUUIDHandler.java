// Stand-in for the maker's applog SDK handler of the AliYun device UUID (no such UUID here).
package com.ss.android.common.applog;

public class AliYunUUIDHandler {
    private static final AliYunUUIDHandler INSTANCE = new AliYunUUIDHandler();

    public static AliYunUUIDHandler inst() {
        return INSTANCE;
    }
}
