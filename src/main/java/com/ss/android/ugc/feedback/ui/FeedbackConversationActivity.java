/*
 * Title-bar screen that hosts FeedbackFragment, a write button that leads to the submit screen,
 * and an on-demand full-size image viewer. onCreate builds the views, reads the intent extras and
 * adds the fragment. It then creates the TaskInfo and ImageCache that showLargeImage later passes
 * to a lazily built FullImageDialog and ImageLoader. onStop pauses that loader; onDestroy
 * dismisses the dialog, stops the loader and cancels the TaskInfo. A RESULT_OK from the submit
 * screen is passed up the chain and closes this screen.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.feedback.image.FullImageDialog;
import com.ss.android.ugc.feedback.image.ImageLoader;

public class FeedbackConversationActivity extends TitleBarActivity {
    public static IMoss changeQuickRedirect;
    /**
     * True when this screen was opened from the submit screen. In that case the write button just
     * finishes this screen instead of starting another submit screen.
     */
    boolean mFromSubmit;
    private FullImageDialog mImageDialog;
    private ImageLoader mImageLoader;
    private ImageCache mImageManager;
    public String mSource;
    private TaskInfo mTaskInfo;
    private View mWriteView;
    /**
     * Upload id taken from the intent, or -1 when the extra is absent. It is forwarded to the
     * submit screen.
     */
    public int uploadId;

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2980, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2980, new Class[0], Void.TYPE);
            return;
        }
        this.mWriteView = findViewById(R.id.write_layout);
        // The branch below sets the final title: the conversation title, or my_feedback for
        // international builds.
        getTitleView().setText(getString(R.string.feedback_conversation_title));
        if (!AppConfig2.IS_I18N) {
            getTitleView().setText(getString(R.string.feedback_conversation_title));
        } else {
            getTitleView().setText(R.string.my_feedback);
        }
        this.mWriteView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 2985, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 2985, new Class[]{View.class}, Void.TYPE);
                } else if (FeedbackConversationActivity.this.mFromSubmit) {
                    FeedbackConversationActivity.this.finish();
                } else {
                    Intent intent = new Intent(FeedbackConversationActivity.this, SubmitFeedbackActivity.class);
                    intent.putExtra("upload_para_id", FeedbackConversationActivity.this.uploadId);
                    intent.putExtra("source", FeedbackConversationActivity.this.mSource);
                    // Request code 1 matches the check in onActivityResult.
                    FeedbackConversationActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * onCreate calls this after initViews. The click listener reads these fields only when tapped,
     * so it still sees the parsed values.
     */
    private void parseIntent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2979, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2979, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.uploadId = intent.getIntExtra("upload_para_id", -1);
            this.mSource = intent.getStringExtra("source");
        }
        this.mFromSubmit = intent.getBooleanExtra("from_submit_feedback_activity", false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback_conversation;
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2981, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2981, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // The loader exists only after the first showLargeImage call, which is why it is
        // null-checked here and in onDestroy.
        if (this.mImageLoader != null) {
            this.mImageLoader.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2982, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2982, new Class[0], Void.TYPE);
            return;
        }
        // Teardown order: the dialog is dismissed and cleared, the base class is destroyed, the
        // loader is stopped, and finally the shared TaskInfo is marked cancelled.
        if (this.mImageDialog != null) {
            this.mImageDialog.dismiss();
            this.mImageDialog = null;
        }
        super.onDestroy();
        if (this.mImageLoader != null) {
            this.mImageLoader.stop();
        }
        if (this.mTaskInfo != null) {
            this.mTaskInfo.setCanceled();
        }
    }

    /**
     * Starts the screen with no extras. parseIntent then leaves uploadId at -1, mSource null and
     * mFromSubmit false.
     */
    public static void start(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2977, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2977, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        context.startActivity(new Intent(context, FeedbackConversationActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 2978, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 2978, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        initViews();
        parseIntent();
        // commitAllowingStateLoss lets the fragment be added even after the state has been saved,
        // at the cost of that change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new FeedbackFragment()).commitAllowingStateLoss();
        // These must exist before showLargeImage runs, because it passes both of them to the
        // dialog and the loader.
        this.mTaskInfo = new TaskInfo();
        this.mImageManager = new ImageCache(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 2984, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 2984, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // The submit screen returned RESULT_OK. Passing it on lets a caller that started this
        // screen for result code 1, such as FeedbackActivity, finish as well.
        if (requestCode == 1 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    /**
     * Does nothing when the view is gone or the url is empty. If the dialog is already showing, it
     * is left unchanged, so a second request does not replace its image.
     */
    public void showLargeImage(String imageUrl, String imageKey, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{imageUrl, imageKey, bitmap}, this, changeQuickRedirect, false, 2983, new Class[]{String.class, String.class, Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageUrl, imageKey, bitmap}, this, changeQuickRedirect, false, 2983, new Class[]{String.class, String.class, Bitmap.class}, Void.TYPE);
        } else if (isViewValid() && !StringUtils.isEmpty(imageUrl)) {
            // The dialog and its loader are created lazily on first use
            if (this.mImageDialog == null) {
                this.mImageDialog = new FullImageDialog(this, this.mImageManager, true);
                // The same dialog fills two of the loader's parameters, and setImageLoader links
                // the loader back to it, so the two are built together once.
                this.mImageLoader = new ImageLoader(this, this.mTaskInfo, this.mImageManager, this.mImageDialog, this.mImageDialog);
                this.mImageDialog.setImageLoader(this.mImageLoader);
            }
            if (!this.mImageDialog.isShowing()) {
                this.mImageDialog.setImage(imageUrl, imageKey, bitmap);
                this.mImageDialog.show();
                // The image is set and the dialog shown before reload triggers loading.
                this.mImageDialog.reload();
            }
        }
    }
}
