/*
 * Shows a hashtag's HTML description page in a WebView at full screen width, with its height set
 * to keep the page's aspect ratio. onCreate decides up front whether the block is used at all and
 * rejects a missing hashtag or a Challenge whose descH5 is not valid. onViewCreated then binds the
 * views and subscribes to Challenge updates. bindHashTag does the work for each challenge: it
 * hides the block when descH5 is invalid, and otherwise logs the display, sizes the WebView and
 * loads the page URL.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.challenge.ChallengeImage;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.hashtag.union.HashTagTracker;

/**
 * control load html,
 * show webview as hashtag Activity
 */
public class HashTagActivityBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;
    @BindView(R.id.ss_webview)
    WebView webViewContainer;
    @BindView(R.id.ss_htmlprogessbar)
    ProgressBar mProgressBar;

    /**
     * Description page of the last challenge passed to bindHashTag; null until then.
     */
    private ChallengeImage descH5;

    @Override
    public boolean onCreate() {
        // If the guard on changeQuickRedirect holds, its result is returned and none of the body
        // below runs; the same pattern opens every method in this class.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9094, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9094, new Class[0], Boolean.TYPE)).booleanValue();
        }
        Challenge challenge = getData(Challenge.class);
        long hashtagId = getLong("extra_hashtag_id");
        // 没有数据，表示无效hashtag
        if (challenge == null && hashtagId <= 0) {
            return false;
        }
        // 有数据，但是没有html，表示无效hashtag
        if (challenge != null && !ChallengeImage.isDataValid(challenge.getDescH5())) {
            return false;
        }
        return super.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        if (MossProxy.iS(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9095, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9095, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.hashtag_activity, group, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9096, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9096, new Class[0], Void.TYPE);
            return;
        }
        // Fills webViewContainer and mProgressBar from mView; bindHashTag relies on
        // webViewContainer being set, so this must come before any call to it.
        ButterKnife.bind(this, mView);
        getObservableNotNull(Challenge.class).subscribe(new HashTagActivityConsumer(this));
    }

    /**
     * Package-private and not called within this class. When descH5 is invalid it hides the whole
     * block, so a challenge without a page shows nothing.
     */
    final void bindHashTag(Challenge challenge) {
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9097, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9097, new Class[]{Challenge.class}, Void.TYPE);
            return;
        }
        descH5 = challenge.getDescH5();
        if (!ChallengeImage.isDataValid(descH5)) {
            mView.setVisibility(View.GONE);
            return;
        }

        //话题活动信息打点
        HashTagTracker.showActivity(this);

        ViewGroup.LayoutParams params = webViewContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps precision in integer arithmetic, e.g. a 750x300 page
        // on a 1080-px-wide screen gives 300*1080/750 = 432 px.
        params.height = (descH5.getHeight() * AppContextHolder.getScreenWidth()) / descH5.getWidth();
        // The layout params object was changed in place, so a new layout pass is requested for the
        // new size to take effect.
        webViewContainer.requestLayout();
        webViewContainer.setVerticalScrollBarEnabled(false);
        webViewContainer.loadUrl(descH5.getUrl());
    }
}
