/*
 * Empty IntegerExperiment subclass; it inherits all its behaviour unchanged.
 */
package com.ss.android.ugc.live.setting.experiment;

import com.bytedance.dataplatform.IntegerExperiment;

public class ExperimentOne extends IntegerExperiment {
}
