/*
 * Screen that lets the user pick a reason and report a video, comment, user or ad. Static
 * launchers pack the target ids and an analytics bundle into the Intent, and onCreate reads them
 * back through parseIntent, quitting when no type is present. onCreate then connects the
 * ReportViewModel's reason list, selection, load state and result LiveData to the adapter, the
 * loading dialog and small observer classes. submit sends the report call that matches the type,
 * and onReportSucceeded shows a toast and schedules a delayed finish. Each method first lets
 * MossProxy take the call over through changeQuickRedirect before running its own body.
 */
package com.ss.android.ugc.live.report;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.recyclerview.ListDividerDecoration;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.ToastUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ReportActivity extends InjectableActivity {
    /**
     * Static hook read by the MossProxy.iS and aD pair at the top of each method here; when iS
     * reports a replacement for that method's key, aD runs it and the local body is skipped.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.reasons_list)
    RecyclerView recyclerView;

    @BindView(R.id.submit_reason)
    TextView submitBtn;

    ViewModelProvider.Factory viewModelFactory;

    public ReportViewModel viewModel;

    /**
     * Reason list adapter; onCreate calls setViewModel on it, so it has to be non-null by then,
     * and onSelectedChanged redraws its rows by position.
     */
    DelegatePagingAdapter<ReportReason> adapter;
    /**
     * Read from the Intent only when the report type is "ad", with default 0; for other types it
     * stays 0.
     */
    private long adId;

    /**
     * The target ids below default to -1 when the Intent lacks them, and the launchers also write
     * -1 into the slots a type does not use.
     */
    private long videoId;
    private long authorId;
    private String reportType;
    private long userId;

    private long commentId;
    private long commenterId;
    /**
     * Sent as comment_level by putCommentParams.
     */
    private String commentStatus;
    /**
     * Analytics bundle given by the launcher; enterFrom, source, requestId and logPb are copied
     * from it and stay null when it is absent.
     */
    private Bundle eventBundle;

    private String enterFrom;
    private String source;
    private String requestId;
    private String logPb;

    /**
     * Ad-only values, filled by parseIntent just for type "ad" and passed on to reportAd.
     */
    private String reportFrom;
    private String logExtra;

    @OnClick({R.id.report_back_btn})
    public void back(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12358, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12358, new Class[]{View.class}, Void.TYPE);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12352, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12352, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);

            // Without an Intent there is nothing to report, so the screen finishes before
            // inflating, and the return skips the rest of setup.
            if (getIntent() == null) {
                finish();
                return;
            }

            setContentView(R.layout.activity_report);
            // Binding has to come before any use of recyclerView or submitBtn, which stay null
            // until ButterKnife fills them.
            ButterKnife.bind(this);

            Intent intent = getIntent();

            parseIntent(intent);

            // With no type there is nothing to load, so the screen closes before the view model is
            // created or queried.
            if (TextUtils.isEmpty(reportType)) {
                finish();
                return;
            }

            viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReportViewModel.class);
            recyclerView.setAdapter(adapter);
            adapter.setViewModel(viewModel);
            // The reason list is shown without a paging footer.
            adapter.setSupportFooter(false);

            recyclerView.addItemDecoration(new ListDividerDecoration(
                    this, 1, R.drawable.list_divider, false, false));

            // reported() feeds SubmitResultObserver, which calls onReportSucceeded, and
            // selectedChanged() feeds SelectedChangeObserver, which calls onSelectedChanged; both
            // observers are tied to this activity's lifecycle.
            viewModel.reported().observe(this, new SubmitResultObserver(this));
            viewModel.selectedChanged().observe(this, new SelectedChangeObserver(this));

            // Starts loading the reasons for the type; the observer below mirrors the load state
            // in the loading dialog.
            viewModel.query(reportType);
            viewModel.refreshStat().observe(this, new Observer() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onChanged(Object value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12376, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12376, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // LiveData delivers untyped values here; they are cast to NetworkStat and
                        // passed to the typed overload.
                        this.onChanged((NetworkStat)value);
                    }
                }

                public void onChanged(NetworkStat stat) {
                    if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 12375, new Class[]{NetworkStat.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 12375, new Class[]{NetworkStat.class}, Void.TYPE);
                    } else {
                        // A null stat or any state that is not loading hides the dialog.
                        ReportActivity.this.showLoading(stat != null && stat.isLoading());
                        if (stat != null && stat.isSuccess()) {
                            // Detaching after the first success keeps later refresh states from
                            // toggling the dialog, which submit and onReportSucceeded also drive.
                            ReportActivity.this.viewModel.refreshStat().removeObserver(this);
                        }

                    }
                }
            });

            // Event name and target both depend on reportType; for example, "user" gives
            // user_report with userId, and "comment" gives comments_report with authorId.
            String event = getEventName();
            long targetUserId = getTargetId();
            String superiorPageFrom = getIntent().getStringExtra("superior_page_from");

            // For video reports the show event gets video_id through ShowVideoParamsAction, and
            // comment reports get a second putif consumer instead.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, event)
                    .putEnterFrom(this.enterFrom)
                    .putSource(this.source)
                    .put("user_id", targetUserId)
                    .put("superior_page_from", superiorPageFrom)
                    .compatibleWithV1()
                    .putif(TextUtils.equals(reportType, "video"), new ShowVideoParamsAction(this))
                    .putif(TextUtils.equals(reportType, "comment"), new V3ResultConsumerA(this))
                    .putLogPB(this.logPb)
                    .putRequestId(this.requestId)
                    .submit(event);

            // A second show event, built through EventFactory, carries videoId and uses
            // superior_page_from as its source.
            EventFactory.newEvent(getEventName(), "show", this.videoId)
                    .put("request_id", this.requestId)
                    .put("log_pb", this.logPb)
                    .put("source", superiorPageFrom)
                    .submit();
        }
    }

    @OnClick({R.id.submit_reason})
    public void submit(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12357, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12357, new Class[]{View.class}, Void.TYPE);
        } else if (!viewModel.canSubmit()) {
            com.bytedance.ies.uikit.toast.ToastUtil.displayToast(this, R.string.report_reason_select);
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            com.bytedance.ies.uikit.toast.ToastUtil.displayToast(this, R.string.network_unavailable);
        } else {
            // Disabling the button first keeps a second tap from sending a duplicate report while
            // the request runs.
            this.submitBtn.setEnabled(false);
            this.showLoading(true);
            int typeIndex;
            // Maps the type string to an index for the second switch; an unknown type yields -1,
            // and then no view-model call is made.
            switch(reportType) {
                case "ad":
                    typeIndex = 3;
                    break;
                case "user":
                    typeIndex = 2;
                    break;
                case "video":
                    typeIndex = 0;
                    break;
                case "comment":
                    typeIndex = 1;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }

            switch(typeIndex) {
                case 0:
                    // Video reports send videoId and authorId, comment reports send commentId and
                    // commenterId, user reports send userId only, and ad reports add logExtra and
                    // reportFrom.
                    this.viewModel.report(reportType, this.videoId, this.authorId);
                    break;
                case 1:
                    this.viewModel.reportComment(reportType, this.commentId, this.commenterId);
                    break;
                case 2:
                    this.viewModel.reportUser(reportType, this.userId);
                    break;
                case 3:
                    this.viewModel.reportAd(reportType, this.adId, this.videoId, this.logExtra, this.reportFrom);
                    break;
                default:
                    break;
            }

            // The click is logged with the chosen reason's text; user_id falls back to authorId
            // when userId kept its -1 default, so a video report logs the author.
            if (viewModel.getSelectedReason() != null) {
                String event = getEventName();
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, event)
                        .putModule("reason")
                        .putEnterFrom(this.enterFrom)
                        .putSource(this.source)
                        .put("user_id", userId == -1L ? authorId : userId)
                        .putif(TextUtils.equals(reportType, "video"), new V3ResultConsumerC(this))
                        .putif(TextUtils.equals(reportType, "comment"), new V3ResultConsumerB(this))
                        .put("reason", this.viewModel.getSelectedReason().getText())
                        .putLogPB("")
                        .submit(event);
            }

        }
    }

    final void onReportSucceeded(Boolean success) {
        if (MossProxy.iS(new Object[]{success}, this, changeQuickRedirect, false, 12364, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{success}, this, changeQuickRedirect, false, 12364, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            // The dialog is hidden only when success is TRUE, while null or FALSE keep it showing;
            // the success toast appears in every case.
            this.showLoading(success == null || !success ? true : false);
            ToastUtils.centerToast(this, R.string.report_succeed);
            // Emits 2 after two seconds so the toast stays visible first; the subscription is
            // handed to register, and its value and error go to the two consumers.
            this.register(Observable.just(2)
                    .delay(2L , TimeUnit.SECONDS)
                    .subscribe(new ReportCountConsumer(this), new ReportErrorConsumer(this)));
        }
    }

    final void putCommentParams(V3Utils.EventBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 12361, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 12361, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            // Fills the comment fields of an analytics event; putReplyParams does the same without
            // comment_level.
            builder.put("reply_id", this.commentId);
            builder.put("reply_uid", this.commenterId);
            builder.put("comment_level", this.commentStatus);
        }
    }

    final void onSelectedChanged(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 12363, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 12363, new Class[]{Pair.class}, Void.TYPE);
        } else {
            // Both entries of the pair are adapter positions cast to Integer, and each
            // non-negative one is redrawn: (2, 5) refreshes rows 2 and 5, while (-1, 3) refreshes
            // only row 3.
            if (pair != null && ((Integer)pair.first).intValue() >= 0) {
                adapter.notifyItemChanged(((Integer)pair.first).intValue());
            }

            if (pair != null && ((Integer)pair.second).intValue() >= 0) {
                adapter.notifyItemChanged(((Integer)pair.second).intValue());
            }

        }
    }

    final void onReportError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12365, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12365, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // An error reaching this handler closes the screen, the same outcome as onDelayFinish.
            this.finish();
        }
    }

    final void onDelayFinish(Integer integer) {
        if (MossProxy.iS(new Object[]{integer}, this, changeQuickRedirect, false, 12366, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{integer}, this, changeQuickRedirect, false, 12366, new Class[]{Integer.class}, Void.TYPE);
        } else {
            // The emitted value is ignored; its arrival alone ends the screen.
            this.finish();
        }
    }

    public void showLoading(boolean isShow) {
        // The boolean reaches MossProxy as a byte, 1 for true and 0 for false.
        if (MossProxy.iS(new Object[]{isShow ? (byte)1 : 0}, this, changeQuickRedirect, false, 12356, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isShow ? (byte)1 : 0}, this, changeQuickRedirect, false, 12356, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isShow) {
            // DialogManager shows the loading dialog for this activity, and dismiss removes it.
            DialogManager.show(this);
        } else {
            DialogManager.dismiss(this);
        }

    }

    public static void reportUser(Context context, long userId, Bundle extraParams) {
        if (MossProxy.iS(new Object[]{context, Long.valueOf(userId), extraParams}, (Object)null, changeQuickRedirect, true, 12349, new Class[]{Context.class, Long.TYPE, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), extraParams}, (Object)null, changeQuickRedirect, true, 12349, new Class[]{Context.class, Long.TYPE, Bundle.class}, Void.TYPE);
        } else {
            // User reports fill only the user slot; the other ids are -1 and commentStatus is
            // empty.
            launchReportActivity(context, "user", -1L, -1L, userId, -1L, -1L, "", extraParams);
        }
    }

    public static void reportVideo(Context context, long videoId, long authorId, Bundle extraParams) {
        if (MossProxy.iS(new Object[]{context, Long.valueOf(videoId), Long.valueOf(authorId), extraParams}, (Object)null, changeQuickRedirect, true, 12348, new Class[]{Context.class, Long.TYPE, Long.TYPE, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, Long.valueOf(videoId), Long.valueOf(authorId), extraParams}, (Object)null, changeQuickRedirect, true, 12348, new Class[]{Context.class, Long.TYPE, Long.TYPE, Bundle.class}, Void.TYPE);
        } else {
            launchReportActivity(context, "video", videoId, authorId, -1L, -1L, -1L, "", extraParams);
        }
    }

    public static void reportComment(Context context, long videoId, long commentId, long commenterId, String commentStatus, Bundle extraParams) {
        if (MossProxy.iS(new Object[]{context, Long.valueOf(videoId), Long.valueOf(commentId), Long.valueOf(commenterId), commentStatus, extraParams}, (Object)null, changeQuickRedirect, true, 12350, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, Long.valueOf(videoId), Long.valueOf(commentId), Long.valueOf(commenterId), commentStatus, extraParams}, (Object)null, changeQuickRedirect, true, 12350, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, Bundle.class}, Void.TYPE);
        } else {
            // The launcher's videoId argument goes into the author slot while the video slot gets
            // -1, so getTargetId returns that value for comment events.
            launchReportActivity(context, "comment", -1L, videoId, -1L, commentId, commenterId, commentStatus, extraParams);
        }
    }

    public static void startAdReportActivity(Context context, long adId, long videoId, String reportFrom, String logExtra, Bundle bundle) {
        if (MossProxy.iS(new Object[]{context, Long.valueOf(adId), Long.valueOf(videoId), reportFrom, logExtra, bundle}, (Object)null, changeQuickRedirect, true, 12351, new Class[]{Context.class, Long.TYPE, Long.TYPE, String.class, String.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, Long.valueOf(adId), Long.valueOf(videoId), reportFrom, logExtra, bundle}, (Object)null, changeQuickRedirect, true, 12351, new Class[]{Context.class, Long.TYPE, Long.TYPE, String.class, String.class, Bundle.class}, Void.TYPE);
        } else {
            // Sets only the ad extras, so parseIntent reads the author, user and comment ids as
            // -1.
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("reportVideo.activity.type", "ad");
            intent.putExtra("ad_id", adId);
            intent.putExtra("reportVideo.media.id", videoId);
            intent.putExtra("report_from", reportFrom);
            intent.putExtra("log_extra", logExtra);
            // bundle must not be null, because its superior_page_from is read here; the whole
            // bundle also travels as event_bundle.
            intent.putExtra("superior_page_from", bundle.getString("superior_page_from"));
            intent.putExtra("event_bundle", bundle);
            // Starting an activity from a context that is not an Activity, such as an Application,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    private static void launchReportActivity(Context context, String type, long videoId, long authorId, long userId, long commentId, long commenterId, String commentStatus, Bundle extraParams) {
        if (MossProxy.iS(new Object[]{context, type, Long.valueOf(videoId), Long.valueOf(authorId), Long.valueOf(userId), Long.valueOf(commentId), Long.valueOf(commenterId), commentStatus, extraParams}, (Object)null, changeQuickRedirect, true, 12347, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, String.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, type, Long.valueOf(videoId), Long.valueOf(authorId), Long.valueOf(userId), Long.valueOf(commentId), Long.valueOf(commenterId), commentStatus, extraParams}, (Object)null, changeQuickRedirect, true, 12347, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, String.class, Bundle.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("reportVideo.activity.type", type);
            intent.putExtra("reportVideo.media.id", videoId);
            intent.putExtra("reportVideo.author.id", authorId);
            intent.putExtra("reportVideo.user.id", userId);
            intent.putExtra("reportVideo.comment.comment.id", commentId);
            intent.putExtra("reportVideo.comment.commenter.id", commenterId);
            intent.putExtra("comment_status", commentStatus);
            // extraParams must not be null, because its superior_page_from is read here before the
            // bundle is attached.
            intent.putExtra("superior_page_from", extraParams.getString("superior_page_from"));
            intent.putExtra("event_bundle", extraParams);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    private void parseIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 12355, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 12355, new Class[]{Intent.class}, Void.TYPE);
        } else {
            // These keys have to match the launchers' putExtra keys, because any key that is not
            // found leaves the -1 default.
            reportType = intent.getStringExtra("reportVideo.activity.type");
            videoId = intent.getLongExtra("reportVideo.media.id", -1L);
            authorId = intent.getLongExtra("reportVideo.author.id", -1L);
            userId = intent.getLongExtra("reportVideo.user.id", -1L);
            commentId = intent.getLongExtra("reportVideo.comment.comment.id", -1L);
            commenterId = intent.getLongExtra("reportVideo.comment.commenter.id", -1L);
            commentStatus = intent.getStringExtra("comment_status");
            eventBundle = intent.getBundleExtra("event_bundle");

            if (eventBundle != null) {
                enterFrom = eventBundle.getString("enter_from");
                source = this.eventBundle.getString("source");
                requestId = this.eventBundle.getString("request_id");
                logPb = this.eventBundle.getString("log_pb");
            }

            // Ad extras are read only for type "ad"; for other types adId keeps 0 and the two
            // strings stay null.
            if (TextUtils.equals(reportType, "ad")) {
                adId = intent.getLongExtra("ad_id", 0L);
                reportFrom = intent.getStringExtra("report_from");
                logExtra = intent.getStringExtra("log_extra");
            }

        }
    }

    final void putReplyParams(V3Utils.EventBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 12359, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 12359, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            builder.put("reply_id", this.commentId);
            builder.put("reply_uid", this.commenterId);
        }
    }

    final void putVideoParams(V3Utils.EventBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 12360, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 12360, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            // Adds video_id; putVideoIdParam does the same and is the one ShowVideoParamsAction
            // calls.
            builder.put("video_id", this.videoId);
        }
    }

    final void putVideoIdParam(V3Utils.EventBuilder it) {
        if (MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 12362, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 12362, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            it.put("video_id", this.videoId);
        }
    }

    private String getEventName() {
        // Maps "video" to video_report and "user" to user_report; any other type, including "ad"
        // and "comment", gets comments_report.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12354, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12354, new Class[0], String.class) : TextUtils.equals(this.reportType, "video") ? "video_report" : (TextUtils.equals(this.reportType, "user") ? "user_report" : "comments_report");
    }

    private long getTargetId() {
        // Video and comment reports use authorId, and every other type uses userId.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12353, new Class[0], Long.TYPE) ? ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12353, new Class[0], Long.TYPE)).longValue() : (!TextUtils.equals(this.reportType, "video") && !TextUtils.equals(this.reportType, "comment") ? this.userId : this.authorId);
    }

    // Forwards super calls for the hot-patch framework, selected by method signature hash.
    private Object proxySuper2523(String s, Object[] os) {
        // Only onCreate is forwarded; any other key returns null without calling anything.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
