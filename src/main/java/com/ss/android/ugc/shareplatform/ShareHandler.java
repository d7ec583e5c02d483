/*
 * Contract for a share handler. It offers two share entry points: one takes text plus success and
 * fail callbacks, the other takes a shareable and returns a boolean. It also lists share action
 * items, optionally all of them.
 */
package com.ss.android.ugc.shareplatform;

import android.app.Activity;

import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.Action;

import java.util.List;

public interface ShareHandler {
    void share(Activity activity, ShareActionItem shareActionItem, String shareText, Action success, Action fail);

    boolean share(Activity activity, ShareActionItem shareActionItem, IShareAble shareable);

    List<ShareActionItem> getShareList(boolean showAll);

}
