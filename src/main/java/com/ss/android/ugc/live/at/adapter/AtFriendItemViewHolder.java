/*
 * Binds one at-friend row and reports when it is selected. The constructor binds views with
 * ButterKnife, keeps the owning AtFriendActivity and reads logging parameters from the first
 * varargs element. bind fills the nickname and avatar and attaches an AtFriendClickListener. A
 * click comes back to onItemClick, which hands the user to the activity and then submits a click
 * event built from the parsed source and enter-from values and a module derived from the user's
 * type.
 */
package com.ss.android.ugc.live.at.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.at.model.AtUserModel;

import java.util.Map;

public class AtFriendItemViewHolder extends BaseViewHolder<AtUserModel> {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.at_friend_nickname)
    TextView nickname;

    @BindView(R.id.at_friend_avatar)
    VHeadView avatar;

    @BindDimen(R.drawable.bg_rec_user_layout)
    int size;
    protected String eventModule;
    protected String eventPage;
    protected String logPb;
    private AtFriendActivity activity;
    protected String enterFrom;
    protected String source;

    protected String requestId;

    /**
     * Maps AtUserModel.type to the event module: 2 gives historical_record, 3 gives follow_list
     * and 4 gives search_list. Any other type yields null, which is passed to putModule as it is.
     */
    private String getModuleName(AtUserModel atUserModel) {
        switch (atUserModel.type) {
            case 2:
                return "historical_record";
            case 3:
                return "follow_list";
            case 4:
                return "search_list";
        }
        return null;
    }

    private void parseParams(Object[] paramsArray) {
        if (MossProxy.iS(new Object[]{paramsArray}, this, changeQuickRedirect, false, 4274, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{paramsArray}, this, changeQuickRedirect, false, 4274, new Class[]{Object[].class}, Void.TYPE);
            return;
        }
        // The first element must be a Map; otherwise an IllegalArgumentException is thrown, and an
        // empty array fails the same way. Because the constructor calls this method, the holder is
        // then never built. Elements after the first are ignored.
        if (paramsArray.length <= 0 || !(paramsArray[0] instanceof Map)) {
            throw new IllegalArgumentException();
        }
        // This is an unchecked cast, so values are read as String. Any key the map lacks leaves
        // its field null.
        Map<String, String> params = (Map<String, String>) paramsArray[0];
        eventPage = params.get("event_page");
        enterFrom = params.get("enter_from");
        this.source = params.get("source");
        eventModule = params.get("event_module");
        logPb = params.get("log_pb");
        requestId = params.get("request_id");
    }

    @Override
    public void bind(AtUserModel model, int position) {
        if (MossProxy.iS(new Object[]{model, position}, this, changeQuickRedirect, false, 4273, new Class[]{AtUserModel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model, position}, this, changeQuickRedirect, false, 4273, new Class[]{AtUserModel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.nickname.setText(model.getNickname());
        // Without an avatar nothing is loaded; a pending load for the row's previous user is
        // cancelled and the image view is cleared.
        if (model.getAvatar() != null) {
            PicassoImageLoader.loadAvatar(avatar, model.getAvatar());
        } else {
            PicassoImageLoader.cancelRequest(avatar);
            avatar.setImageDrawable(null);
        }
        // A new listener is set on each bind, so a recycled row always reports the user it
        // currently shows.
        itemView.setOnClickListener(new AtFriendClickListener(this, model));
    }

    final void onItemClick(AtUserModel user, View view) {
        if (MossProxy.iS(new Object[]{user, view}, this, changeQuickRedirect, false, 4276, new Class[]{AtUserModel.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, view}, this, changeQuickRedirect, false, 4276, new Class[]{AtUserModel.class, View.class}, Void.TYPE);
            return;
        }
        // The activity receives the user before the event is sent. Of the parsed parameters, only
        // source and enterFrom go into the event.
        this.activity.onAtResult(user);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", "at_friend_search").putSource(this.source).putEnterFrom(this.enterFrom).putUserId(user.getUserId()).putModule(getModuleName(user)).submit("at_friend_search_select");
    }

    public AtFriendItemViewHolder(View itemView, AtFriendActivity atFriendActivity, Object... parameters) {
        super(itemView);
        // Fills nickname, avatar and size from itemView before the activity is stored and the
        // parameters are parsed.
        ButterKnife.bind(this, itemView);
        this.activity = atFriendActivity;
        parseParams(parameters);
    }
}
