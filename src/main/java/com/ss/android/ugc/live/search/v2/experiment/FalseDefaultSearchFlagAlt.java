/*
 * Boolean experiment with a default of false; getDefault() returns MossProxy.aD's value only when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.v2.experiment;

import com.bytedance.dataplatform.BooleanExperiment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FalseDefaultSearchFlagAlt extends BooleanExperiment {
    /**
     * Static value handed to the MossProxy calls in getDefault().
     */
    public static IMoss changeQuickRedirect;

    @Override
    public Boolean getDefault() {
        // No arguments are passed, and this is the receiver with false as the static flag.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13159, new Class[0], Boolean.class) ? (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13159, new Class[0], Boolean.class) : Boolean.valueOf(false);
    }
}
