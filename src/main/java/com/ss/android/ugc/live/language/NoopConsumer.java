/*
 * Shared consumer that ignores every item; LanguageInitializer passes it as the error handler, so
 * stream errors are dropped.
 */
package com.ss.android.ugc.live.language;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoopConsumer();

    private NoopConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
