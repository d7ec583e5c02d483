/*
 * Contract that runs a check of a given type, with a VerifyCallback passed in for its outcome.
 */
package com.ss.android.ugc.core.verify;

public interface VerifyChecker {
    void check(int checkType, final VerifyCallback callback);
}
