/*
 * ButterKnife binding for HashTagActivityBlock: the constructor looks up the WebView and
 * ProgressBar by id in the inflated view and writes them straight into the block's package-private
 * fields, and unbind clears them again. unbind may run only once per binding, because a second
 * call finds target already null and throws.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class HashTagActivityBlock_ViewBinding<T extends HashTagActivityBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9099, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9099, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.webViewContainer = null;
            t.mProgressBar = null;
            this.target = null;
        }
    }

    public HashTagActivityBlock_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout and the field types must stay in sync.
        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.ss_webview, "field 'webViewContainer'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ss_htmlprogessbar, "field 'mProgressBar'", ProgressBar.class);
    }
}
