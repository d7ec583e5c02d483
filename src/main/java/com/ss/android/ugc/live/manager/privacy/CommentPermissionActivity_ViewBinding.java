/*
 * ButterKnife binding that finds each @BindView field of CommentPermissionActivity in the given
 * root view and wires five clickable views to onCommentPermissionItemClick. The back view is both
 * a field and a click target. The four container rows are click targets only and are kept in
 * private fields so unbind can detach their listeners. unbind clears the target's view fields and
 * those listeners, and throws if called a second time. Each click goes through a
 * DebouncingOnClickListener, whose doClick forwards to the activity unless MossProxy redirects it.
 */
package com.ss.android.ugc.live.manager.privacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class CommentPermissionActivity_ViewBinding<T extends CommentPermissionActivity> implements Unbinder {

    public static IMoss changeQuickRedirect;

    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Views with listeners are kept so unbind can remove them; each listener captures the target
     * activity.
     */
    private View backView;

    private View checkAllContainerView;

    private View checkMyFollowerContainerView;

    private View checkMyFollowingContainerView;

    private View checkMyMutualContainerView;

    public CommentPermissionActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing, and this text names the field and method
        // in that error.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onCommentPermissionItemClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // All five listeners call the same handler, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10046, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10046, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCommentPermissionItemClick(clicked);
            }
        });
        // These views have no listener, so only their references are stored on the target.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.myFollowerNumber = Utils.findRequiredViewAsType(source, R.id.my_follower_number, "field 'myFollowerNumber'", TextView.class);
        target.myFollowingNumber = Utils.findRequiredViewAsType(source, R.id.my_following_number, "field 'myFollowingNumber'", TextView.class);
        target.mutualNumber = Utils.findRequiredViewAsType(source, R.id.mutual_number, "field 'mutualNumber'", TextView.class);
        target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
        target.checkMyFollower = Utils.findRequiredViewAsType(source, R.id.check_my_follower, "field 'checkMyFollower'", CheckBox.class);
        target.checkMyFollowing = Utils.findRequiredViewAsType(source, R.id.check_my_following, "field 'checkMyFollowing'", CheckBox.class);
        target.checkMyMutual = Utils.findRequiredViewAsType(source, R.id.check_my_mutual, "field 'checkMyMutual'", CheckBox.class);
        // The container rows are not fields, so they are found with findRequiredView alone; the
        // local view is reused for each row in turn.
        view = Utils.findRequiredView(source, R.id.check_all_container, "method 'onCommentPermissionItemClick'");
        checkAllContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10047, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10047, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCommentPermissionItemClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_my_follower_container, "method 'onCommentPermissionItemClick'");
        checkMyFollowerContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10048, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10048, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCommentPermissionItemClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_my_following_container, "method 'onCommentPermissionItemClick'");
        checkMyFollowingContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10049, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10049, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCommentPermissionItemClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_my_mutual_container, "method 'onCommentPermissionItemClick'");
        checkMyMutualContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 10050, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 10050, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCommentPermissionItemClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10045, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10045, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of releasing
        // twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.back = null;
        t.title = null;
        t.myFollowerNumber = null;
        t.myFollowingNumber = null;
        t.mutualNumber = null;
        t.checkAll = null;
        t.checkMyFollower = null;
        t.checkMyFollowing = null;
        t.checkMyMutual = null;
        // Each listener is removed before its view reference is dropped, since afterwards the view
        // could not be reached.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.checkAllContainerView.setOnClickListener(null);
        this.checkAllContainerView = null;
        this.checkMyFollowerContainerView.setOnClickListener(null);
        this.checkMyFollowerContainerView = null;
        this.checkMyFollowingContainerView.setOnClickListener(null);
        this.checkMyFollowingContainerView = null;
        this.checkMyMutualContainerView.setOnClickListener(null);
        this.checkMyMutualContainerView = null;
        // Cleared last; this marks the binding as released for the check above.
        this.target = null;
    }
}
