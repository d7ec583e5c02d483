// Stand-in for the maker's obfuscated video engine seek listener.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
