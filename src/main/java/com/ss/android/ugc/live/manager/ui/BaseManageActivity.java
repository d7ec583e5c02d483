/*
 * Base activity for the manage screens that holds the user center and the privacy repository, both
 * filled in by BaseManageActivityMembersInjector rather than through a constructor.
 */
package com.ss.android.ugc.live.manager.ui;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

public class BaseManageActivity extends InjectableActivity {

    protected IUserCenter userCenter;
    protected PrivacyRepository allowSettingRepository;
}
