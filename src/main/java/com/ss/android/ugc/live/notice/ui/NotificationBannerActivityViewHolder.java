/*
 * Renders one activity-banner notice row. bind stores the Notice and fills the avatar, name, join
 * text, tag, title and an optional image from its NoticeDetail. onClick later reads the stored
 * notice: the avatar or name opens the user's profile, and the row root opens the notice's schema
 * URL. Clicks therefore rely on bind having run at least once.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.schema.SchemaUtils;

public class NotificationBannerActivityViewHolder extends LiveNoticeViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Last bound notice; null before the first bind.
     */
    private Notice notice;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.activity)
    TextView mActivity;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.join)
    TextView mJoin;
    @BindView(R.id.head)
    VHeadView mAvatar;

    public NotificationBannerActivityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Notice notice) {
        if(MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10749, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10749, new Class[]{Notice.class}, Void.TYPE);
        } else {
            // Stored so that click handling acts on the notice this row currently shows, which is
            // replaced on every bind.
            this.notice = notice;
            // The content is used without a null check, so a notice without content throws
            // NullPointerException here.
            NoticeDetail detail = notice.getContent();
            NoticeNavigator.bindHead(mAvatar, detail.getUser());
            mName.setText(detail.getNickName());
            mJoin.setText(detail.getJoinText());
            mActivity.setText(detail.getTag());
            mTitle.setText(detail.getTitle());
            // The image is hidden when the height is 0 or the URL list is empty; width is not
            // checked. For example, height 0 with three URLs still hides the image.
            if(detail.getHeight() == 0 || Lists.isEmpty(detail.getImageUrl())) {
                mImage.setVisibility(View.GONE);
            } else {
                mImage.setVisibility(View.VISIBLE);
                ImageModel model = new ImageModel();
                model.setUrls(detail.getImageUrl());
                model.setHeight(detail.getHeight());
                model.setWidth(detail.getWidth());
                PicassoImageLoader.loadImage(mImage, model);
            }

        }
    }

    /**
     * Only these three ids reach the method. head and name share the profile path, and everything
     * else, here only root, falls to the schema URL.
     */
    @OnClick({R.id.head, R.id.name, R.id.root})
    void onClick(View v) {
        if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10750, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10750, new Class[]{View.class}, Void.TYPE);
        } else {
            switch(v.getId()) {
                case R.id.head:
                case R.id.name:
                    this.openProfile();
                    break;
                default:
                    // If bind has not run yet, notice is null and this line throws
                    // NullPointerException.
                    SchemaUtils.openScheme(itemView.getContext(), this.notice.getContent().getSchemaUrl(), "");
            }

        }
    }

    /**
     * Returns true when the notice has a user and the profile was opened, and false when there is
     * no user; onClick does not use the result.
     */
    private boolean openProfile() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10751, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10751, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            User user = this.notice.getContent().getUser();
            if(user != null) {
                NoticeNavigator.goToProfile(this.itemView.getContext(), user);
                return true;
            } else {
                return false;
            }
        }
    }
}
