/*
 * Boolean experiment whose getDefault() yields false, unless MossProxy.iS returns true, in which
 * case MossProxy.aD supplies the value.
 */
package com.ss.android.ugc.live.search.v2.experiment;

import com.bytedance.dataplatform.BooleanExperiment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FalseDefaultSearchFlag extends BooleanExperiment {
    /**
     * Passed to both MossProxy calls in getDefault().
     */
    public static IMoss changeQuickRedirect;

    @Override
    public Boolean getDefault() {
        // Boolean.valueOf(false) returns the shared Boolean.FALSE instance.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13157, new Class[0], Boolean.class) ? (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13157, new Class[0], Boolean.class) : Boolean.valueOf(false);
    }
}
