/*
 * Experiment whose value is a Boolean that defaults to false.
 */
package com.bytedance.dataplatform;

public class BooleanExperiment extends Experiment<Boolean> {
    @Override
    public Boolean getDefault() {
        return false;
    }
}
