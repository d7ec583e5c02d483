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

    public SettingKey(String name, T defaultValue) {
        this(name, defaultValue, null);
    }

    public SettingKey(String name, T defaultValue, String description) {
        this(name, defaultValue, description, new String[0]);
    }

    public SettingKey(String name, T defaultValue, String description, String... option) {
        this(name, defaultValue == null ? Object.class : defaultValue.getClass(), defaultValue, description, option);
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
     * The value last sent by the server under this name, else the default.
     */
    public T getValue() {
        return SettingsManager.getValue("SERVER_SETTING_VALUES", this.name, this.type, this.defaultValue);
    }
}
