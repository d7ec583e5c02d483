/*
 * Contract for restoring and resetting the app language setting.
 */
package com.ss.android.ugc.core.depend.language;

public interface LanguageSettings {
    void resumeLanguageSettings();
    void resetLanguage();
}
