// Stand-in for the maker's ies-util obfuscated thread.a: the TaskManager under its short name.
package com.bytedance.ies.util.thread;

public class a_2 extends TaskManager {
    private a_2() {
    }
}
