// Stand-in for the maker's push SDK: the push manager's configuration.
package com.ss.android.pushmanager;

public interface PushManagerConfig {
}
