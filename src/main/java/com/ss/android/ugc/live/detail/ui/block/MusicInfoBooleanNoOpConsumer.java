/*
 * Single shared RxJava Consumer that ignores each value it is given; the private constructor
 * leaves the static instance as the only way to get one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MusicInfoBooleanNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new MusicInfoBooleanNoOpConsumer();

    private MusicInfoBooleanNoOpConsumer() {}

    @Override
    public void accept(Object value) {
    }
}
