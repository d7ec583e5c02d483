/*
 * Routes each click to CommentMoreFragment.showCommentDisallowedToast along with the clicked view.
 * A true MossProxy.iS check sends the view to MossProxy.aD instead and skips the fragment.
 */
package com.ss.android.ugc.live.detail.comment;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentMoreClickListener2 implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentMoreClickListener2(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5117, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5117, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The view is passed on unchanged, so the fragment gets the exact view that was tapped.
        fragment.showCommentDisallowedToast(v);
    }
}
