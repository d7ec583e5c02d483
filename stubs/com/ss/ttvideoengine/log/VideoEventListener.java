// Stand-in for the maker's obfuscated video engine event listener: told when play events wait to be taken.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();
}
