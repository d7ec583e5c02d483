/*
 * Builds a horizontal bubble that shows notice counts as icon-and-number pairs, or a single avatar
 * row for a custom follow prompt. Every constructor ends in the three-argument one, which calls
 * init to set the orientation, the background and the pixel margins that addNoticeViews later
 * reads. setData and setCustomData each clear existing children first, so the latest call decides
 * the whole content. Each method body first asks MossProxy.iS whether to hand the call to
 * MossProxy.aD with the same arguments, and runs only when that returns false.
 */
package com.ss.android.ugc.live.main.redpoint.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.notice.model.NoticeCountInfo;

import java.util.List;

public class NoticeCountPopView extends LinearLayout {
    public static IMoss changeQuickRedirect;
    /**
     * Gap in pixels to the right of each icon, set once in init from 3dp.
     */
    private int iconMargin;
    /**
     * Gap in pixels to the right of each count text, set from 4.5dp; it also separates one pair
     * from the next.
     */
    private int textMargin;

    private void init() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9685, new Class[0], Void.TYPE)) {
            // 0 is LinearLayout.HORIZONTAL, so icons and counts sit in one row.
            setOrientation(0);
            // The int cast drops any fractional pixel left by the dp conversion.
            this.iconMargin = (int) UIUtils.dip2Px(getContext(), 3.0f);
            this.textMargin = (int) UIUtils.dip2Px(getContext(), 4.5f);
            setBackgroundResource(R.drawable.bg_notice_count_rectangle);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9685, new Class[0], Void.TYPE);
        }
    }

    public NoticeCountPopView(Context context) {
        this(context, null);
    }

    public void setData(List<NoticeCountInfo> dataList) {
        if (!MossProxy.iS(new Object[]{dataList}, this, changeQuickRedirect, false, 9687, new Class[]{List.class}, Void.TYPE)) {
            // Clearing first keeps repeated calls from stacking old pairs beside new ones; a null
            // or empty list therefore leaves the bubble empty.
            removeAllViews();
            addNoticeViews(dataList);
        } else {
            MossProxy.aD(new Object[]{dataList}, this, changeQuickRedirect, false, 9687, new Class[]{List.class}, Void.TYPE);
        }
    }

    private void addNoticeViews(List<NoticeCountInfo> dataList) {
        if (!MossProxy.iS(new Object[]{dataList}, this, changeQuickRedirect, false, 9686, new Class[]{List.class}, Void.TYPE)) {
            if (dataList != null && !dataList.isEmpty()) {
                // -2 is WRAP_CONTENT and gravity 16 is CENTER_VERTICAL; one params object is
                // reused for every icon and another for every text, so changing either one affects
                // all of them.
                LayoutParams imageViewLayoutParam = new LayoutParams(-2, -2);
                imageViewLayoutParam.rightMargin = this.iconMargin;
                imageViewLayoutParam.gravity = 16;
                LayoutParams textViewLayoutParam = new LayoutParams(-2, -2);
                textViewLayoutParam.rightMargin = this.textMargin;
                textViewLayoutParam.gravity = 16;
                // Example: entries (type 1, "3"), (type 2, "0") and (type 7, "5") add just two
                // children, the comment icon and "3"; the second is dropped by the "0" check and
                // the third by the default case.
                for (int i = 0; i < dataList.size(); i++) {
                    NoticeCountInfo info = dataList.get(i);
                    // Null entries are skipped, so one bad entry does not stop the rest of the
                    // list.
                    if (info != null) {
                        int type = info.getNoticeType();
                        String noticeCount = info.getNoticeCount();
                        // Only the exact string "0" is hidden; any other value, null included, is
                        // not equal to "0" and still gets a pair.
                        if (!TextUtils.equals("0", noticeCount)) {
                            // Both views are built before the type is known, so for an unknown
                            // type they are dropped by the continue below without ever being
                            // added.
                            ImageView imageView = new ImageView(getContext());
                            TextView textView = new TextView(getContext());
                            textView.setTextSize(13.0f);
                            textView.setTextColor(getResources().getColor(R.color.tab_text));
                            // 17 is Gravity.CENTER.
                            textView.setGravity(17);
                            switch (type) {
                                case 1:
                                    imageView.setImageResource(R.drawable.icon_bubble_comment);
                                    textView.setText(noticeCount);
                                    break;
                                case 2:
                                    imageView.setImageResource(R.drawable.icon_bubble_like);
                                    textView.setText(noticeCount);
                                    break;
                                case 3:
                                    imageView.setImageResource(R.drawable.icon_bubble_follow);
                                    textView.setText(noticeCount);
                                    break;
                                case 4:
                                    imageView.setImageResource(R.drawable.icon_bubble_fire_power);
                                    textView.setText(noticeCount);
                                    break;
                                default:
                                    // Unknown notice types are not shown
                                    continue;
                            }
                            // The icon goes in before its text, so each pair reads icon then
                            // number from left to right.
                            addView(imageView, imageViewLayoutParam);
                            addView(textView, textViewLayoutParam);
                        }
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[]{dataList}, this, changeQuickRedirect, false, 9686, new Class[]{List.class}, Void.TYPE);
        }
    }

    public NoticeCountPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so init runs exactly once whichever
     * constructor is used.
     */
    public NoticeCountPopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setCustomData(ImageModel icon, int type, String text) {
        if (!MossProxy.iS(new Object[]{icon, new Integer(type), text}, this, changeQuickRedirect, false, 9688, new Class[]{ImageModel.class, Integer.TYPE, String.class}, Void.TYPE)) {
            removeAllViews();
            // All three conditions must hold or the view stays empty after the clear above; type
            // is only checked for being positive and has no other effect here.
            if (icon != null && !StringUtils.isEmpty(text) && type > 0) {
                LayoutParams params = new LayoutParams(-2, -2);
                params.gravity = 16;
                // The inflated layout must contain views with ids avatar and content, which are
                // cast to VHeadView and TextView.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_follow_bubble, null);
                VHeadView avatarView = (VHeadView) contentView.findViewById(R.id.avatar);
                TextView followQuantityView = (TextView) contentView.findViewById(R.id.content);
                // PicassoImageLoader.loadAvatar puts the icon model into the avatar view.
                PicassoImageLoader.loadAvatar(avatarView, icon);
                followQuantityView.setText(text);
                addView(contentView, params);
            }
        } else {
            MossProxy.aD(new Object[]{icon, new Integer(type), text}, this, changeQuickRedirect, false, 9688, new Class[]{ImageModel.class, Integer.TYPE, String.class}, Void.TYPE);
        }
    }
}
