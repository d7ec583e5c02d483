/*
 * Experiment whose value is an Integer that defaults to 0.
 */
package com.bytedance.dataplatform;

public class IntegerExperiment extends Experiment<Integer> {
    @Override
    public Integer getDefault() {
        return 0;
    }
}
