/*
 * Offers a routing url to a fixed list of feed handlers in order and reports success as soon as
 * one of them accepts it. The list is built once in the constructor, with FeedPushHandler first,
 * then DetailSchemaHandler, then FeedSchemaHandler. All three share the same collaborators.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.schema.handlers.BackgroundAwareAction;

import java.util.ArrayList;
import java.util.List;

public class CompositeSchemaHandler extends BackgroundAwareAction {
    public static IMoss changeQuickRedirect;
    private List<BaseFeedHandler> handlers = new ArrayList();

    @Override
    public boolean act(Context context, String url, Params params) {
        if (MossProxy.iS(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12590, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12590, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)).booleanValue();
        }
        // Order decides the outcome: a url that FeedPushHandler accepts never reaches the detail
        // or feed handlers. false comes back only when every handler declines.
        for (BaseFeedHandler handler : this.handlers) {
            if (handler.act(context, url, params)) {
                return true;
            }
        }
        return false;
    }

    /**
     * appService goes both to this action's super and to every child, and tabProvider is passed
     * only to FeedPushHandler. FeedPushHandler takes tabProvider before player, unlike the other
     * two constructors.
     */
    public CompositeSchemaHandler(ActivityMonitor appService, TabSwitcher tabManager, DetailNavigator repository, DiffStreamController diffStream, PreloadManager player, TabRepository tabProvider) {
        super(appService);
        this.handlers.add(new FeedPushHandler(appService, tabManager, repository, diffStream, tabProvider, player));
        this.handlers.add(new DetailSchemaHandler(appService, tabManager, repository, diffStream, player));
        this.handlers.add(new FeedSchemaHandler(appService, tabManager, repository, diffStream, player));
    }
}
