package com.ss.android.ugc.core.settings;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TypedSetting<T> extends SettingKey<T> {

    public static IMoss changeQuickRedirect;

    @Override
    public T getValue() {
        // Reads the key named by getName() in the fixed "TT_APP_SETTING" group on every call and
        // falls back to defaultValue. Nothing is cached here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2186, new Class[0], Object.class) ? (T) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2186, new Class[0], Object.class) : (T) SettingsManager.getValue("TT_APP_SETTING", getName(), this.type, this.defaultValue);
    }

    public TypedSetting(String str, T t) {
        super(str, t);
    }

    public TypedSetting(String str, T t, String str2) {
        super(str, t, str2);
    }

    public TypedSetting(String str, T t, String str2, String... strArr) {
        super(str, t, str2, strArr);
    }

    public TypedSetting(String str, Class cls) {
        super(str, cls);
    }

    public TypedSetting(String str, Class cls, String str2) {
        super(str, cls, str2);
    }
}
