/*
 * Stateless Consumer that ignores every item; its one shared instance is passed as an error
 * handler.
 */
package com.ss.android.ugc.core.lightblock;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    static final Consumer NO_OP_INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {}

    @Override
    public void accept(Object o) {
    }
}
