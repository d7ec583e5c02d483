/*
 * Public entry point for the experiment debug panel. It toggles ExperimentManager.enabled, opens
 * ExperimentActivity, and registers tabs in ExperimentManager's static lists, either as named sets
 * of experiment entities or as fragment factories.
 */
package com.bytedance.dataplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.dataplatform.panel.ExperimentActivity;

import java.util.HashSet;
import java.util.Set;

public final class ExperimentPanel {

    /**
     * 动态设置是否启用实验调试面板
     */
    public static void enableExperimentPanel(boolean enable) {
        ExperimentManager.enabled = enable;
    }

    /**
     * 显示实验调试面板
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ExperimentActivity.class);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void add(String tabName, ExperimentEntity value) {
        Set<ExperimentEntity> set = new HashSet<>();
        set.add(value);
        add(tabName, set);
    }

    public static void add(String tabName, Set<ExperimentEntity> set) {
        // The loop does not stop at a match, so the last pair named tabName wins. A new tab is
        // registered only when no name matches, and HashSet.addAll drops entities already present
        // by equals.
        Set<ExperimentEntity> global = null;
        for (Pair<String, Set<ExperimentEntity>> pair : ExperimentManager.experimentSets) {
            global = TextUtils.equals(pair.first, tabName) ? pair.second : global;
        }

        if (global == null) {
            global = new HashSet<>();
            ExperimentManager.experimentSets.add(new Pair<String, Set<ExperimentEntity>>(tabName, global));
        }

        global.addAll(set);
    }

    /**
     * Unlike add, a second factory for an existing tab name is ignored rather than merged, so the
     * first registration stays.
     */
    public static void addSingleFragment(String tabName, FragmentFactory factory) {
        for (Pair<String, FragmentFactory> pair : ExperimentManager.fragmentFactories) {
            if (TextUtils.equals(pair.first, tabName)) {
                // 直接退出，只对比和添加第一个
                return;
            }
        }
        ExperimentManager.fragmentFactories.add(new Pair<>(tabName, factory));
    }

    public interface FragmentFactory{
        Fragment create();
    }
}
