package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.component.binding.CommonFollowActivityBinding.CommonFollowActivitySubcomponent;
import com.ss.android.ugc.live.component.binding.ContactsFriendActivityBinding.ContactsFriendActivitySubcomponent;
import com.ss.android.ugc.live.component.binding.FollowListActivityBinding.FollowListActivitySubcomponent;
import com.ss.android.ugc.live.component.binding.ReportActivityBinding.ReportActivitySubcomponent;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity_MembersInjector;
import com.ss.android.ugc.live.contacts.commonfollow.adapter.CommonFollowAdapter;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowAdapterFactory;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowApiProvider;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowModule;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowRepositoryFactory;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowServiceModule;
import com.ss.android.ugc.live.contacts.commonfollow.factory.CommonFollowViewModelFactory;
import com.ss.android.ugc.live.contacts.commonfollow.factory.FollowItemFactoryProvider;
import com.ss.android.ugc.live.contacts.commonfollow.factory.TitleFactoryProvider;
import com.ss.android.ugc.live.contacts.commonfollow.repository.CommonFollowRepository;
import com.ss.android.ugc.live.contacts.commonfollow.vm.CommonFollowViewModel;
import com.ss.android.ugc.live.contacts.di.ContactsAdapterModule;
import com.ss.android.ugc.live.contacts.di.ContactsFriendModule;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.notice.di.FollowListFragmentBindingModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.report.ReportActivity_MembersInjector;
import com.ss.android.ugc.live.report.api.ReportApi;
import com.ss.android.ugc.live.report.di.ReportModule;
import com.ss.android.ugc.live.report.di.ReportModule_ProvideApiFactory;
import com.ss.android.ugc.live.report.di.ReportModule_ProvideRepositoryFactory;
import com.ss.android.ugc.live.report.di.ReportViewModelModule;
import com.ss.android.ugc.live.report.di.ReportViewModelModule_ProvideReportViewModelFactory;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.repository.ReportRepository;
import com.ss.android.ugc.live.report.viewholders.ReportModule_ProvideAdapterFactory;
import com.ss.android.ugc.live.report.viewholders.ReportModule_ProvideDelegateFactory;
import com.ss.android.ugc.live.report.viewholders.ReportModule_ProvideViewHolderFactoryFactory;
import com.ss.android.ugc.live.report.viewholders.ReportViewHolderModule;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * This holds the app-wide providers and modules that every activity subcomponent below reads
 * directly from its fields.
 */
public final class AppComponentImpl implements AppComponent {

  private AvatarUploadServiceModule profileEditModule;

  private PhotoServiceModule mainModule;

  private UserModule daggerProxyModule;

  private Provider<FeedItemStore> appConfigProvider;

  private Provider<LocationService> dependProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RetrofitFactory> configProvider;

  private Provider<HttpRequester> httpClientProvider;

  public Provider<Context> provideContextProvider;

  public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;

  public FollowServiceFactory provideFollowServiceProvider;

  public Provider<IUserCenter> provideUserCenterProvider;

  public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;

  public ViewModelModule viewModelFactoryModule;

  public ProvideViewModelFactory provideViewModelProvider;

  public ProvideBlockFactory provideBlockProvider;

  private final class CommonFollowSubcomponentBuilder extends CommonFollowActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    public CommonFollowServiceModule commonFollowModule;

    public CommonFollowModule commonFollowAdapterModule;

    public CommonFollowActivity seedInstance;

