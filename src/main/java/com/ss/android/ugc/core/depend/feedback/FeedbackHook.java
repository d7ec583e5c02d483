package com.ss.android.ugc.core.depend.feedback;

/**
 * Empty interface with no methods; implementing it adds no behavior.
 */
public interface FeedbackHook {

}
