package com.ss.android.ugc.core.settings;

import com.bytedance.dataplatform.ExperimentEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The experiment entities of the AB test panel, one for each described SettingKey that a class of
 * setting keys declares.
 */
public class ExperimentEntities {
    public static List<ExperimentEntity> getExperimentEntityList(String className) {
        List<ExperimentEntity> entities = new ArrayList<>();
        try {
            for (Field field : Class.forName(className).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && SettingKey.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ExperimentEntity entity = SettingsManager.generateSettingKey((SettingKey) field.get(null));
                    if (entity != null) {
                        entities.add(entity);
                    }
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            // An unknown class has no entities.
        }
        return entities;
    }
}
