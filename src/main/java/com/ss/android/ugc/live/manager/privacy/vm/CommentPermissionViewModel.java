/*
 * Sends a comment-restriction privacy value to the repository and publishes the requested value
 * through LiveData once the repository's stream emits a response. updateCommentPermission
 * subscribes with a PermissionResultConsumer, which calls back into updatePermissionResult with
 * the captured permission. Errors go to EmptyConsumer and are dropped, so the LiveData keeps its
 * previous value. The subscription is handed to register from RxViewModel so the base view model
 * holds it.
 */
package com.ss.android.ugc.live.manager.privacy.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

import io.reactivex.disposables.Disposable;

public class CommentPermissionViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private PrivacyRepository settingRepository;

    /**
     * Holds the permission value last confirmed by a response, not the response text; it has no
     * value until the first update succeeds.
     */
    private MutableLiveData<Integer> checkPermissionResult = new MutableLiveData<>();

    public MutableLiveData<Integer> getCheckPermissionResult() {
        return checkPermissionResult;
    }

    public CommentPermissionViewModel(PrivacyRepository settingRepository) {
        this.settingRepository = settingRepository;
    }

    public void updateCommentPermission(final int permission) {
        // When MossProxy.iS reports true, the call is routed through MossProxy.aD and the request
        // below is not sent.
        if (MossProxy.iS(new Object[]{new Integer(permission)}, this, changeQuickRedirect, false, 10297, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(permission)}, this, changeQuickRedirect, false, 10297, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The permission is sent as its decimal string under the key comment_restrict; for
        // example, 2 is sent as "2".
        Disposable disposable = settingRepository.setPrivacy("comment_restrict",
                String.valueOf(permission))
                .subscribe(
                        new PermissionResultConsumer(this, permission),
                        EmptyConsumer.INSTANCE);
        register(disposable);
    }

    final void updatePermissionResult(int permission, String response) {
        if (MossProxy.iS(new Object[]{new Integer(permission), response}, this, changeQuickRedirect, false, 10298, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(permission), response}, this, changeQuickRedirect, false, 10298, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // The response string is ignored and only the requested permission is posted. setValue
        // must be called on the main thread, so the stream from setPrivacy has to deliver there.
        checkPermissionResult.setValue(permission);
    }
}
