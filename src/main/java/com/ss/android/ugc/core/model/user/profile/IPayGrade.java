package com.ss.android.ugc.core.model.user.profile;

import com.ss.android.ugc.core.model.ImageModel;

/**
 * A user's honour level and its icon.
 */
public interface IPayGrade {
    int getLevel();

    ImageModel getNewLiveIcon();
}
