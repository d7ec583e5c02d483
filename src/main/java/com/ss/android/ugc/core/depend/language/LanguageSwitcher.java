/*
 * Single-method contract for applying the app language setting.
 */
package com.ss.android.ugc.core.depend.language;

public interface LanguageSwitcher {
    void setLanguage();
}
