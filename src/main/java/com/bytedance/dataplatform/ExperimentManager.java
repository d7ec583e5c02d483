/*
 * Resolves experiment values for the debug panel and manages local overrides of them. init must
 * run first, because it sets the converter, value provider, AB source and preferences that the
 * value and cache methods read. getExperimentEntityValue and getDescription walk the same order of
 * sources: a local override saved by updateLocal, then the value provider, the AB server value,
 * the AB client value and finally the entity's default. ExperimentPanel fills the static tab
 * lists, and this class turns them into fragments.
 */
package com.bytedance.dataplatform;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import com.bytedance.dataplatform.panel.ExperimentListFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ExperimentManager {
    /**
     * Set by ExperimentPanel.enableExperimentPanel; within this class only getLocalValue checks
     * it, while the panel methods read overrides regardless.
     */
    static boolean enabled;
    /**
     * Pairs a tab name with its entities; ExperimentPanel.add merges new entities into an existing
     * tab of the same name.
     */
    static List<Pair<String, Set<ExperimentEntity>>> experimentSets = new ArrayList<>();
    /**
     * Pairs a tab name with a factory for a custom tab fragment.
     */
    static List<Pair<String, ExperimentPanel.FragmentFactory>> fragmentFactories = new ArrayList<>();

    private static volatile SharedPreferences sharedPreferences;
    private static volatile ValueProvider valueProvider;
    private static volatile JsonConverter jsonConverter;
    private static volatile AbSource abSource;

    /**
     * Removing every stored override makes each key fall back to the remaining sources.
     */
    public static void reset() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Entity-set tabs come first in registration order, followed by factory tabs; each call builds
     * new fragment instances.
     */
    public static List<Pair<String, Fragment>> getExperimentsFragment() {
        List<Pair<String, Fragment>> experimentSetsFragment = new ArrayList<>();
        for (Pair<String, Set<ExperimentEntity>> pair : experimentSets) {
            experimentSetsFragment.add(new Pair<String, Fragment>(pair.first, ExperimentListFragment.newInstance(pair.second)));
        }
        for (Pair<String, ExperimentPanel.FragmentFactory> pair : fragmentFactories) {
            experimentSetsFragment.add(new Pair<String, Fragment>(pair.first, pair.second.create()));
        }

        return experimentSetsFragment;
    }

    /**
     * The registered entity with this key, or null if no tab holds one.
     */
    public static ExperimentEntity getExperimentEntity(String key) {
        // Tabs are searched in registration order, so a key that appears in two tabs resolves to
        // the entity in the earlier tab.
        for (Pair<String, Set<ExperimentEntity>> pair : experimentSets) {
            for (ExperimentEntity entity : pair.second) {
                if (TextUtils.equals(entity.getKey(), key)) {
                    return entity;
                }
            }
        }
        return null;
    }

    public static String object2Json(Object value) {
        return jsonConverter.object2Json(value);
    }

    public static Object getExperimentEntityValue(ExperimentEntity experimentEntity) {
        Object value;
        String cacheValue = sharedPreferences.getString(experimentEntity.getKey(), null);
        // A non-empty cached string overrides every other source; an empty string counts as no
        // override.
        if (!TextUtils.isEmpty(cacheValue)) {
            value = parseObject(cacheValue, experimentEntity.getType());
        } else {
            // Each source gets a null default, so a null result means "no value" and the next
            // source is asked. For example, if the provider returns null and the server returns 3,
            // the result is 3 and the client is never asked.
            value = valueProvider.getValue(experimentEntity.getKey(), experimentEntity.getType(), null);
            if (value == null) {
                value = abSource.getServerValue(experimentEntity.getKey(), experimentEntity.getType(), null, false, false);
                if (value == null) {
                    value = abSource.getClientValue(experimentEntity.getKey(), experimentEntity.getClientDataSource(), false);
                    if (value == null){
                        value = experimentEntity.getDefaultValue();
                    }
                }
            }
        }
        return value;
    }

    public static CharSequence getDescription(ExperimentEntity experimentEntity) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("[ ");
        // begin is the offset after "[ ", so the colour spans cover the source label and value but
        // not the opening bracket.
        int begin = stringBuilder.length();
        String cacheValue = sharedPreferences.getString(experimentEntity.getKey(), null);
        if (!TextUtils.isEmpty(cacheValue)) {
            stringBuilder.append(" local:").append(cacheValue);
            // Red marks a local override and grey marks a fall-back to the default; the other
            // sources stay uncoloured.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), begin, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Object value = valueProvider.getValue(experimentEntity.getKey(), experimentEntity.getType(), null);
            if (value != null) {
                stringBuilder.append(" settings:").append(jsonConverter.object2Json(value));
            } else {
                value = abSource.getServerValue(experimentEntity.getKey(), experimentEntity.getType(), null, false, false);
                if (value != null) {
                    stringBuilder.append(" ab server:").append(jsonConverter.object2Json(value));
                } else {
                    value = abSource.getClientValue(experimentEntity.getKey(), experimentEntity.getClientDataSource(), false);
                    if (value != null) {
                        stringBuilder.append("ab client:").append(jsonConverter.object2Json(value));
                    } else {
                        stringBuilder.append(" default:").append(experimentEntity.getDefaultValue() == null ? "null" : jsonConverter.object2Json(experimentEntity.getDefaultValue()));
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), begin, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
        }
        stringBuilder.append(" ]");
        String exposureInfo = ExperimentValues.getExposureInfo(experimentEntity.getKey());
        if (!TextUtils.isEmpty(exposureInfo)) {
            stringBuilder.append("\nexposureInfo:").append(exposureInfo);
        }
        if (!TextUtils.isEmpty(experimentEntity.getDescription())) {
            stringBuilder.append("\n").append(experimentEntity.getDescription());
        }
        if (experimentEntity.getOption() != null) {
            for (String option : experimentEntity.getOption()) {
                if (!TextUtils.isEmpty(option)) {
                    stringBuilder.append("\n").append(option);
                }
            }
        }
        return stringBuilder;
    }

    /**
     * String types skip the converter and return the stored text unchanged. The cast to T is
     * unchecked, so a wrong T surfaces only where the caller uses the result.
     */
    public static <T> T parseObject(String json, Type type) {
        T t = null;
        if (type == String.class) {
            t = (T) json;
        } else {
            t = jsonConverter.parseObject(json, type);
        }
        return t;
    }

    /**
     * Null means the panel is disabled or no non-empty override is stored for the key.
     */
    static <T> T getLocalValue(String key, Type type) {
        T t = null;
        if (enabled) {
            String json = sharedPreferences.getString(key, null);
            if (!TextUtils.isEmpty(json)) {
                t = parseObject(json, type);
            }
        }
        return t;
    }

    /**
     * An empty or null json removes the override rather than storing it, which restores the normal
     * resolution order for that key.
     */
    public static void updateLocal(String key, String json) {
        if (TextUtils.isEmpty(json)) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, json).apply();
        }
    }

    /**
     * Matches when the trimmed, lowercased filter is a substring of the key, the description or
     * any non-empty option; a null or blank filter becomes "" and matches every entity. For
     * example, "  Dark " becomes "dark" and matches the key "dark_mode".
     */
    public static boolean filter(ExperimentEntity experimentEntity, String filter) {
        filter = filter == null ? "" : filter.trim().toLowerCase();
        boolean include = experimentEntity.getKey().contains(filter)
                || experimentEntity.getDescription().contains(filter);
        if (include) {
            return true;
        }
        if (experimentEntity.getOption() != null) {
            for (String option : experimentEntity.getOption()) {
                if (!TextUtils.isEmpty(option) && option.contains(filter)) {
                    return true;
                }
            }
        }

        return false;
    }

    static void init(Application application, ValueProvider valueProvider, JsonConverter jsonConverter, AbSource abSource) {
        ExperimentManager.jsonConverter = jsonConverter;
        ExperimentManager.valueProvider = valueProvider;
        ExperimentManager.abSource = abSource;
        sharedPreferences = application.getSharedPreferences("SP_EXPERIMENT_PANEL_CACHE", Context.MODE_PRIVATE);
    }
}
