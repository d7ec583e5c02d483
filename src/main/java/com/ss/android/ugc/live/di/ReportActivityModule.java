/*
 * Defines the injector type for ReportActivity: an interface extending Dagger's AndroidInjector
 * for member injection, plus an abstract Builder whose create seeds the activity and builds the
 * injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.report.ReportActivity;

import dagger.android.AndroidInjector;

public abstract class ReportActivityModule {
    public static IMoss changeQuickRedirect;

    public ReportActivityModule() {
    }

    public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
        abstract class Builder extends AndroidInjector.Builder<ReportActivity> {
            public Builder() {
            }
        }
    }
}
