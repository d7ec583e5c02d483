/*
 * Fluent contract for a share dialog: the configuration methods return the dialog, so actions,
 * item lists, listeners, source, request id and title can be chained before show(). The addIf
 * overloads take a condition together with either an item and its action or a step that receives
 * the dialog, letting callers keep conditional configuration inside the chain.
 */
package com.ss.android.ugc.core.share;

import android.content.DialogInterface;

import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;

import java.util.List;

public interface ShareDialog2 {
    ShareDialog2 addIf(boolean condition, ShareActionItem item, Action action);

    ShareDialog2 addIf(boolean condition, ValueAction<ShareDialog2> action);

    ShareDialog2 addAction(ShareActionItem item, Action action);

    ShareDialog2 addAction(int index, ShareActionItem item, Action action);

    ShareDialog2 setSource(String source);

    ShareDialog2 setEnterFrom(String enterFrom);


    ShareDialog2 setShareItemList(List<ShareActionItem> list);

    ShareDialog2 setShowListener(DialogInterface.OnShowListener onShowListener);

    ShareDialog2 setDisMissListener(DialogInterface.OnDismissListener onDismissListener);

    ShareDialog2 setShareDialogEventListener(ValueAction<ShareActionItem> eventListener);

    void show();

    void dismiss();

    void showOnlyAction();

    boolean isShowing();

    ShareDialog2 setRequestId(String id);
    
    ShareDialog2 setTitle(String title);
    
    ShareDialog2 showTitle(boolean show);
}
