/*
 * Consumer whose accept ignores its argument; ProfileViewModel.search uses its single instance as
 * the error handler of the observed-user stream.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {}

    @Override
    public void accept(Object paramObject) {}
}
