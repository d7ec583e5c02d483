package com.ss.android.ugc.live.apkshare.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.s;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.apkshare.model.ShareStatusResponse;

import io.reactivex.Observable;

public interface BindInviteApi {
    @g
    @s("/hotsoon/share_invite/bind/")
    Observable<ApiResponse2<ShareStatusResponse>> bindInvite(@e("uid") String uid, @e("did") String did);
}
