/*
 * Holds the Dagger provider methods for the user profile feature. The nested
 * UserProfileProviderModule turns a Retrofit into a UserProfileApi, the api into a
 * UserProfileRepository, and a user center plus repository into a ProfileViewModel. It also
 * constructs the follow service, and the factory classes call these methods and null-check their
 * results. Its block methods only pass each block's MembersInjector through. Each of the four
 * object-building methods first asks MossProxy.iS and returns MossProxy.aD's result when that is
 * true.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.moc.MocProfileFollowServiceImpl;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepositoryImpl;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;

/**
 * Outer holder only; every binding sits in the nested static class, which the factories receive as
 * their module argument.
 */
public abstract class UserProfileModule {
    public static IMoss changeQuickRedirect;

    public UserProfileModule() {
    }

    /**
     * Has no instance fields, so each result depends only on the arguments and the MossProxy
     * check.
     */
    public static class UserProfileProviderModule {
        public static IMoss changeQuickRedirect;

        public UserProfileProviderModule() {
        }

        /**
         * Builds a new ProfileViewModel on each call and returns it as the ViewModel base type.
         * The repository argument matches what provideRecUserRepository produces.
         */
        public ViewModel provideUserProfileViewModel(IUserCenter userCenter, UserProfileRepository repository) {
            return MossProxy.iS(new Object[]{userCenter, repository}, this, changeQuickRedirect, false, 12078,
                    new Class[]{IUserCenter.class, UserProfileRepository.class}, ViewModel.class)
                    ? (ViewModel) MossProxy.aD(new Object[]{userCenter, repository}, this, changeQuickRedirect, false, 12078,
                    new Class[]{IUserCenter.class, UserProfileRepository.class}, ViewModel.class) : new ProfileViewModel(userCenter, repository);
        }

        /**
         * Retrofit's create builds the implementation of the UserProfileApi interface from this
         * instance; a null retrofit throws NullPointerException here.
         */
        public UserProfileApi provideRecUserApi(Retrofit retrofit) {
            return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 12076,
                    new Class[]{Retrofit.class}, UserProfileApi.class)
                    ? (UserProfileApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 12076,
                    new Class[]{Retrofit.class}, UserProfileApi.class) : retrofit.create(UserProfileApi.class);
        }

        /**
         * Wraps the api in a new UserProfileRepositoryImpl on each call;
         * ProvideRecUserRepositoryFactory feeds it the api from its provider.
         */
        public UserProfileRepository provideRecUserRepository(UserProfileApi api) {
            return MossProxy.iS(new Object[]{api}, this, changeQuickRedirect, false, 12077,
                    new Class[]{UserProfileApi.class}, UserProfileRepository.class)
                    ? (UserProfileRepository) MossProxy.aD(new Object[]{api}, this, changeQuickRedirect, false, 12077,
                    new Class[]{UserProfileApi.class}, UserProfileRepository.class) : new UserProfileRepositoryImpl(api);
        }

        /**
         * Takes no dependencies and returns a fresh MocProfileFollowServiceImpl on each call.
         */
        public IMocProfileFollowService provideMocProfileFollowService() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12079, new Class[0],
                    IMocProfileFollowService.class)
                    ? (IMocProfileFollowService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12079,
                    new Class[0], IMocProfileFollowService.class) : new MocProfileFollowServiceImpl();
        }

        /**
         * This and the following block methods return their argument unchanged. They add a binding
         * for each block's dagger.MembersInjector without altering it. A null argument passes through here and
         * is rejected by the calling factory's checkNotNull.
         */
        public dagger.MembersInjector provideUserProfileAboutRecBlock(dagger.MembersInjector<UserProfileAboutRecBlock> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileFollowBlock(dagger.MembersInjector<UserProfileFollowBlock> block) {
            return block;
        }

        /**
         * UserProfileRotateHeadBlock is the first block added to the fragment's head group.
         */
        public dagger.MembersInjector provideUserProfileRotateHeadBlock(dagger.MembersInjector<UserProfileRotateHeadBlock> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileLocationBlockV2(dagger.MembersInjector<UserProfileLocationBlockV2> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileUserSignatureBlock(dagger.MembersInjector<UserProfileUserSignatureBlock> block) {
            return block;
        }

        /**
         * UserProfileToolBarBlock is added by UserProfileFragment.onCreateView outside the
         * coordinator tree, after the tree itself.
         */
        public dagger.MembersInjector provideUserProfileToolBarBlock(dagger.MembersInjector<UserProfileToolBarBlock> block) {
            return block;
        }

        /**
         * The method name carries V2, while the type is UserProfilePagerTabBlock from the
         * userprofilev2 package, the same class the fragment adds last to its head group.
         */
        public dagger.MembersInjector provideUserProfilePagerTabBlockV2(dagger.MembersInjector<UserProfilePagerTabBlock> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileLiveRemindBlock(dagger.MembersInjector<UserProfileLiveRemindBlock> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileSingleLiveRecordBlock(dagger.MembersInjector<UserProfileSingleLiveRecordBlock> block) {
            return block;
        }

        public dagger.MembersInjector provideUserProfileWatchAllRecUserBlock(dagger.MembersInjector<UserProfileWatchAllRecUserBlock> block) {
            return block;
        }
    }
}
