/*
 * Shows five push-notification toggles for the current user. onCreate binds the views and sets
 * each toggle from the cached User2. A click flips the toggle at once and sends the new value to
 * the privacy repository; four of the five handlers also log an event. The observer from
 * createUpdateObserver flips the toggle back and shows an error toast on failure. On completion it
 * writes the value into the User2 captured earlier and saves it through userCenter.update. The
 * type number 1 to 5 links each click handler to its case in updateUser.
 */
package com.ss.android.ugc.live.manager.ui;

import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PushManageActivity extends BaseManageActivity {
    public static IMoss changeQuickRedirect;
    /**
     * These fields are assigned by PushManageActivity_ViewBinding when ButterKnife.bind runs, so
     * they are null before that call in onCreate.
     */
    @BindView(R.id.comment_push)
    CheckedTextView commentPushView;
    @BindView(R.id.digg_push)
    CheckedTextView diggPushView;
    @BindView(R.id.follow_push)
    CheckedTextView followPushView;
    @BindView(R.id.video_recommend_push)
    CheckedTextView videoRecommendPushView;
    @BindView(R.id.video_recommend_follow_push)
    CheckedTextView videoRecommendFollowView;
    @BindView(R.id.title)
    TextView mTitle;

    @OnClick(R.id.back)
    public void onBackClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10304, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10304, new Class[0], Void.TYPE);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10303, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10303, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_manage);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // reading the toggles before this line would hit null fields.
        ButterKnife.bind(this);
        // Requires a logged-in user: the result of currentUser is dereferenced below without a
        // null check.
        User2 user = userCenter.currentUser();
        mTitle.setText(R.string.push_manage);
        commentPushView.setChecked(user.isEnableCommentPush());
        followPushView.setChecked(user.isEnableFollowPush());
        diggPushView.setChecked(user.isEnableDiggPush());
        videoRecommendPushView.setChecked(user.isEnableVideoRecommendPush());
        videoRecommendFollowView.setChecked(user.isEnableVideoRecommendFollowPush());
    }

    /**
     * Flips the checked state in place and ignores a null view; it serves both for the immediate
     * flip on click and for undoing it on error.
     */
    public void reverseCheckedTextView(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10311, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10311, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            view.setChecked(!view.isChecked());
        }
    }

    @OnClick(R.id.comment_push)
    public void onCommentPushClick(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10305, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10305, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        // The toggle is flipped before the request, so isChecked() below is already the new value
        // that is sent and logged. For example, an unchecked toggle becomes checked,
        // updateCommentPush(true) is called, and the event value is 1.
        reverseCheckedTextView(view);
        // Comment push goes through its own repository method, while the other toggles use
        // setPrivacy with a key.
        allowSettingRepository.updateCommentPush(view.isChecked())
                .subscribe(createUpdateObserver(view, 1));
        EventLogger.onEvent(this, "notification_setting", "comment", view.isChecked() ? 1L : 0L, 0L);
    }

    @OnClick(R.id.digg_push)
    public void onDiggPushClick(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10306, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10306, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        reverseCheckedTextView(view);
        // The type given to createUpdateObserver must match the case in updateUser; 2 sets the
        // digg flag.
        allowSettingRepository.setPrivacy("push_digg", view.isChecked())
                .subscribe(createUpdateObserver(view, 2));
        EventLogger.onEvent(this, "notification_setting", "like_videoandcomment", view.isChecked() ? 1L : 0L, 0L);
    }

    @OnClick(R.id.follow_push)
    public void onFollowPushClick(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10307, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10307, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        reverseCheckedTextView(view);
        // Type 3 maps to the follow flag in updateUser.
        allowSettingRepository.setPrivacy("push_follow", view.isChecked())
                .subscribe(createUpdateObserver(view, 3));
        EventLogger.onEvent(this, "notification_setting", "follow", view.isChecked() ? 1L : 0L, 0L);
    }

    @OnClick(R.id.video_recommend_push)
    public void onVideoRecommendPushClick(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10308, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10308, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        reverseCheckedTextView(view);
        // Type 4 maps to the video-recommend flag in updateUser.
        allowSettingRepository.setPrivacy("push_video_recommend", view.isChecked())
                .subscribe(createUpdateObserver(view, 4));
        EventLogger.onEvent(this, "notification_setting", "video_recommend", view.isChecked() ? 1L : 0L, 0L);
    }

    @OnClick(R.id.video_recommend_follow_push)
    public void onVideoRecommendFollowPushClick(CheckedTextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10309, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10309, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        reverseCheckedTextView(view);
        // Unlike the other four handlers, this one logs no event; type 5 maps to the
        // video-recommend-follow flag.
        allowSettingRepository.setPrivacy("push_video_post", view.isChecked())
                .subscribe(createUpdateObserver(view, 5));
    }

    /**
     * Returns an observer whose callbacks close over the view, the type and the user read at this
     * moment. The result is applied to that User2 object, not to whatever currentUser returns
     * later.
     */
    private Observer<String> createUpdateObserver(final CheckedTextView view, final int type) {
        if (MossProxy.iS(new Object[]{view, new Integer(type)}, this, changeQuickRedirect, false, 10310, new Class[]{CheckedTextView.class, Integer.TYPE}, Observer.class)) {
            return (Observer<String>) MossProxy.aD(new Object[]{view, new Integer(type)}, this, changeQuickRedirect, false, 10310, new Class[]{CheckedTextView.class, Integer.TYPE}, Observer.class);
        }
        final User2 user = userCenter.currentUser();
        return new Observer<String>() {
            public static IMoss changeQuickRedirect;

            // Only the terminal events matter here: the Disposable is not kept and any emitted
            // response string is ignored.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 10313, new Class[]{Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 10313, new Class[]{Throwable.class}, Void.TYPE);
                } else {
                    // Undoes the flip made on click, so the toggle again shows the stored setting.
                    reverseCheckedTextView(view);
                    ToastUtils.displayToast(PushManageActivity.this, R.string.ss_error_unknown);
                }
            }

            @Override
            public void onComplete() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10314, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10314, new Class[0], Void.TYPE);
                } else {
                    // Reads the state from the view at completion time rather than keeping the
                    // value that was sent.
                    boolean checked = view.isChecked();
                    updateUser(user, type, checked);
                }
            }
        };
    }

    /**
     * Copies one flag into the user and saves it through userCenter.update; a type outside 1 to 5
     * matches no case and changes nothing. For example, type 3 with checked true calls
     * setEnableFollowPush(true) and then update(user).
     */
    public void updateUser(User2 user, int type, boolean checked) {
        if (MossProxy.iS(new Object[]{user, new Integer(type), new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10312, new Class[]{User2.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, new Integer(type), new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10312, new Class[]{User2.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        switch (type) {
            case 1:
                user.setEnableCommentPush(checked);
                userCenter.update(user);
                break;
            case 2:
                user.setEnableDiggPush(checked);
                userCenter.update(user);
                break;
            case 3:
                user.setEnableFollowPush(checked);
                userCenter.update(user);
                break;
            case 4:
                user.setEnableVideoRecommendPush(checked);
                userCenter.update(user);
                break;
            case 5:
                user.setEnableVideoRecommendFollowPush(checked);
                userCenter.update(user);
                break;
        }
    }

    // Calls the super method picked by the hash of the given name.
    private Object proxySuper682a(String name, Object[] args) {
        switch (name.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                break;
        }
        // Returns null in every case, including after the onCreate branch, because that super
        // method has no result; a name that matches no case does nothing.
        return null;
    }
}
