/*
 * Declares two boolean checks, each made on one string.
 */
package com.ss.android.ugc.core.depend.push;

public interface PushRepeatChecker {
    boolean checkPushRepeat(String msg);

    boolean checkItem(String message);
}
