// Stand-in for the maker's obfuscated video engine seek listener.
package com.ss.ttvideoengine;

public interface d_2 {
    void onCompletion(boolean success);
}
