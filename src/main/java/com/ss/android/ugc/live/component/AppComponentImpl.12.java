package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.di.GroupNoticeActivityModule;
import com.ss.android.ugc.live.di.SchemaActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.di.AnnounceNotificationFactoryProvider;
import com.ss.android.ugc.live.notice.di.AtSomeoneNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.AuditFailedNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.BannerActivityVHFactory_Factory;
import com.ss.android.ugc.live.notice.di.CommentNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.FoldedNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.FriendJoinNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.ItemAtSomeoneNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.LikeCommentNotificationProvider;
import com.ss.android.ugc.live.notice.di.LikeVideoNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergeGroupNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedLikeCommentNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedLikeVideoNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedVisitProfileNotificationProvider;
import com.ss.android.ugc.live.notice.di.NewFriendJoinNotificationProvider;
import com.ss.android.ugc.live.notice.di.NewNotificationProvider;
import com.ss.android.ugc.live.notice.di.ReadNotificationFactory;
import com.ss.android.ugc.live.notice.di.RelationNotificationFactory;
import com.ss.android.ugc.live.notice.di.ReplyCommentNotificationFactory;
import com.ss.android.ugc.live.notice.di.SystemNotificationFactory;
import com.ss.android.ugc.live.notice.di.TopNotificationFactory;
import com.ss.android.ugc.live.notice.di.VisitProfileNotificationFactory;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;
import com.ss.android.ugc.live.notice.ui.NotificationFeed_MembersInjector;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeFragment;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeModule;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule;
import com.ss.android.ugc.live.schema.SchemaActivity;
import com.ss.android.ugc.live.schema.SchemaActivityMembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

// Dagger wiring for the schema and group notice activities and the shared providers they use.
public final class AppComponentImpl implements AppComponent {
    public static IMoss changeQuickRedirect;

    private UserModule daggerProxyModule;

    private AvatarUploadServiceModule profileEditModule;

    private Provider<HttpRequester> httpClientProvider;

    private Provider<FeedItemStore> appConfigProvider2;

    public Provider<IUserCenter> provideUserCenterProvider;

    private Provider<FeedTabApi> feedTabApiProvider;

    private Provider<TabDataSource> feedTabProvider;

    public ProvideBlockFactory provideBlockProvider;

    public ProvideViewModelFactory provideViewModelProvider;

    public Provider<LaunchHook> provideLaunchMocServiceProvider;

    public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Injector for one SchemaActivity. It fills the three members the activity has as an
     * InjectableActivity and also its launch hook.
     */
    private final class SchemaActivitySubcomponentImpl
            implements SchemaActivityModule.SchemaActivitySubcomponent {
        public static IMoss changeQuickRedirect;

        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        private DispatchingAndroidInjector_Factory dispatchingAndroidInjector;

        @Override
        public void inject(SchemaActivity instance) {
            // When iS returns true the whole call is handed to aD and injectSchemaActivity never
            // runs, so no field below is set on that path.
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7241, new Class[]{SchemaActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7241, new Class[]{SchemaActivity.class}, Void.TYPE);
            } else {
                injectSchemaActivity(instance);
            }
        }

