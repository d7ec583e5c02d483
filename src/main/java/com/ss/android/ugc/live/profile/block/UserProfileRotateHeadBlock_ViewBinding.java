/*
 * Connects the inflated header views to a UserProfileRotateHeadBlock. The constructor looks up
 * seven required views, casts the four that back the block's fields, and gives all seven a
 * debouncing click listener that forwards to the matching handler. Each count text and its
 * surrounding layout forward to the same handler, so a tap anywhere in the group acts the same.
 * unbind clears the block's fields, removes every listener and drops all references; because
 * target is nulled last, a second call throws IllegalStateException. Each listener and unbind
 * first call MossProxy.iS and pass the call to MossProxy.aD when it returns true.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class UserProfileRotateHeadBlock_ViewBinding<T extends UserProfileRotateHeadBlock> implements Unbinder {
    /**
     * Non-null from construction until unbind, whose null check uses it to detect an earlier
     * unbind.
     */
    protected T target;
    /**
     * This view and the six below are kept only so unbind can remove their listeners.
     */
    private View avatarView;
    private View followerCountView;
    private View publishCountView;
    private View followingCountView;
    private View followerCountLayout;
    private View publishCountLayout;
    private View followingCountLayout;
    /**
     * Passed into the MossProxy calls made by unbind.
     */
    public static IMoss changeQuickRedirect;

    /**
     * source is the root view that is searched. findRequiredView fails when an id is missing and
     * puts the description string into its error message.
     */
    public UserProfileRotateHeadBlock_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.user_avatar, "field 'mUserHeadView' and method 'onAvatarClick'");
        // castView checks that the view is a LiveHeadView before it is stored in the block's
        // field.
        target.mUserHeadView = Utils.castView(view, R.id.user_avatar, "field 'mUserHeadView'", LiveHeadView.class);
        this.avatarView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11565, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11565, new Class[]{View.class}, Void.TYPE);
                } else {
                    // target is the final constructor parameter captured here. It stays reachable
                    // through the listener until unbind removes the listener.
                    target.onAvatarClick();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.follower_count, "field 'mFollowerCount' and method 'handleFollower'");
        target.mFollowerCount = Utils.castView(view, R.id.follower_count, "field 'mFollowerCount'", TextView.class);
        this.followerCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11566, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11566, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handleFollower();
                }
            }
        });
        // The publish count text forwards to handlePublishCount, which acts only when publishCount
        // is positive.
        view = Utils.findRequiredView(source, R.id.publish_count, "field 'mPublishCount' and method 'handlePublishCount'");
        target.mPublishCount = Utils.castView(view, R.id.publish_count, "field 'mPublishCount'", TextView.class);
        this.publishCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11567, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11567, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handlePublishCount();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.following_count, "field 'mFollowingCount' and method 'handleFollowing'");
        target.mFollowingCount = Utils.castView(view, R.id.following_count, "field 'mFollowingCount'", TextView.class);
        this.followingCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11568, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11568, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handleFollowing();
                }
            }
        });
        // The three layouts back no field; they are looked up only to forward clicks to the same
        // handlers as their count texts.
        this.followerCountLayout = Utils.findRequiredView(source, R.id.follower_count_layout, "method 'handleFollower'");
        this.followerCountLayout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11569, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11569, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handleFollower();
                }
            }
        });
        // Gives a tap on the publish layout the same effect as a tap on the count text inside it.
        this.publishCountLayout = Utils.findRequiredView(source, R.id.publish_count_layout, "method 'handlePublishCount'");
        this.publishCountLayout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11570, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11570, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handlePublishCount();
                }
            }
        });
        // The last required lookup. If any id is missing, the constructor fails before a complete
        // binding exists.
        this.followingCountLayout = Utils.findRequiredView(source, R.id.following_count_layout, "method 'handleFollowing'");
        this.followingCountLayout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11571, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11571, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.handleFollowing();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11564, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11564, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A second unbind reaches this branch because target was nulled at the end of the
            // first.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Nulls the block's fields so it no longer holds the views, and any display call
                // made after this would find them null.
                target.mUserHeadView = null;
                target.mFollowerCount = null;
                target.mPublishCount = null;
                target.mFollowingCount = null;
                // Each listener is removed before its view reference is dropped, because
                // afterwards nothing here can reach the view to detach it.
                this.avatarView.setOnClickListener(null);
                this.avatarView = null;
                this.followerCountView.setOnClickListener(null);
                this.followerCountView = null;
                this.publishCountView.setOnClickListener(null);
                this.publishCountView = null;
                this.followingCountView.setOnClickListener(null);
                this.followingCountView = null;
                this.followerCountLayout.setOnClickListener(null);
                this.followerCountLayout = null;
                this.publishCountLayout.setOnClickListener(null);
                this.publishCountLayout = null;
                this.followingCountLayout.setOnClickListener(null);
                this.followingCountLayout = null;
                // Cleared last, which marks the binding as released for the check above.
                this.target = null;
            }
        }
    }
}
