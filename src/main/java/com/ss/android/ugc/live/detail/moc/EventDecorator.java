package com.ss.android.ugc.live.detail.moc;

import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Lets a caller change a detail event before it is submitted; the builder that handle returns is
 * the one submitted.
 */
public interface EventDecorator {
    V3Utils.EventBuilder handle(V3Utils.EventBuilder builder);
}
