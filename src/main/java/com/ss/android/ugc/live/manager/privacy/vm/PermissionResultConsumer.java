/*
 * Carries the view model and the requested permission into the success callback of the
 * comment-permission update. This lets the result handler post the value that was asked for
 * without parsing the response.
 */
package com.ss.android.ugc.live.manager.privacy.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer<String> {
    public static IMoss changeQuickRedirect;
    private final CommentPermissionViewModel viewModel;
    private final int permission;

    PermissionResultConsumer(CommentPermissionViewModel viewModel, int permission) {
        this.viewModel = viewModel;
        this.permission = permission;
    }

    @Override
    public void accept(String response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10299, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10299, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Passes the captured permission rather than anything read from the response, so the
        // posted value is whatever updateCommentPermission was called with.
        viewModel.updatePermissionResult(permission, response);
    }

}
