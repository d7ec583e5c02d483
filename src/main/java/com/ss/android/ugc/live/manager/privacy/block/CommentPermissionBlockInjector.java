/*
 * Sets the userCenter field of a CommentPermissionBlock from an IUserCenter provider. create
 * builds the injector. The untyped injectMembers casts its argument and forwards it to the typed
 * one, which asks the provider for a value and hands it to the static injectUserCenter. create and
 * both injectMembers overloads first check MossProxy.iS; when that returns true they hand the call
 * to MossProxy.aD instead of running their own body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class CommentPermissionBlockInjector implements dagger.MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Queried once per injectMembers call, so each injected block gets whatever the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<IUserCenter> userCenterProvider;

    public CommentPermissionBlockInjector(javax.inject.Provider<IUserCenter> userCenterProvider) {
        this.userCenterProvider = userCenterProvider;
    }

    public static dagger.MembersInjector<CommentPermissionBlock> create(javax.inject.Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 10119, new Class[]{javax.inject.Provider.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 10119, new Class[]{javax.inject.Provider.class}, dagger.MembersInjector.class);
        }
        return new CommentPermissionBlockInjector(userCenterProvider);
    }

    public void injectMembers(CommentPermissionBlock commentPermissionBlock) {
        if (MossProxy.iS(new Object[]{commentPermissionBlock}, this, changeQuickRedirect, false, 10120, new Class[]{CommentPermissionBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{commentPermissionBlock}, this, changeQuickRedirect, false, 10120, new Class[]{CommentPermissionBlock.class}, Void.TYPE);
        } else {
            // The provider is read here rather than in the constructor, so a block injected later
            // receives the provider's later value.
            injectUserCenter(commentPermissionBlock, this.userCenterProvider.get());
        }
    }

    @Override
    public void injectMembers(Object commentPermissionBlock) {
        if (MossProxy.iS(new Object[]{commentPermissionBlock}, this, changeQuickRedirect, false, 10121, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{commentPermissionBlock}, this, changeQuickRedirect, false, 10121, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A target of any other type fails here with ClassCastException.
        injectMembers((CommentPermissionBlock) commentPermissionBlock);
    }

    public static void injectUserCenter(CommentPermissionBlock commentPermissionBlock, IUserCenter iUserCenter) {
        commentPermissionBlock.userCenter = iUserCenter;
    }
}
