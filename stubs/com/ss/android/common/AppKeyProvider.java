// Stand-in for the maker's common SDK interface that tells the feedback app key.
package com.ss.android.common;

public interface AppKeyProvider {
    String getFeedbackAppKey();
}
