// Stand-in for the maker's push SDK: the push configuration the app hands on.
package com.ss.android.pushmanager;

public interface PushConfig {
}
