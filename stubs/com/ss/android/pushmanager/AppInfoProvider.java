// Stand-in for the maker's push SDK: the app's description for the push manager, under the name one component part uses.
package com.ss.android.pushmanager;

public interface AppInfoProvider extends PushConfig {
}
