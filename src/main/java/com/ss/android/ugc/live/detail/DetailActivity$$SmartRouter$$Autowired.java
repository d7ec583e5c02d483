/*
 * Fills DetailActivity's @Autowired fields from its launching Intent when inject is called with
 * that activity as the target.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.inject.AutowiredInjector;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

public class DetailActivity$$SmartRouter$$Autowired implements AutowiredInjector {
    public static IMoss changeQuickRedirect;

    @Override
    public void inject(Object target) {
        if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 4937, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 4937, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        SmartRouter.getSerializationService();
        // The target must be a DetailActivity; any other object throws ClassCastException at this
        // cast.
        DetailActivity detailActivity = (DetailActivity) target;
        detailActivity.feedDataKey = (FeedDataKey) detailActivity.getIntent().getParcelableExtra("extra_key_detail_type");
        // Primitive extras fall back to the field's current value, so an absent extra leaves id,
        // mPushType (initially 2) and mPushSlide as they were. Absent Parcelable and String extras
        // become null instead.
        detailActivity.id = detailActivity.getIntent().getLongExtra("extra_key_id", detailActivity.id);
        detailActivity.mixId = detailActivity.getIntent().getStringExtra("extra_mix_id");
        detailActivity.mPushType = detailActivity.getIntent().getIntExtra("com.ss.android.ugc.live.intent.extra.DETAIL_PUSH_TYPE", detailActivity.mPushType);
        detailActivity.startInfo = (ZoomAnimationUtils.ZoomInfo) detailActivity.getIntent().getParcelableExtra("extra_live_detail_zoom_info");
        detailActivity.mPushSlide = detailActivity.getIntent().getBooleanExtra("extra_key_detail_push_slide", detailActivity.mPushSlide);
    }
}
