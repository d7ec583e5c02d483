package com.ss.android.ugc.live.detail.moc;

import com.ss.android.ugc.live.detail.NextItemSetter;

/**
 * @brief 详情页服务统一基接口
 */
public interface DetailMocBase extends NextItemSetter {

}
