/*
 * Stateless Consumer that ignores every item; its one shared instance is passed as an error
 * handler.
 */
package com.ss.android.ugc.core.lightblock;

import io.reactivex.functions.Consumer;

public final class NoOpAcceptor implements Consumer {
    static final Consumer NO_OP_INSTANCE = new NoOpAcceptor();

    private NoOpAcceptor() {}

    @Override
    public void accept(Object o) {
    }
}
