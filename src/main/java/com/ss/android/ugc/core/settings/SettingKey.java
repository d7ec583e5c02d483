package com.ss.android.ugc.core.settings;

import java.lang.reflect.Type;

/**
 * A setting sent by the server (GET /hotsoon/settings/), read by its name with a default. The
 * description and options describe it on the AB test panel.
 */
public class SettingKey<T> {
    private final String name;
    public final Type type;
    public final T defaultValue;
    public final String description;
    public final String[] option;
    private T debugValue;

    public SettingKey(String name, T defaultValue) {
        this(name, defaultValue, null);
    }

    public SettingKey(String name, T defaultValue, String description) {
        this(name, defaultValue, description, new String[0]);
    }

    public SettingKey(String name, T defaultValue, String description, String... option) {
        this(name, defaultValue == null ? Object.class : defaultValue.getClass(), defaultValue, description, option);
    }

    /**
     * A key with a second default that holds in debug builds, for trying a setting out.
     */
    public SettingKey(String name, String description, T defaultValue, T debugValue) {
        this(name, description, defaultValue, debugValue, new String[0]);
    }

    public SettingKey(String name, String description, T defaultValue, T debugValue, String... option) {
        this(name, defaultValue == null ? Object.class : defaultValue.getClass(), defaultValue, description, option);
        this.debugValue = debugValue;
    }

    public SettingKey(String name, Class type) {
        this(name, type, null);
    }

    public SettingKey(String name, Class type, String description) {
        this(name, type, null, description, new String[0]);
    }

    private SettingKey(String name, Type type, T defaultValue, String description, String[] option) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.description = description;
        this.option = option;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The value last sent by the server under this name, else the default (in debug mode, the
     * debug value where the key has one).
     */
    public T getValue() {
        T fallback = SettingsManager.isDebugMode() && this.debugValue != null ? this.debugValue : this.defaultValue;
        return SettingsManager.getValue("SERVER_SETTING_VALUES", this.name, this.type, fallback);
    }
}
