/*
 * Four showGuidance overloads take the title and text as ints or strings, or the text alone, with
 * an online flag and an UpgradeSource; isHostInstalled returns a boolean.
 */
package com.ss.android.ugc.core.upgrade;

import android.content.Context;

public interface UpgradeGuidance {
    void showGuidance(Context context, int iTitle, int iText, String pName, boolean enableOnline, UpgradeSource source);
    void showGuidance(Context context, int iTitle, String pText, boolean enableOnline, UpgradeSource source);
    void showGuidance(Context context, String pTitle, String pText, boolean enableOnline, UpgradeSource source);
    void showGuidance(Context context, String pText, boolean enableOnline, UpgradeSource source);
    boolean isHostInstalled();
}
