package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.UserProfileActivityModule.UserProfileActivitySubcomponent;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideFollowItemAdapterFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivedFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivingFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule.UserProfileFragmentSubcomponent;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Map;

public final class AppComponentImpl implements AppComponent {
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> appConfigProvider2;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    private Provider<HttpRequester> httpRequesterProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Profile-activity subcomponent. It registers the fragment injector factories for the profile
     * fragments and shares the app-level block injector and view-model providers from
     * AppComponentImpl.
     */
    private final class ProfileSubcomponentImpl implements UserProfileActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<UserProfileFragmentSubcomponent.Builder> userProfileBuilderProvider;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> likeFragmentProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> publishFragmentProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> likeBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private DispatchingAndroidInjector_Factory dispatchingInjector;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMapProvider;

        /**
         * Each method in this file first checks MossProxy.iS with its own int. When that returns
         * true, the MossProxy.aD call runs instead and the body below is skipped. Here that means
         * no field in this class gets assigned.
         */
        private void configure(UserProfileModuleBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7399, new Class[]{UserProfileModuleBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7399, new Class[]{UserProfileModuleBuilder.class}, Void.TYPE);
            } else {
                // Each get() returns a new builder, so every injected fragment gets its own
                // subcomponent and its own scoped objects.
                this.userProfileBuilderProvider = new Provider<UserProfileFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    public UserProfileFragmentSubcomponent.Builder get() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7403, new Class[0], UserProfileFragmentSubcomponent.Builder.class)) {
                            return (UserProfileFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7403, new Class[0], UserProfileFragmentSubcomponent.Builder.class);
                        }
                        return new UserProfileFragmentSubcomponentBuilder();
                    }
                };
                this.likeFragmentProvider = new Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase>() {
                    public static IMoss changeQuickRedirect;

                    public LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase get() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7405, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class)) {
                            return (LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7405, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class);
                        }
                        return new LikeSubcomponentBuilder();
                    }
                };
                this.publishFragmentProvider = new Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase>() {
                    public static IMoss changeQuickRedirect;

                    public PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase get() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7407, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class)) {
                            return (PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7407, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class);
                        }
                        return new PublishSubcomponentBuilder();
                    }
                };
                // Despite the field name, this supplies the LiveRecordFragment builder. It is
                // registered under LiveRecordFragment.class.
                this.likeBuilderProvider = new Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder>() {
                    public static IMoss changeQuickRedirect;

                    public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder get() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7409, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class)) {
                            return (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7409, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class);
                        }
                        return new LiveRecordSubcomponentBuilder();
                    }
                };
                // Each key must be the exact fragment class, because DispatchingAndroidInjector
                // looks factories up by the concrete class. The raw (Provider) casts are needed
                // because each provider returns a builder subtype rather than
                // AndroidInjector.Factory itself. The capacity of 4 matches the four puts.
                this.fragmentInjectorMap = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(4).put(UserProfileFragment.class, (Provider) this.userProfileBuilderProvider).put(LikeListFragment.class, (Provider) this.likeFragmentProvider).put(ProfilePublishFragment.class, (Provider) this.publishFragmentProvider).put(LiveRecordFragment.class, (Provider) this.likeBuilderProvider).build();
                // This must run after the map is built, since it captures fragmentInjectorMap as
                // it is at this point.
                this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorMap);
                // A single entry under BlockInjector.class, backed by the app-wide
                // provideBlockProvider rather than a per-profile one.
                this.blockInjectorMapProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).build();
            }
        }

        /**
         * All wiring happens in configure(). If that call is redirected, the provider fields stay
         * null.
         */
        private ProfileSubcomponentImpl(UserProfileModuleBuilder builder) {
            configure(builder);
        }

        /**
         * Per-fragment subcomponent for LiveRecordFragment. Each of its DoubleCheck providers
         * yields one instance for the lifetime of this object.
         */
        private final class LiveRecordSubcomponentImpl implements LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<LiveRecordApi> liveRecordApiProvider;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<ViewModel> liveRecordViewModelProvider;
            private LiveRecordModule_ProvideRecordLivingFactoryFactory liveRecordHolderModule;
            private LiveRecordModule_ProvideRecordLivedFactoryFactory liveRecordHolderModuleB;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoryMapProvider;
            private Provider<LiveRecordAdapter> liveRecordAdapterProvider;

            /**
             * A new map is built on every call. AndroidViewModel resolves through the app-level
             * provider, and LiveRecordViewModel resolves through this subcomponent's scoped
             * provider.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Map.class);
                }
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(LiveRecordViewModel.class, this.liveRecordViewModelProvider).build();
            }

            /**
             * Called twice during injection, so the fragment receives two factory objects. Both
             * reach the same scoped LiveRecordViewModel through liveRecordViewModelProvider.
             */
            private ViewModelProvider.Factory viewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7424, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7424, new Class[0], ViewModelProvider.Factory.class);
                }
                return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelMap());
            }

            public void inject(LiveRecordFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7426, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7426, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                    return;
                }
                injectMembers(fragment);
            }

            /**
             * Base SupportFragment members are injected before the fragment's own fields. The user
             * center is fetched separately for each level.
             */
            private LiveRecordFragment injectMembers(LiveRecordFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7427, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class)) {
                    return (LiveRecordFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7427, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class);
                }
                SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                SupportFragmentMembersInjector.injectBlockInjectors(instance, ProfileSubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                // This is a second factory instance built from a fresh viewModelMap(), not the one
                // passed to the base class above.
                LiveRecordFragment_MembersInjector.injectFactory(instance, viewModelFactory());
                LiveRecordFragment_MembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                LiveRecordFragment_MembersInjector.injectMLogin(instance, AppComponentImpl.this.providerLoginProvider.get());
                // The same adapter instance is returned for as long as this subcomponent lives.
                LiveRecordFragment_MembersInjector.injectLiveRecordAdapter(instance, this.liveRecordAdapterProvider.get());
                return instance;
            }

            /**
             * The order is required: each provider takes the one assigned just before it (api,
             * then repository, then view model). The adapter takes the holder map, which is built
             * from both holder factories. Moving a line above the line that assigns its input
             * passes null into that factory.
             */
            private void initialize(LiveRecordSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7425, new Class[]{LiveRecordSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7425, new Class[]{LiveRecordSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }
                this.liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule, AppComponentImpl.this.provideRetrofitProvider));
                this.liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideSearchRepositoryFactory.create(builder.liveRecordModule, this.liveRecordApiProvider));
                this.liveRecordViewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule, this.liveRecordRepositoryProvider));
                // The holder factories are not wrapped in DoubleCheck, so each get() produces a
                // new ViewHolderFactory.
                this.liveRecordHolderModule = LiveRecordModule_ProvideRecordLivingFactoryFactory.create(builder.liveRecordModule);
                this.liveRecordHolderModuleB = LiveRecordModule_ProvideRecordLivedFactoryFactory.create(builder.liveRecordModule);
                // view holder factories keyed by item view type
                this.viewHolderFactoryMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689876, this.liveRecordHolderModule).put(2131689875, this.liveRecordHolderModuleB).build();
                // The adapter reads view holder factories through the map by item view type. A
                // type missing from the map has no factory here.
                this.liveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideFollowItemAdapterFactory.create(builder.liveRecordModule, this.viewHolderFactoryMapProvider));
            }

            private LiveRecordSubcomponentImpl(LiveRecordSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Builder that the dispatching injector uses for LiveRecordFragment. seedInstance must be
         * called before build().
         */
        private final class LiveRecordSubcomponentBuilder extends LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            private LiveRecordFragment liveRecordFragment;
            public LiveRecordModule liveRecordModule;

            /**
             * Fills in a default LiveRecordModule if none was set. It then requires a seeded
             * fragment and otherwise throws IllegalStateException naming LiveRecordFragment.
             */
            public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7419, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class)) {
                    return (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7419, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class);
                }
                if (this.liveRecordModule == null) {
                    this.liveRecordModule = new LiveRecordModule();
                }
                // In this class, the seeded fragment is read only by this check. It is not passed
                // on to the subcomponent.
                if (this.liveRecordFragment != null) {
                    return new LiveRecordSubcomponentImpl(this);
                }
                throw new IllegalStateException(LiveRecordFragment.class.getCanonicalName() + " must be set");
            }

            public void seedInstance(LiveRecordFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7420, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7420, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                    return;
                }
                // A null instance is rejected here through Preconditions.checkNotNull, not later
                // in build().
                this.liveRecordFragment = Preconditions.checkNotNull(instance);
            }
        }
    }
}
