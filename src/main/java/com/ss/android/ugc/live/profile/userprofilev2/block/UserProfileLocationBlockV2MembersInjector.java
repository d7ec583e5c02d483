/*
 * Dagger members injector that gives the location block V2 its two dependencies from providers: a
 * SchemaHook, stored in the block's eventSender field, and an IUserCenter, stored in userCenter.
 * create builds the injector from both providers. The typed injectMembers asks each provider once
 * per call, schema hook first, and writes the fields through the static inject methods. The Object
 * overload, which the raw MembersInjector interface declares, casts its argument and forwards it
 * to the typed overload.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.schema.SchemaHook;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileLocationBlockV2MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<SchemaHook> schemaHookProvider;
    private final Provider<IUserCenter> userCenterProvider;

    public UserProfileLocationBlockV2MembersInjector(Provider<SchemaHook> schemaHookProvider, Provider<IUserCenter> userCenterProvider) {
        this.schemaHookProvider = schemaHookProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static MembersInjector<UserProfileLocationBlockV2> create(Provider<SchemaHook> schemaHookProvider, Provider<IUserCenter> userCenterProvider) {
        // If MossProxy.iS returns true, create returns MossProxy.aD's result rather than a new
        // injector built from the two providers.
        return MossProxy.iS(new Object[]{schemaHookProvider, userCenterProvider}, null, changeQuickRedirect, true, 12196, new Class[]{Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{schemaHookProvider, userCenterProvider}, null, changeQuickRedirect, true, 12196, new Class[]{Provider.class, Provider.class}, MembersInjector.class) : new UserProfileLocationBlockV2MembersInjector(schemaHookProvider, userCenterProvider);
    }

    public static void injectSchemaHook(UserProfileLocationBlockV2 block, SchemaHook schemaHook) {
        // The SchemaHook is written to the field named eventSender, so renaming that field in the
        // block has to be matched here.
        block.eventSender = schemaHook;
    }

    public static void injectUserCenter(UserProfileLocationBlockV2 block, IUserCenter userCenter) {
        block.userCenter = userCenter;
    }

    public void injectMembers(UserProfileLocationBlockV2 block) {
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 12197, new Class[]{UserProfileLocationBlockV2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 12197, new Class[]{UserProfileLocationBlockV2.class}, Void.TYPE);
        } else {
            // The schema hook provider is asked first; if its get throws, userCenter is left
            // unassigned on this block.
            injectSchemaHook(block, schemaHookProvider.get());
            injectUserCenter(block, userCenterProvider.get());
        }

    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12198, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12198, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a UserProfileLocationBlockV2 throws ClassCastException here,
            // before either provider is asked.
            injectMembers((UserProfileLocationBlockV2) instance);
        }

    }
}