        private SchemaActivity injectSchemaActivity(SchemaActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7242, new Class[]{SchemaActivity.class}, SchemaActivity.class)) {
                return (SchemaActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7242, new Class[]{SchemaActivity.class}, SchemaActivity.class);
            } else {
                // These three are wrapped in DoubleCheck.lazy, so each is resolved only on first
                // use and the first result is kept for that activity.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
                // Unlike the three lazy members above, the launch hook is fetched right away with
                // get(), during injection.
                SchemaActivityMembersInjector.injectMLaunchMocService(instance, provideLaunchMocServiceProvider.get());
                return instance;
            }
        }

        /**
         * Runs once from the constructor, before any inject call, so the providers used by
         * injectSchemaActivity are never null on the normal path.
         */
        private void initialize(final SchemaActivitySubcomponentBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7240, new Class[]{SchemaActivitySubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7240, new Class[]{SchemaActivitySubcomponentBuilder.class}, Void.TYPE);
            } else {
                // The fragment injector map is empty, so the dispatching injector given to this
                // activity holds no factory for any fragment.
                this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
                // Holds exactly one entry, BlockInjector.class mapped to the shared
                // provideBlockProvider; builder(1) is sized for that single entry.
                this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1)
                        .put(BlockInjector.class, (Provider) provideBlockProvider)
                        .build();
            }
        }

        private SchemaActivitySubcomponentImpl(SchemaActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

    }

    /**
     * Builder for the schema subcomponent. build fails until seedInstance has stored a non-null
     * activity.
     */
    private final class SchemaActivitySubcomponentBuilder extends SchemaActivityModule.SchemaActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;

        private SchemaActivity schemaActivity;

        @Override
        public SchemaActivityModule.SchemaActivitySubcomponent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7236, new Class[0], SchemaActivityModule.SchemaActivitySubcomponent.class)) {
                return (SchemaActivityModule.SchemaActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7236, new Class[0], SchemaActivityModule.SchemaActivitySubcomponent.class);
            } else {
                // An unseeded builder is rejected here with IllegalStateException naming the
                // activity class, rather than yielding a subcomponent without its instance.
                if (schemaActivity == null) {
                    throw new IllegalStateException(SchemaActivity.class.getCanonicalName() + " must be set");
                }
                return new SchemaActivitySubcomponentImpl(this);
            }
        }

        public void seedInstance(SchemaActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7237, new Class[]{SchemaActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7237, new Class[]{SchemaActivity.class}, Void.TYPE);
            } else {
                // checkNotNull makes a null activity fail at seeding time, so build can rely on a
                // non-null field.
                this.schemaActivity = Preconditions.checkNotNull(instance);
            }
        }

    }

    /**
     * Injector for one GroupNoticeActivity. Unlike the schema injector it maps GroupNoticeFragment
     * to a builder, so that fragment can be injected through this activity. It sets no launch
     * hook.
     */
    private final class GroupNoticeActivitySubcomponentImpl implements GroupNoticeActivityModule.GroupNoticeActivitySubcomponent {
        public static IMoss changeQuickRedirect;

        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        private Provider<GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder> noticeFragmentBuilderProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorsProvider;

        private DispatchingAndroidInjector_Factory androidInjector;

        /**
         * Builds a new single-entry immutable map on each call, with the same key and provider as
         * blockInjectorsProvider but without the lazy wrapper. Fragment injection reads it
         * directly.
         */
        public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], Map.class)) {
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], Map.class);
            } else {
                return Collections.<Class<? extends BlockInjector>, Provider<MembersInjector>>singletonMap(BlockInjector.class, provideBlockProvider);
            }
        }

        @Override
        public void inject(GroupNoticeActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6910, new Class[]{GroupNoticeActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6910, new Class[]{GroupNoticeActivity.class}, Void.TYPE);
            } else {
                injectGroupNoticeActivity(instance);
            }
        }

        private GroupNoticeActivity injectGroupNoticeActivity(GroupNoticeActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6911, new Class[]{GroupNoticeActivity.class}, GroupNoticeActivity.class)) {
                return (GroupNoticeActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6911, new Class[]{GroupNoticeActivity.class}, GroupNoticeActivity.class);
            } else {
                // Same three lazy members as the schema activity, but the dispatching injector
                // here knows about GroupNoticeFragment.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(androidInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
                return instance;
            }
        }

        /**
         * Assignment order matters: each field below is read by the next one when it is built.
         * Swapping them would capture a null provider.
         */
        private void initialize(final GroupNoticeActivityBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6909, new Class[]{GroupNoticeActivityBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6909, new Class[]{GroupNoticeActivityBuilder.class}, Void.TYPE);
            } else {
                // Every get returns a new GroupNoticeComponentBuilder, so no builder is shared
                // between fragments.
                this.noticeFragmentBuilderProvider = new Provider<GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder>() {
                    public static IMoss changeQuickRedirect;

                    public GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6913, new Class[0], GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder.class) ? (GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6913, new Class[0], GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder.class) : new GroupNoticeComponentBuilder();
                    }
                };

                // Needs noticeFragmentBuilderProvider to be assigned already. GroupNoticeFragment
                // is the only fragment class mapped, so other fragments under this activity find
                // no factory.
                this.fragmentInjectorsProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1)
                        .put(GroupNoticeFragment.class, (Provider) noticeFragmentBuilderProvider)
                        .build();
                // Reads fragmentInjectorsProvider, so it must come after the map is built.
                this.androidInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorsProvider);
                this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1)
                        .put(BlockInjector.class, (Provider) provideBlockProvider)
                        .build();
            }
        }

        private GroupNoticeActivitySubcomponentImpl(GroupNoticeActivityBuilder builder) {
            initialize(builder);
        }

        /**
         * Injector for one GroupNoticeFragment. It fills the members the fragment has from
         * SupportFragmentMembersInjector and from NotificationFeed_MembersInjector.
         */
        private final class GroupNoticeComponent implements GroupNoticeModule.GroupNoticeSubcomponent {
            public static IMoss changeQuickRedirect;

            private ReplyCommentNotificationFactory replyCommentNotificationFactory;

            private VisitProfileNotificationFactory visitProfileNotificationFactory;

            private LikeCommentNotificationProvider likeCommentNotificationProvider;

            private LikeVideoNotificationProvider likeVideoNotificationProvider;

            private AuditFailedNotificationFactory_Factory auditFailedNotificationFactory;

            private BannerActivityVHFactory_Factory bannerActivityVHFactory;

            private AtSomeoneNotificationFactory_Factory atSomeoneNotificationFactory;

            private NewNotificationProvider newNotificationProvider;

            private CommentNotificationFactory_Factory commentNotificationFactory;

            private SystemNotificationFactory systemNotificationFactory;

            private FoldedNotificationFactory_Factory foldedNotificationFactory;

            private ReadNotificationFactory readNotificationFactory;

            private TopNotificationFactory topNotificationFactory;

            private MergedLikeCommentNotificationProvider mergedLikeCommentNotificationProvider;

            private MergedLikeVideoNotificationProvider mergedLikeVideoNotificationProvider;

            private MergedVisitProfileNotificationProvider noticeAdapterFactory;

            private NewFriendJoinNotificationProvider newFriendJoinNotificationProvider;

            private AnnounceNotificationFactoryProvider newNotificationProvider2;

            private ItemAtSomeoneNotificationFactory_Factory itemAtSomeoneNotificationFactory;

            private FriendJoinNotificationFactory_Factory friendJoinNotificationFactory;

            private RelationNotificationFactory relationNotificationFactory;

            private MergeGroupNotificationProvider mergeGroupNotificationProvider;

            private Provider<ViewModel> noticeViewModelProvider2;

            private Provider<NotificationViewModelFactory> noticeViewModelProvider;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviders;

            private Provider<NoticeApi> noticeApiProvider;

            private Provider<INoticeRepository> noticeRepositoryProvider;

            private Provider<NotificationAdapter> noticeAdapterProvider;

            /**
             * Builds a new two-entry map on every call: AndroidViewModel goes to the shared
             * provideViewModelProvider and NotificationViewModel to this fragment's provider.
             * newMapBuilder(2) is sized for those two.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6919, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6919, new Class[0], Map.class);
                } else {
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, (Provider) provideViewModelProvider).put(NotificationViewModel.class, (Provider) noticeViewModelProvider2).build();
                }
            }

            /**
             * Nothing here caches the result. Every fragment injection passes a freshly built
             * provider map to the module.
             */
            private ViewModelProvider.Factory viewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6920, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6920, new Class[0], ViewModelProvider.Factory.class);
                } else {
                    return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, viewModelProviderMap());
                }
            }

            @Override
            public void inject(GroupNoticeFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6922, new Class[]{GroupNoticeFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6922, new Class[]{GroupNoticeFragment.class}, Void.TYPE);
                } else {
                    injectNoticeFragment(fragment);
                }
            }

            /**
             * Unlike the activities, every member here is resolved eagerly with get() or a direct
             * call during injection, so a failing provider fails the inject call itself.
             */
            private GroupNoticeFragment injectNoticeFragment(GroupNoticeFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6923, new Class[]{GroupNoticeFragment.class}, GroupNoticeFragment.class)) {
                    return (GroupNoticeFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6923, new Class[]{GroupNoticeFragment.class}, GroupNoticeFragment.class);
                } else {
                    // The user center is fetched twice, once for each injector that declares it.
                    // The two get calls yield the same object only if the provider returns one.
                    SupportFragmentMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());
                    // The notification view model factory comes from its own provider. It is
                    // separate from the general factory built by viewModelFactory above.
                    NotificationFeed_MembersInjector.injectNotificationViewModelFactory(instance, noticeViewModelProvider.get());
                    NotificationFeed_MembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    NotificationFeed_MembersInjector.injectNotificationAdapter(instance, noticeAdapterProvider.get());
                    return instance;
                }
            }

        }

    }

}
