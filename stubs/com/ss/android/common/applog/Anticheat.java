// Stand-in for the maker's anti-cheat SDK: keeps the estr value through its client.
package com.ss.android.common.applog;

public class Anticheat {
    private static final Anticheat INSTANCE = new Anticheat();
    private IClient client;
    private String estr;

    public static Anticheat inst() {
        return INSTANCE;
    }

    public synchronized void init(IClient client) {
        this.client = client;
        if (client != null) {
            estr = client.readEstrFromSharedPreference();
            client.getEstrFromAPI();
        }
    }

    public synchronized void onUpdateEstrFromApiSuccess(EstrBean bean) {
        estr = bean.getEstr();
        if (client != null) {
            client.writeEstrToSharedPreference(estr);
        }
    }

    public void onUpdateEstrFromApiFail(Exception e) {
    }
}
