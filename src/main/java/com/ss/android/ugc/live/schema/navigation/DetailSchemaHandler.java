/*
 * Turns a type-0 schema link into deferred navigation. act reads id, label, source, push and slide
 * values from Params, adds one to three ValueAction objects to pendingCallbacks, then calls
 * subscribeActivityStatus. The queued actions call back into this class: StartIntentAction into
 * startIntent, ProfileOpenAction into openUserProfile, and DetailJumpAction into jumpToDetail,
 * which builds the route through detailRouter. Other types are declined, and FeedSchemaHandler in
 * turn declines type 0.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

public class DetailSchemaHandler extends BaseFeedHandler {
    public static IMoss changeQuickRedirect;

    public DetailSchemaHandler(ActivityMonitor activityMonitor, TabSwitcher tabSwitcher,
        DetailNavigator detailNavigator, DiffStreamController diffStreamController,
        PreloadManager preloadManager) {
        super(activityMonitor, tabSwitcher, detailNavigator, diffStreamController, preloadManager);
    }

    /**
     * Returns true only for type 0, and only after queueing. A missing type reads as -1 and
     * returns false without queueing anything.
     */
    @Override
    public boolean act(Context context, String schema, Params params) {
        if (MossProxy.iS(new Object[]{context, schema, params}, this, changeQuickRedirect, false, 12596,
                new Class[]{Context.class, String.class, Params.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{context, schema, params}, this, changeQuickRedirect, false, 12596,
                    new Class[]{Context.class, String.class, Params.class}, boolean.class);
        }
        // A missing id reads as -1 and is passed to the queued action as is.
        long id = params.getLong("id", -1L);
        String declaredLabel = params.getString("detail_label");
        if (declaredLabel == null) {
            declaredLabel = "web";
        }

        // Source falls back to the label. With neither key present both are "web"; with only
        // detail_label=push both are "push".
        String source = params.getString("detail_source");
        if (source == null) {
            source = declaredLabel;
        }

        // pushId is used only for the open_push event, which is logged only when from_notification
        // is set.
        boolean fromNotification = params.getBoolean("from_notification");
        long pushId = params.getLong("push_id");
        int type = params.getInt("type", -1);
        int slide = params.getInt("slide", 0);
        int showComment = params.getInt("show_comment", 0);

        // A userId of 0 (the default) or less turns off both the profile back stack below and the
        // pushSlide flag in jumpToDetail.
        long userId = params.getLong("user_id", 0L);

        switch (type) {
            case 0:
                if (fromNotification) {
                    EventLogger.onEvent(context, "open_push", "video", pushId, id);
                    this.preloadCover(id);
                }
                // Login state picks the tab: follow when logged in, otherwise main with top tab 5.
                // The same tab name goes into the MAIN_SWITCH_TAB extra.
                boolean isLogin = DependencyHolder.combinationGraph().provideIUserCenter().isLogin();

                // 推上去的场景且能获取到用户ID，比较特殊需要构建返回栈
                if (slide == 1 && fromBack() && userId > 0) {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    if (isLogin) {
                        tabManager.changeBottomTab("follow");
                    } else {
                        tabManager.changeBottomTab("main");
                        tabManager.changeTopTab(5L);
                    }
                    // CLEAR_TOP reuses a MainActivity already in the task and closes activities
                    // above it, so the rebuilt stack starts from main.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.putExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB", isLogin ? "follow" : "main");
                    // Queued in this order: main screen, then profile, then detail. Run in that
                    // order, the detail page ends up above the profile, which sits above main.
                    pendingCallbacks.add(new StartIntentAction(mainIntent));
                    pendingCallbacks.add(new ProfileOpenAction(userId, declaredLabel));
                }
                // Queued for every type-0 link, whether or not the back stack was built.
                pendingCallbacks.add(new DetailJumpAction(this, context, id, declaredLabel, source, type, userId, slide, showComment));

                subscribeActivityStatus(context);
                return true;
            default:
                return false;
        }
    }

    /**
     * The parameter names differ from what the caller passes. DetailJumpAction passes the detail
     * label as source and the detail source as detailSource. So with detail_label=push and no
     * detail_source, both with() and v1Source get push.
     */
    final void jumpToDetail(Context context, long id, String source, String detailSource, int pushType, long userId, int slide, int showComment, Context context2) {
        if (MossProxy.iS(new Object[]{context, new Long(id), source, detailSource, new Integer(pushType), new Long(userId),
                new Integer(slide), new Integer(showComment), context2}, this, changeQuickRedirect, false, 12597,
                new Class[]{Context.class, long.class, String.class, String.class, int.class, long.class, int.class,
                int.class, Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Long(id), source, detailSource, new Integer(pushType), new Long(userId),
                    new Integer(slide), new Integer(showComment), context2}, this, changeQuickRedirect, false, 12597,
                    new Class[]{Context.class, long.class, String.class, String.class, int.class, long.class, int.class,
                    int.class, Context.class}, void.class);
            return;
        }
        // pushSlide repeats act's back-stack test: userId above 0, slide equal to 1, and
        // fromBack(). fromBack() is evaluated again here when the jump runs, not carried over from
        // act.
        detailRouter.with(context, id, source, detailSource)
                .v1Source(source)
                .pushType(pushType)
                .pushSlide(userId > 0 && slide == 1 && this.fromBack())
                .pushShowComment(showComment)
                .pushUserId(userId)
                .jump();
    }

    /**
     * Static so StartIntentAction can call it without a handler instance. It starts the intent on
     * the Context handed to that action.
     */
    static final void startIntent(Intent intent, Context context) {
        if (MossProxy.iS(new Object[]{intent, context}, null, changeQuickRedirect, true, 12599,
                new Class[]{Intent.class, Context.class}, void.class)) {
            MossProxy.aD(new Object[]{intent, context}, null, changeQuickRedirect, true, 12599,
                    new Class[]{Intent.class, Context.class}, void.class);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The label fills both the third and fourth arguments of UserProfileActivity.startActivity,
     * and empty strings fill the last two.
     */
    static final void openUserProfile(long userId, String detailLabel, Context context) {
        if (MossProxy.iS(new Object[]{new Long(userId), detailLabel, context}, null, changeQuickRedirect, true, 12598,
                new Class[]{long.class, String.class, Context.class}, void.class)) {
            MossProxy.aD(new Object[]{new Long(userId), detailLabel, context}, null, changeQuickRedirect, true, 12598,
                    new Class[]{long.class, String.class, Context.class}, void.class);
            return;
        }
        UserProfileActivity.startActivity(context, userId, detailLabel, detailLabel, "", "");
    }
}
