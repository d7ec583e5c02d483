/*
 * Setting key whose value is read from the "TT_APP_SETTING" group through
 * SettingsManager.getValue; its constructors only forward to SettingKey.
 */
package com.ss.android.ugc.core.settings;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TypedSetting<T> extends SettingKey<T> {

    public static IMoss changeQuickRedirect;

    @Override
    public T getValue() {
        // Each lookup uses getName() as the key, together with the type and defaultValue fields
        // inherited from SettingKey. Two settings with the same name therefore read the same
        // entry.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2186, new Class[0], Object.class) ? (T) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2186, new Class[0], Object.class) : (T) SettingsManager.getValue("TT_APP_SETTING", getName(), this.type, this.defaultValue);
    }

    public TypedSetting(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public TypedSetting(String name, T defaultValue, String description) {
        super(name, defaultValue, description);
    }

    public TypedSetting(String name, T defaultValue, String description, String... option) {
        super(name, defaultValue, description, option);
    }

    public TypedSetting(String name, Class type) {
        super(name, type);
    }

    public TypedSetting(String name, Class type, String description) {
        super(name, type, description);
    }
}
