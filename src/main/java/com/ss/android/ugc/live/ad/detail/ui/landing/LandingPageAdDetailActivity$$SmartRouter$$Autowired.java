/*
 * Copies launch extras from the activity's intent into its router-annotated fields, one extra key
 * per field, when the router asks it to inject a target.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing;

import com.bytedance.router.SmartRouter;
import com.bytedance.router.injector.AutowiredInjector;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

public class LandingPageAdDetailActivity$$SmartRouter$$Autowired implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        SmartRouter.getSerializationService();
        // The target must be a LandingPageAdDetailActivity; any other object fails this cast.
        LandingPageAdDetailActivity landingPageAdDetailActivity = (LandingPageAdDetailActivity) target;
        // The id keeps its current field value when the extra is absent, while the string and
        // parcelable fields below become null instead.
        landingPageAdDetailActivity.id = landingPageAdDetailActivity.getIntent().getLongExtra(
                "extra_key_id", landingPageAdDetailActivity.id);
        landingPageAdDetailActivity.mixId = landingPageAdDetailActivity.getIntent()
                .getStringExtra("extra_mix_id");
        landingPageAdDetailActivity.feedDataKey = (FeedDataKey) landingPageAdDetailActivity.getIntent().getParcelableExtra("extra_key_detail_type");
        landingPageAdDetailActivity.source = landingPageAdDetailActivity.getIntent().getStringExtra("source");
        landingPageAdDetailActivity.enterFrom = landingPageAdDetailActivity.getIntent().getStringExtra("enter_from");
        landingPageAdDetailActivity.resId = landingPageAdDetailActivity.getIntent().getStringExtra("com.ss.android.ugc.live.intent.extra.REQUEST_ID");
    }
}
