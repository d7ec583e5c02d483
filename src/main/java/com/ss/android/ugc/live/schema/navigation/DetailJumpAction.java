/*
 * Captures the values DetailSchemaHandler.act parsed from a type-0 link. When called with a
 * Context, it replays them as a jumpToDetail call on that same handler. act adds it to
 * pendingCallbacks last, after any back-stack actions.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class DetailJumpAction implements ValueAction {
    /**
     * Passed to both MossProxy calls in call; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final DetailSchemaHandler handler;
    private final Context context;
    private final long id;
    private final String label;
    private final String source;
    private final int type;
    private final long userId;
    private final int slide;
    private final int showComment;

    /**
     * Only code in this package can build it, as DetailSchemaHandler.act does. act has already
     * defaulted label and source, so they arrive non-null.
     */
    DetailJumpAction(DetailSchemaHandler handler, Context context, long id, String label,
        String source, int type, long userId, int slide, int showComment) {
        this.handler = handler;
        this.context = context;
        this.id = id;
        this.label = label;
        this.source = source;
        this.type = type;
        this.userId = userId;
        this.slide = slide;
        this.showComment = showComment;
    }

    @Override
    public void call(Object arg) {
        // When MossProxy.iS returns true, the same argument goes to MossProxy.aD and the handler
        // is not called.
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 12602, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 12602, new Class[]{Object.class},
                    void.class);
            return;
        }
        // The runtime argument must be a Context or the cast throws. The Context captured at
        // construction goes first and the runtime one last.
        handler.jumpToDetail(context, id, label, source, type, userId, slide, showComment, (Context) arg);
    }
}
