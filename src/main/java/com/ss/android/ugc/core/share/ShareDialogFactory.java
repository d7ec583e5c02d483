/*
 * Builds a ShareDialog2 for a shareable item within the given activity.
 */
package com.ss.android.ugc.core.share;

import android.app.Activity;

import com.ss.android.ugc.core.model.share.IShareAble;

public interface ShareDialogFactory {
    ShareDialog2 build(Activity activity, IShareAble shareAble);
}
