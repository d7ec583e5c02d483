/*
 * IntegerExperiment subclass with no members of its own, so it behaves exactly like its parent.
 */
package com.ss.android.ugc.live.setting.experiment;

import com.bytedance.dataplatform.IntegerExperiment;

public class ExperimentTwo extends IntegerExperiment {
}
