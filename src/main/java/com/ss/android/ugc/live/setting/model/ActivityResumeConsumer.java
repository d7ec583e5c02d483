/*
 * Forwards each activity event it receives to the model's TT resume handler, which runs the
 * throttled TT settings check; startTT() subscribes it behind IsResumePredicate.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityResumeConsumer implements Consumer<ActivityEvent>{
    public static IMoss changeQuickRedirect;
    /**
     * Model that receives the forwarded events, set once by the package-private constructor.
     */
    private final SettingModelImpl model;

    ActivityResumeConsumer(SettingModelImpl model){
        this.model=model;
    }

    @Override public void accept(ActivityEvent p1){
        // When MossProxy.iS accepts the call, aD runs in place of the local body and the model is
        // not called.
        if(MossProxy.iS(new Object[]{p1},this,changeQuickRedirect,false,13786,new Class[]{Object.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{p1},this,changeQuickRedirect,false,13786,new Class[]{Object.class},Void.TYPE);
        } else {
            this.model.onTtActivityResumed(p1);
        }
    }
}
