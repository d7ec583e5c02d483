// Stand-in for the maker's obfuscated video engine log switches.
package com.ss.ttvideoengine.e;

public class VideoEngineLog {
    private static volatile int sSwitches;

    public static void turnOn(int flag, int on) {
        sSwitches = on != 0 ? sSwitches | flag : sSwitches & ~flag;
    }
}
