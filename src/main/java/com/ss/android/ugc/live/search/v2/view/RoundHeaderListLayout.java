/*
 * Lays out a row of round user avatars that overlap, pinned to the left (start) or right (end)
 * edge and centered vertically. setUserRoundHeadView clears the layout, puts the users in order
 * and builds one bordered avatar per user through createAvatarView. Each avatar then passes
 * through the overridden addView, which anchors it to the chosen edge. Its margin comes from
 * calculateTotalOffset, which sums over the children already present. Margins are fixed at the
 * moment a view is added, so firstLocaLeft, offsetFactor and extraMargin must be set before the
 * avatars are added.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.widget.HSImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi RoundImageView layout
 */

public class RoundHeaderListLayout extends RelativeLayout {
    /**
     * Checked at the top of each method through MossProxy.iS. When that check is true, the
     * arguments go to MossProxy.aD and the method's own body is skipped.
     */
    public static IMoss changeQuickRedirect;

    private List<View> childViews = new ArrayList<>();
    private Context context;
    /**
     * Each earlier avatar pushes the next one along by width × offsetFactor. With 40px avatars and
     * 0.75 the step is 30px, so neighbours overlap by 10px.
     */
    private float offsetFactor = 0.75f; // multiply by offsetFactor to get the reduced margin when avatars overlap
    /**
     * Added once per earlier child, on top of that child's scaled width, which widens every step
     * after it.
     */
    private float extraMargin = AppContextHolder.dp2Px(0.0f);
    //whether the first child view is placed on the left or the right
    private boolean firstLocaLeft = false;

    public RoundHeaderListLayout(Context context) {
        super(context);
        this.context = context;
    }

    public RoundHeaderListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RoundHeaderListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Read in addView and setUserRoundHeadView, so it only affects avatars added after the call.
     * Existing children keep their anchor and margin.
     */
    public void setFirstLocaLeft(boolean firstLocaLeft) {
        this.firstLocaLeft = firstLocaLeft;
    }


    public void setOffsetFactor(float offsetFactor) {
        this.offsetFactor = offsetFactor;
    }

    public void setExtraMargin(float extraMargin) {
        this.extraMargin = extraMargin;
    }

    /**
     * Replaces the current avatars with one square avatar per user, each childViewSize pixels
     * wide. In both anchor modes the users read left to right in list order.
     */
    public void setUserRoundHeadView(List<User> users, int childViewSize) {
        if (MossProxy.iS(new Object[]{users, new Integer(childViewSize)}, this, changeQuickRedirect, false, 13436, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{users, new Integer(childViewSize)}, this, changeQuickRedirect, false, 13436, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An empty list returns before removeAllViews, so the avatars from an earlier call stay
        // visible.
        if (Lists.isEmpty(users)) {
            return;
        }

        // Clearing first matters because calculateTotalOffset sums the current children. Stale
        // children would push the new avatars further from the edge.
        removeAllViews();

        ArrayList<User> reverseUsers = new ArrayList<>();
        // Right anchoring reverses the list. With users A, B, C and 30px steps, C is added first
        // at margin 0 on the right, B at 30 and A at 60. A, B, C still read left to right, and A,
        // added last, is drawn on top.
        if (!firstLocaLeft) {
            for (int i = users.size() - 1; i >= 0; i--) {
                reverseUsers.add(users.get(i));
            }
        } else {
            reverseUsers.addAll(users);
        }

        for (User user : reverseUsers) {
            HSImageView imageView = createAvatarView(childViewSize);
            ImageUtils.bindAvatar(imageView, user.getAvatarThumb());
            addView(imageView);
        }
    }

    /**
     * Builds one square avatar with a white border whose width comes from a dimension resource.
     * The size given here becomes the layout width that calculateTotalOffset later reads.
     */
    private HSImageView createAvatarView(int size) {
        if (MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 13437, new Class[]{Integer.TYPE}, HSImageView.class)) {
            return (HSImageView) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 13437, new Class[]{Integer.TYPE}, HSImageView.class);
        }
        HSImageView imageView = new HSImageView(context);
        imageView.setBorderColor(context.getResources().getColor(R.color.white));
        imageView.setBorderWidth((int) context.getResources().getDimension(R.dimen.search_result_user_hidden_border_width));
        imageView.setType(0);
        imageView.setLayoutParams(new LayoutParams(size, size));
        return imageView;
    }

    /**
     * Only this one-argument overload is overridden. It keeps just the child's width and height,
     * pins the child to the chosen edge and centers it vertically. Where the API level allows, it
     * sets both the absolute margin and the start/end margin.
     */
    @Override
    public void addView(View child) {
        if (MossProxy.iS(new Object[]{child}, this, changeQuickRedirect, false, 13438, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{child}, this, changeQuickRedirect, false, 13438, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The child must already carry layout params, as createAvatarView provides.
        LayoutParams layoutParams = new LayoutParams(child.getLayoutParams().width, child.getLayoutParams().height);
        if (firstLocaLeft) {
            layoutParams.addRule(ALIGN_PARENT_LEFT, TRUE);
            layoutParams.addRule(CENTER_VERTICAL, TRUE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.addRule(ALIGN_PARENT_START, TRUE);
            }
            // Computed before super.addView, so the sum covers only earlier children and the first
            // avatar sits flush at margin 0.
            int margin = calculateTotalOffset();
            layoutParams.leftMargin = margin;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(margin);
            }
        } else {
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
            layoutParams.addRule(CENTER_VERTICAL, TRUE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.addRule(ALIGN_PARENT_END, TRUE);
            }
            int margin = calculateTotalOffset();
            layoutParams.rightMargin = margin;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginEnd(margin);
            }
        }
        super.addView(child, layoutParams);
    }

    /**
     * Sums width × offsetFactor + extraMargin over the current children. Three 33px children at
     * 0.75 with no extra margin give 74.25, which is truncated to 74.
     */
    private int calculateTotalOffset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13439, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13439, new Class[0], Integer.TYPE)).intValue();
        }
        float offset = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View childView = this.getChildAt(i);
            offset += childView.getLayoutParams().width * offsetFactor + extraMargin;
        }
        return (int) offset;
    }

}
