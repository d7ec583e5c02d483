/*
 * Holds the values FeedSchemaHandler.act parsed from a link of non-zero type. When called with a
 * Context, it replays them as jumpToFeed on that handler. Unlike DetailJumpAction it carries no
 * user id, because the feed path never reads user_id.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class FeedJumpAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final FeedSchemaHandler handler;
    private final Context context;
    private final long id;
    private final String label;
    private final String source;
    private final int type;
    private final int slide;
    private final int showComment;

    /**
     * Built inside this package by FeedSchemaHandler.act, which adds it to pendingCallbacks after
     * any main-screen intent.
     */
    FeedJumpAction(FeedSchemaHandler handler, Context context, long id, String label,
        String source, int type, int slide, int showComment) {
        this.handler = handler;
        this.context = context;
        this.id = id;
        this.label = label;
        this.source = source;
        this.type = type;
        this.slide = slide;
        this.showComment = showComment;
    }

    @Override
    public void call(Object arg) {
        // If MossProxy.iS returns true, MossProxy.aD receives the argument and jumpToFeed is
        // skipped.
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 12607, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 12607, new Class[]{Object.class},
                    void.class);
            return;
        }
        // The runtime argument is cast to Context and passed as the last parameter; any other type
        // throws ClassCastException.
        handler.
            jumpToFeed(context, id, label, source, type, slide, showComment, (Context) arg);
    }
}
