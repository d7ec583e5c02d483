/*
 * View holder for a live-record row that shows up to three top-user avatars and a visitor count.
 * The constructor inflates the row and calls initViews, which installs a VisitorClickListener and
 * caches the child views. The binding paths used later depend on those cached views. bind takes a
 * LiveRoom, fills the avatars from its topUsers and formats userCount into the count text. Taps
 * come back through onVisitorClick, which may show a no-network toast.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import java.util.List;

public class VisitorViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    HSImageView avatarFirst;
    HSImageView avatarSecond;
    HSImageView avatarThird;
    TextView visitorCount;
    Context context;
    LiveRoom liveRoom;

    public VisitorViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_profile_record_item_visitor, viewGroup, false));
        // The parent's Context is kept for the network checks and the toast.
        this.context = viewGroup.getContext();
        initViews(this.itemView);
    }

    /**
     * Shows the no-network toast only when no network is available; the LiveRoom argument is not
     * used.
     */
    private void toastIfOffline(LiveRoom liveRoom) {
        if (MossProxy.iS(new Object[]{liveRoom}, this, changeQuickRedirect, false, 11888, new Class[]{LiveRoom.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveRoom}, this, changeQuickRedirect, false, 11888, new Class[]{LiveRoom.class}, Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(this.context)) {
            ToastUtils.displayToast(this.context, R.string.live_no_network);
        }
    }

    private void initViews(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11887, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11887, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The whole row is clickable, not only the avatars.
        view.setOnClickListener(new VisitorClickListener(this));
        this.avatarFirst = (HSImageView) view.findViewById(R.id.visitor_header_fisrt);
        this.avatarSecond = (HSImageView) view.findViewById(R.id.visitor_header_second);
        this.avatarThird = (HSImageView) view.findViewById(R.id.visitor_header_third);
        this.visitorCount = (TextView) view.findViewById(R.id.visitor_count);
    }

    final void onVisitorClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11891, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11891, new Class[]{View.class}, Void.TYPE);
        } else if (AppConfig2.IS_I18N || !NetworkUtils.isMobile(this.context)) {
            toastIfOffline(this.liveRoom);
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 11890, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 11890, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts to LiveRoom, so any other item type throws ClassCastException; a null item is
            // passed on and then skipped.
            bind((LiveRoom) item, position);
        }
    }

    public void bind(LiveRoom liveRoom, int position) {
        List<User> list;
        ImageModel imageModel = null;
        if (MossProxy.iS(new Object[]{liveRoom, new Integer(position)}, this, changeQuickRedirect, false, 11889, new Class[]{LiveRoom.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveRoom, new Integer(position)}, this, changeQuickRedirect, false, 11889, new Class[]{LiveRoom.class, Integer.TYPE}, Void.TYPE);
        } else if (liveRoom != null) {
            if (!(liveRoom == null || (list = liveRoom.topUsers) == null)) {
                // The three-slot array bounds the copy: with five users only the first three are
                // copied, and with two the array becomes [u0, u1, null].
                User[] userArr = new User[3];
                list.subList(0, Math.min(userArr.length, list.size())).toArray(userArr);
                // Slots fill the avatars in reverse order: user 0 goes to avatarThird and user 2
                // to avatarFirst. An empty slot binds a null thumbnail, so with two users
                // avatarFirst gets null.
                ImageUtils.bindAvatar(this.avatarThird, userArr[0] == null ? null : userArr[0].getAvatarThumb());
                ImageUtils.bindAvatar(this.avatarSecond, userArr[1] == null ? null : userArr[1].getAvatarThumb());
                HSImageView hSImageView = this.avatarFirst;
                if (userArr[2] != null) {
                    imageModel = userArr[2].getAvatarThumb();
                }
                ImageUtils.bindAvatar(hSImageView, imageModel);
            }
            // Runs even when topUsers is null, so the count text is always updated for a non-null
            // room.
            this.visitorCount.setText(AppContextHolder.getString(R.string.current_visitor, Integer.valueOf(liveRoom.userCount)));
        }
    }
}
