/*
 * Holds one ApiResponse and target type until the Single built by createParsedSingle is
 * subscribed. It then hands both to dispatchResult together with the emitter, which signals either
 * the parsed value or a SimpleAccountException. Since the response is kept, every new subscription
 * repeats the same parse.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;

public final class ResponseSingleSource implements SingleOnSubscribe {
    public static IMoss changeQuickRedirect;
    /**
     * The server response to be parsed.
     */
    private final ApiResponse account;
    /**
     * Null means the response is emitted as is; otherwise this is the Gson target for its data.
     */
    private final Type type;
    private final BindAccountViewModel viewModel;

    ResponseSingleSource(BindAccountViewModel viewModel, ApiResponse account, Type type) {
        this.viewModel = viewModel;
        this.account = account;
        this.type = type;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 14519, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 14519, new Class[]{SingleEmitter.class}, Void.TYPE);
        } else {
            this.viewModel.dispatchResult(this.account, this.type, emitter);
        }
    }
}
