package com.bytedance.dataplatform;

import java.lang.reflect.Type;

/**
 * One experiment as the panel lists it: key, value type, default, description and the options
 * that explain its values.
 */
public class ExperimentEntity {
    private final String key;
    private final Type type;
    private final Object defaultValue;
    private final String description;
    private final String[] option;
    /**
     * The value a client-side experiment assigns itself; null for server experiments.
     */
    private Object clientDataSource;

    public ExperimentEntity(String key, Type type, Object defaultValue, String description, String... option) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
        this.description = description == null ? "" : description;
        this.option = option;
    }

    public String getKey() {
        return key;
    }

    public Type getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String[] getOption() {
        return option;
    }

    public Object getClientDataSource() {
        return clientDataSource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExperimentEntity && key.equals(((ExperimentEntity) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
