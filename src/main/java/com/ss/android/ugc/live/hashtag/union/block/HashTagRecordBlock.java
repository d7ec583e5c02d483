/*
 * Shows a record button on the hashtag screen and decides what a tap on it does. onViewCreated
 * binds the button and shows it only when LiveGate.canShowUpdate() is true. recordBtn first offers
 * the video_publish dialog when dialogManager allows it. Otherwise, unless the tap counts as a
 * double click, it logs the tap and shows the upgrade guidance if updates may be shown.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.live.hashtag.union.HashTagTracker;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

public class HashTagRecordBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.record_btn)
    View recordButton;

    /**
     * Neither this field nor dialogManager is assigned in this class. Both must be set before
     * recordBtn runs, though upgradeGuide is only used when an update can be shown.
     */
    UpgradeGuidance upgradeGuide;
    VigoUpdateHelper dialogManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        if (MossProxy.iS(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9156, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9156, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.hashtag_record, group, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9157, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9157, new Class[0], Void.TYPE);
        } else {
            ButterKnife.bind(this, mView);
            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            recordButton.setVisibility(!LiveGate.canShowUpdate() ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.record_btn})
    public void recordBtn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9158, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9158, new Class[0], Void.TYPE);
        } else if (dialogManager.canShow("video_publish")) {
            dialogManager.showDialog("video_publish", getActivity().getSupportFragmentManager());
        } else if (!DoubleClickUtils.isDoubleClick(R.id.record_btn, 2000L)) {
            HashTagTracker.clickRecord(this);
            if (LiveGate.canShowUpdate()) {
                upgradeGuide.showGuidance(mContext, "hashTag", false, UpgradeSource.create);
            }
        }
    }
}