    public CommonFollowActivitySubcomponent build() {
      // When MossProxy.iS reports true for this method, MossProxy.aD's result is returned instead
      // and the body below does not run. Every method in these classes opens with the same guard,
      // each with its own constant.
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6750, new Class[0], CommonFollowActivitySubcomponent.class)) {
        return (CommonFollowActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6750, new Class[0], CommonFollowActivitySubcomponent.class);
      }
      // Unset modules fall back to a default instance, so callers only have to supply the
      // activity.
      if (commonFollowModule == null) {
        this.commonFollowModule = new CommonFollowServiceModule();
      }
      if (commonFollowAdapterModule == null) {
        this.commonFollowAdapterModule = new CommonFollowModule();
      }
      // The activity is the only required input. Building without it fails here with the class
      // name, not later with a null provider.
      if (seedInstance == null) {
        throw new IllegalStateException(CommonFollowActivity.class.getCanonicalName() + " must be set");
      }
      return new CommonFollowSubcomponent(this);
    }

    public void seedInstance(CommonFollowActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6751, new Class[]{CommonFollowActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6751, new Class[]{CommonFollowActivity.class}, void.class);
        return;
      }
      // A null activity is rejected at once, so build() never sees a null seed that was set on
      // purpose.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CommonFollowSubcomponent implements CommonFollowActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private Provider<CommonFollowActivity> seedInstanceProvider;

    private Provider<CommonFollowApi> commonFollowApiProvider;

    private Provider<CommonFollowRepository> commonFollowRepositoryProvider;

    private Provider<ViewModel> commonFollowViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviderMap;

    private FollowItemFactoryProvider commonFollowAdapterHolderProvider;

    private TitleFactoryProvider followingHolderProvider;

    private Provider<CommonFollowAdapter> commonFollowAdapterProvider;

    private ViewModelFactoryProvideFactory viewModelFactory;

    private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorsProvider;

    private dagger.android.c dispatchingInjector;

    private void initialize(final CommonFollowSubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6756, new Class[]{CommonFollowSubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6756, new Class[]{CommonFollowSubcomponentBuilder.class}, void.class);
        return;
      }

      this.dispatchingInjector = dagger.android.c.create(dagger.internal.g.emptyMapProvider());
      // Each DoubleCheck.provider keeps its first result for the life of this subcomponent. The
      // api, repository, view model and adapter are therefore created once per injected activity.
      // Each provider is built after the ones it consumes.
      this.commonFollowApiProvider = DoubleCheck.provider(CommonFollowApiProvider.create(builder.commonFollowModule, provideRetrofitProvider));
      this.commonFollowRepositoryProvider = DoubleCheck.provider(CommonFollowRepositoryFactory.create(builder.commonFollowModule, commonFollowApiProvider, provideUserCenterProvider));
      this.commonFollowViewModelProvider = DoubleCheck.provider(CommonFollowViewModelFactory.create(builder.commonFollowModule, commonFollowRepositoryProvider, provideUserCenterProvider));
      // This map and the one built in createViewModelMap hold the same two keys and the same
      // providers. If a view model is added to one map, add it to the other too, or the two
      // factories given to the activity will resolve different sets of classes.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel> builder(2).put(AndroidViewModel.class, provideViewModelProvider).put(CommonFollowViewModel.class, commonFollowViewModelProvider).build();
      this.viewModelFactory = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelProviderMap);
      this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b> builder(1).put(BlockInjector.class, provideBlockProvider).build();
      // InstanceFactory always returns the activity given to seedInstance, so the follow item
      // factory is bound to that one activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The two holder factories are not wrapped in DoubleCheck, so the module is called again on
      // every get(). Only the adapter that consumes them is cached.
      this.commonFollowAdapterHolderProvider = FollowItemFactoryProvider.create(builder.commonFollowAdapterModule, provideFollowServiceProvider, provideUserCenterProvider, provideAppUpgradeGuidanceProvider, seedInstanceProvider);
      this.followingHolderProvider = TitleFactoryProvider.create(builder.commonFollowAdapterModule);
      // The adapter picks view-holder factories by these integer keys, so the keys must stay
      // distinct. The builder is sized for the two entries put here.
      this.viewHolderProviderMap = MapProviderFactory.<Integer, ViewHolderFactory> builder(2).put(2131689620, commonFollowAdapterHolderProvider).put(2131689679, followingHolderProvider).build();

      // The adapter is cached, so the view-holder map is read when the first adapter is built and
      // not on later get() calls.
      this.commonFollowAdapterProvider = DoubleCheck.provider(CommonFollowAdapterFactory.create(builder.commonFollowAdapterModule, viewHolderProviderMap));
    }

    private CommonFollowActivity injectCommonFollowActivity(CommonFollowActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6758, new Class[]{CommonFollowActivity.class}, CommonFollowActivity.class)) {
        return (CommonFollowActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6758, new Class[]{CommonFollowActivity.class}, CommonFollowActivity.class);
      }
      // These three are injected as lazies, so nothing behind them is created until the activity
      // first asks for it.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
      // This is a second factory built fresh for this call, separate from the lazy one injected
      // above. Both read the same cached commonFollowViewModelProvider, so they hand out one and
      // the same CommonFollowViewModel.
      CommonFollowActivity_MembersInjector.injectFactory(instance, createViewModelFactory());
      // Calling get() here forces the adapter to be created during injection. The same instance is
      // returned on any later get().
      CommonFollowActivity_MembersInjector.injectAdapter(instance, commonFollowAdapterProvider.get());
      return instance;
    }

    /**
     * All wiring happens once here, so a subcomponent serves a single activity instance.
     */
    private CommonFollowSubcomponent(CommonFollowSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This builds a new map on every call, but its providers are the subcomponent's shared fields,
     * so their cached instances are reused.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6754, new Class[0], Map.class)) {
        return (Map<Class<? extends ViewModel>, Provider<ViewModel>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6754, new Class[0], Map.class);
      }
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(CommonFollowViewModel.class, commonFollowViewModelProvider).build();
    }

    /**
     * This returns a new factory per call; it is used for the activity's own factory field.
     */
    private ViewModelProvider.Factory createViewModelFactory() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6755, new Class[0], ViewModelProvider.Factory.class)) {
        return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6755, new Class[0], ViewModelProvider.Factory.class);
      }
      return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, createViewModelMap());
    }

    public void inject(CommonFollowActivity arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6757, new Class[]{CommonFollowActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6757, new Class[]{CommonFollowActivity.class}, void.class);
        return;
      }
      // The patched body, if any, replaces the whole injection; the activity then receives only
      // what that body sets.
      injectCommonFollowActivity(arg0);
    }
  }

  private final class ReportSubcomponentBuilder extends ReportActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    public ReportModule reportModule;

    public ReportViewModelModule reportViewModelModule;

    public ReportViewHolderModule reportViewHolderModule;

    public ReportActivity seedInstance;

    public ReportActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7226, new Class[0], ReportActivitySubcomponent.class)) {
        return (ReportActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7226, new Class[0], ReportActivitySubcomponent.class);
      }
      // Unset modules fall back to default instances. All three are read by initialize, so none
      // may remain null.
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if (reportViewModelModule == null) {
        this.reportViewModelModule = new ReportViewModelModule();
      }
      if (reportViewHolderModule == null) {
        this.reportViewHolderModule = new ReportViewHolderModule();
      }
      // The activity is required, because seedInstanceProvider and the view-holder factory depend
      // on it.
      if (seedInstance == null) {
        throw new IllegalStateException(ReportActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportSubcomponent(this);
    }

    public void seedInstance(ReportActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7227, new Class[]{ReportActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7227, new Class[]{ReportActivity.class}, void.class);
        return;
      }
      // A null activity is rejected here, before build() runs.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReportSubcomponent implements ReportActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private Provider<ReportRepository> reportRepositoryProvider;

    private Provider<ReportApi> reportApiProvider;

    private Provider<ViewModel> reportViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ReportActivity> seedInstanceProvider;

    private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviderMap;

    private Provider<DelegatePagingAdapter<ReportReason>> reportAdapterProvider;

    private Provider<DelegatePagingAdapter.ViewDelegate<ReportReason>> reportViewHolderProvider;

    private ReportModule_ProvideViewHolderFactoryFactory reportViewHolderHolder;

    private ViewModelFactoryProvideFactory viewModelFactory;

    private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorsProvider;

    private dagger.android.c dispatchingInjector;

    private void initialize(final ReportSubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7232, new Class[]{ReportSubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7232, new Class[]{ReportSubcomponentBuilder.class}, void.class);
        return;
      }

      // The same plan as the follow screen applies here: api, then repository, then view model,
      // each cached per subcomponent.
      this.dispatchingInjector = dagger.android.c.create(dagger.internal.g.emptyMapProvider());
      this.reportApiProvider = DoubleCheck.provider(ReportModule_ProvideApiFactory.create(builder.reportModule, provideRetrofitProvider));
      this.reportRepositoryProvider = DoubleCheck.provider(ReportModule_ProvideRepositoryFactory.create(builder.reportModule, provideContextProvider, reportApiProvider));
      this.reportViewModelProvider = DoubleCheck.provider(ReportViewModelModule_ProvideReportViewModelFactory.create(builder.reportViewModelModule, reportRepositoryProvider));
      // This must list the same entries as createViewModelMap below, or the lazy factory and the
      // direct factory will disagree.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel> builder(2).put(AndroidViewModel.class, provideViewModelProvider).put(ReportViewModel.class, reportViewModelProvider).build();
      this.viewModelFactory = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelProviderMap);
      this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b> builder(1).put(BlockInjector.class, provideBlockProvider).build();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view-holder factory takes viewModelFactory, so viewModelFactory must already be
      // assigned above this line; moving it later would pass a null dependency.
      this.reportViewHolderHolder = ReportModule_ProvideViewHolderFactoryFactory.create(builder.reportViewHolderModule, viewModelFactory, seedInstanceProvider);
      // There is one view-holder entry here, keyed by this integer, and the delegate looks it up
      // by that key.
      this.viewHolderProviderMap = MapProviderFactory.<Integer, ViewHolderFactory> builder(1).put(2131689799, reportViewHolderHolder).build();

      // The adapter chain runs view-holder map, then delegate, then adapter, and each step needs
      // the previous one; this order has to be kept.
      this.reportViewHolderProvider = DoubleCheck.provider(ReportModule_ProvideDelegateFactory.create(builder.reportViewHolderModule, viewHolderProviderMap));

      this.reportAdapterProvider = DoubleCheck.provider(ReportModule_ProvideAdapterFactory.create(builder.reportViewHolderModule, reportViewHolderProvider));
    }

    private ReportActivity injectReportActivity(ReportActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7234, new Class[]{ReportActivity.class}, ReportActivity.class)) {
        return (ReportActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7234, new Class[]{ReportActivity.class}, ReportActivity.class);
      }
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
      // This is a second factory built fresh for this call, separate from the lazy one injected
      // above. Both share the cached reportViewModelProvider, so they yield one ReportViewModel.
      ReportActivity_MembersInjector.injectFactory(instance, createViewModelFactory());
      // This forces the cached adapter to be built during injection, together with its delegate
      // and view-holder map.
      ReportActivity_MembersInjector.injectAdapter(instance, reportAdapterProvider.get());
      return instance;
    }

    private ReportSubcomponent(ReportSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This builds a new map on every call, reusing the subcomponent's cached providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7230, new Class[0], Map.class)) {
        return (Map<Class<? extends ViewModel>, Provider<ViewModel>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7230, new Class[0], Map.class);
      }
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(ReportViewModel.class, reportViewModelProvider).build();
    }

    private ViewModelProvider.Factory createViewModelFactory() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7231, new Class[0], ViewModelProvider.Factory.class)) {
        return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7231, new Class[0], ViewModelProvider.Factory.class);
      }
      return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, createViewModelMap());
    }

    public void inject(ReportActivity arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7233, new Class[]{ReportActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7233, new Class[]{ReportActivity.class}, void.class);
        return;
      }
      injectReportActivity(arg0);
    }
  }

  private final class ContactsFriendSubcomponentBuilder extends ContactsFriendActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    public ContactsFriendModule contactsFriendModule;

    public ContactsAdapterModule friendListAdapterModule;

    public ContactsFriendActivity seedInstance;

    public ContactsFriendActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6760, new Class[0], ContactsFriendActivitySubcomponent.class)) {
        return (ContactsFriendActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6760, new Class[0], ContactsFriendActivitySubcomponent.class);
      }
      // Unset modules fall back to default instances; only the activity must be supplied.
      if (contactsFriendModule == null) {
        this.contactsFriendModule = new ContactsFriendModule();
      }
      if (friendListAdapterModule == null) {
        this.friendListAdapterModule = new ContactsAdapterModule();
      }
      // Building without the activity fails here with its class name.
      if (seedInstance == null) {
        throw new IllegalStateException(ContactsFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactsFriendSubcomponent(this);
    }

    public void seedInstance(ContactsFriendActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6761, new Class[]{ContactsFriendActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6761, new Class[]{ContactsFriendActivity.class}, void.class);
        return;
      }
      // A null activity is rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FollowListSubcomponent implements FollowListActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private Provider<FollowListFragmentBindingModule.Builder.BaseBuilder> followListFragmentBuilderProvider;
  }

}
