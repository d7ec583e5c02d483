/*
 * Handles schema links of every type except 0, mirroring DetailSchemaHandler. act parses the same
 * Params keys and may queue a StartFeedIntentAction that reopens MainActivity on the main tab. It
 * then queues a FeedJumpAction and calls subscribeActivityStatus. The queued actions call back
 * into startIntent and jumpToFeed, which routes through detailRouter without a user id. A slide
 * link is declined when diffStream.pushDiffStream() and fromBack() both hold.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;

public class FeedSchemaHandler extends BaseFeedHandler {
    public static IMoss changeQuickRedirect;

    public FeedSchemaHandler(ActivityMonitor activityMonitor, TabSwitcher tabSwitcher,
        DetailNavigator detailNavigator, DiffStreamController diffStreamController,
        PreloadManager preloadManager) {
        super(activityMonitor, tabSwitcher, detailNavigator, diffStreamController, preloadManager);
    }

    /**
     * Returns false for type 0 and for the diff-stream slide case. Any other type is accepted,
     * including -1 from a missing key.
     */
    @Override
    public boolean act(Context context, String schema, Params params) {
        if (MossProxy.iS(new Object[]{context, schema, params}, this, changeQuickRedirect, false, 12603,
                new Class[]{Context.class, String.class, Params.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{context, schema, params}, this, changeQuickRedirect, false, 12603,
                    new Class[]{Context.class, String.class, Params.class}, boolean.class);
        }
        // Defaults match DetailSchemaHandler: id -1, label "web", and source equal to the label.
        long id = params.getLong("id", -1L);
        String declaredLabel = params.getString("detail_label");
        if (declaredLabel == null) {
            declaredLabel = "web";
        }

        String source = params.getString("detail_source");
        if (source == null) {
            source = declaredLabel;
        }

        boolean fromNotification = params.getBoolean("from_notification");
        long pushId = params.getLong("push_id");
        int type = params.getInt("type", -1);
        int slide = params.getInt("slide", 0);
        int showComment = params.getInt("show_comment", 0);
        switch (type) {
            case 0:
                return false;
            default:
                // Short-circuit order: pushDiffStream() is queried only when slide is 1, and
                // fromBack() only when pushDiffStream() is true. Returning here happens before any
                // event is logged or action queued.
                if (slide == 1 && (this.diffStream.pushDiffStream() && this.fromBack())) {
                    return false;
                }

                // Logging and cover preload happen only after the link is accepted.
                if (fromNotification) {
                    EventLogger.onEvent(context, "open_push", "video", pushId, id);
                    this.preloadCover(id);
                }

                // With slide 1, this runs only when the check above did not return. fromBack() is
                // called again here and must be true for the main screen to be queued.
                if (slide == 1 && fromBack()) {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    // Unlike the detail handler, login state is not checked here. The tab is main
                    // with top tab 5, matching the extra below.
                    tabManager.changeBottomTab("main");
                    tabManager.changeTopTab(5L);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.putExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB", "main");
                    // Queued before FeedJumpAction, so run in order the main screen starts first
                    // and the feed target opens above it.
                    pendingCallbacks.add(new StartFeedIntentAction(mainIntent));
                }

                pendingCallbacks.add(new FeedJumpAction(this, context, id, declaredLabel, source, type, slide, showComment));
                subscribeActivityStatus(context);
                return true;
        }
    }

    /**
     * As in jumpToDetail, the third and fourth parameters receive act's label and source, in that
     * order.
     */
    final void jumpToFeed(Context context, long id, String source, String detailSource, int pushType, int slide, int showComment, Context context2) {
        if (MossProxy.iS(new Object[]{context, new Long(id), source, detailSource, new Integer(pushType), new Integer(slide),
                new Integer(showComment), context2}, this, changeQuickRedirect, false, 12604,
                new Class[]{Context.class, long.class, String.class, String.class, int.class, int.class, int.class,
                Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Long(id), source, detailSource, new Integer(pushType), new Integer(slide),
                    new Integer(showComment), context2}, this, changeQuickRedirect, false, 12604,
                    new Class[]{Context.class, long.class, String.class, String.class, int.class, int.class, int.class,
                    Context.class}, void.class);
            return;
        }
        // pushSlide needs only slide equal to 1 and fromBack() at jump time, with no user id
        // check, and no pushUserId is set.
        detailRouter.with(context, id, source, detailSource)
                .v1Source(source)
                .pushType(pushType)
                .pushSlide(slide == 1 && this.fromBack())
                .pushShowComment(showComment)
                .jump();
    }

    /**
     * Static counterpart used by StartFeedIntentAction; it starts the intent on the Context passed
     * to that action.
     */
    static final void startIntent(Intent intent, Context context) {
        if (MossProxy.iS(new Object[]{intent, context}, null, changeQuickRedirect, true, 12605,
                new Class[]{Intent.class, Context.class}, void.class)) {
            MossProxy.aD(new Object[]{intent, context}, null, changeQuickRedirect, true, 12605,
                    new Class[]{Intent.class, Context.class}, void.class);
            return;
        }
        context.startActivity(intent);
    }
}
