/*
 * Subclass of BooleanExperiment that adds no members, so all its behaviour comes from
 * BooleanExperiment.
 */
package com.ss.android.ugc.live.search.v2.experiment;

import com.bytedance.dataplatform.BooleanExperiment;

public class SearchExperimentDefault extends BooleanExperiment {
}
