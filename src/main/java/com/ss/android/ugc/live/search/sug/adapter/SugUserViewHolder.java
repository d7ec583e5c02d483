/*
 * Holder for a user suggestion row. bind stores the item, its user and the query. It then draws
 * the avatar with either a red live animation or a verification badge, the nickname with the query
 * highlighted, and a formatted follower count, and it sets a row click listener. A tap on the head
 * goes to onHeadClick through the generated binding, and a tap elsewhere on the row goes to
 * openProfile through UserClickListener. Both open the profile and send V3Utils events, and
 * attaching to the window sends a show event. All of these read the fields written by bind.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.search.sug.util.SpanHighlighter;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons;

public class SugUserViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Filled by SugUserViewHolder_ViewBinding through the ButterKnife.bind call in the
     * constructor. It also gets the click listener that calls onHeadClick.
     */
    @BindView(R.id.head)
    LiveHeadView liveHeadView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;

    /**
     * These three fields are written only when bind passes its null checks. A later bind that
     * returns early leaves the previous row's values in place.
     */
    private User user;
    private String searchQuery;
    private SugResponse item;
    /**
     * Passed to showLiveAnimation when the user has a live room.
     */
    private static final Integer liveAnimationDuration = 1600;

    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13070, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13070, new Class[0], Void.TYPE);
            return;
        }
        // The superclass runs first, then the show event is sent. It is sent on every call, so a
        // row scrolled away and back is reported again.
        super.onViewAttachedToWindow();
        reportCardShow();
    }

    private void reportCardShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13071, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13071, new Class[0], Void.TYPE);
        } else if (user != null) {
            String requestId = item != null ? item.reqId : "";
            // The show event carries the user id and the item's reqId under both search_id and
            // request_id.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "function", "search_sug").putModule("recommend")
                    .putUserId(user.getId()).put("search_id", item.reqId).put("request_id", requestId).submit("recommend_card_show");
        }
    }

    private void reportProfileClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13072, new Class[0], Void.TYPE);
        } else {
            String requestId = item != null ? item.reqId : "";
            // The enter_profile click event adds the searched text stored by bind as
            // search_content.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", "search_sug").putModule("recommend")
                    .putUserId(user.getId()).put("search_content", searchQuery).put("search_id", item.reqId).put("request_id", requestId).submit("enter_profile");
        }
    }

    @OnClick(R.id.head)
    public void onHeadClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13073, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13073, new Class[0], Void.TYPE);
        } else if (user != null) {
            // These defaults are used in the event when no item has been bound.
            String requestId = "", searchContent = "";
            if (item != null) {
                requestId = item.reqId;
                searchContent = item.originQuery;
            }
            // sug_query_click is sent first. reportProfileClick then sends enter_profile, and only
            // after that does the profile screen start.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_sug").putModule("recommend")
                    .put("search_content", searchContent).put("request_id", requestId).put("search_id", item.reqId).submit("sug_query_click");
            Context context = itemView.getContext();
            reportProfileClick();
            // Opens with the same source arguments as openProfile, so both tap paths reach the
            // same screen.
            UserProfileActivity.startActivity(context, user.getId(), "recommend",
                    "search_sug", "", "");

        }
    }

    public SugUserViewHolder(View itemView) {
        super(itemView);
        // Binding here creates the view binding that assigns liveHeadView, name and desc and wires
        // the head click.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called when the item view is clicked; opens the user's profile.
     */
    final void openProfile(final View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13075, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13075, new Class[]{View.class}, Void.TYPE);
        } else {
            // Unlike onHeadClick, this path starts the profile first and sends only the
            // enter_profile event.
            final Context context = itemView.getContext();
            UserProfileActivity.startActivity(context, user.getId(), "recommend",
                    "search_sug", "", "");
            reportProfileClick();
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13074, new Class[]{Object.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13074, new Class[]{Object.class, int.class}, Void.TYPE);
        } else {
            // Casts the item and delegates to the typed overload; the cast fails for anything that
            // is not a SugResponse.
            bind((SugResponse) item, position);
        }
    }

    public void bind(SugResponse item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13069, new Class[]{SugResponse.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13069, new Class[]{SugResponse.class, int.class}, Void.TYPE);
            return;
        }
        // A null item or a null user leaves every view and field from the earlier bind unchanged.
        if (item == null || item.user == null) {
            return;
        }
        this.item = item;
        this.user = item.user;
        searchQuery = item.originQuery;
        VHeadView head = liveHeadView.getHeadView();
        ImageUtils.bindAvatar(head, item.user.getAvatarThumb());
        // A positive live room id shows the red live animation and hides the badge. Otherwise live
        // effects are turned off and the badge comes from AvatarVerifyIcons, where -1 means no
        // badge.
        if (item.user.getLiveRoomId() > 0) {
            liveHeadView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, true, liveAnimationDuration);
            head.setVAble(false);
        } else {
            liveHeadView.disableAllLiveEffect();
            int resId = AvatarVerifyIcons.getAvatarVResId(item.user);
            if (resId == -1) {
                head.setVAble(false);
            } else {
                head.setVResId(resId);
                head.setVAble(true);
            }
        }
        String nickName = item.user.getNickName();
        // When the nickname is empty, the name view is cleared.
        if (!TextUtils.isEmpty(nickName)) {
            // The nickname, the originQuery and the highlight color are passed to SpanHighlighter,
            // and its result is shown.
            name.setText(SpanHighlighter.getColorString(item.user.getNickName(), item.originQuery
                    , AppContextHolder.getColor(R.color.search_result_hightlight_color)));
        } else {
            name.setText("");
        }

        // Reads from the user field just set from item.user, so it is the same object.
        long fansCount = user.getClusterFollowerCount();
        // When the count is zero or less, desc is cleared. Otherwise the count goes through
        // CountFormatter and is placed inside sug_fans_count.
        if (fansCount > 0) {
            String displayCountStr = CountFormatter.getDisplayCount(fansCount);
            String sugFansCount = AppContextHolder.getString(R.string.sug_fans_count, displayCountStr);
            desc.setText(sugFansCount);
        } else {
            desc.setText("");
        }

        // A new listener is created on every bind and replaces the one set on the previous bind.
        itemView.setOnClickListener(new UserClickListener(this));
    }

    // Invoked by name from hotfix patches to reach super implementations.
    private Object proxySuper6b3e(String methodName, Object[] args) {
        // Only one case exists, calling the superclass onViewAttachedToWindow. Every name, matched
        // or not, returns null.
        switch (methodName.hashCode()) {
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            default:
                break;
        }
        return null;
    }
}
