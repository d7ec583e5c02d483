/*
 * Subclass of IntegerExperiment that declares no members of its own.
 */
package com.ss.android.ugc.live.godetail.experiment;

import com.bytedance.dataplatform.IntegerExperiment;

public class ExperimentSettings extends IntegerExperiment {
}
