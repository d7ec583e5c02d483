/*
 * Supplies the app's networking and utility objects: a DNS resolver, a legacy HTTP client, a TTNet
 * client, Retrofit and a RetrofitFactory, Gson, and an activity monitor. provideRetrofit and
 * provideRetrofitFactory take a Gson and a Provider of the TTNet client as arguments, and both set
 * up cookies before building. The legacy client and Retrofit both pull apiHook and extraHook from
 * DependencyHolder.combinationGraph() on each call. Every provider except provideContext first
 * lets the changeQuickRedirect hook claim the call through MossProxy.
 */
package com.ss.android.ugc.core.di;

import android.app.Application;
import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.a.Request;
import com.bytedance.retrofit2.a.SsCall;
import com.bytedance.retrofit2.c.Interceptor;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.network.dns.HttpsDnsResolver;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.network.ErrorReportingCall;
import com.ss.android.ugc.core.network.NetworkInitializer;
import com.ss.android.ugc.core.network.NetworkSetup;
import com.ss.android.ugc.core.network.adapter.ModelTypeAdapter;
import com.ss.android.ugc.core.network.adapter.ResponseTypeAdapter;
import com.ss.android.ugc.core.network.cookie.CookieInitializer;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.network.interceptor.ErrorHandlingInterceptor;
import com.ss.android.ugc.core.network.interceptor.UrlParamInterceptor;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.retrofit.RetrofitManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Dns;

public class AppModule {
    /**
     * Base URL handed to RetrofitUtils.createRetrofit, copied from ApiConstants when the class is
     * initialised.
     */
    private static final String apiUrlPrefix = ApiConstants.API_URL_PREFIX_I;
    public static IMoss changeQuickRedirect;
    /**
     * Serves as the Context returned by provideContext and as the argument to NetworkInitializer
     * on every new call.
     */
    public final Application application;
    /**
     * Filled only by the constructor; provideGson registers each entry on both of its builders.
     */
    private final Map<Type, Object> typeAdapters = new HashMap<>();

    /**
     * Creates a new HttpsDnsResolver on each call; nothing here caches it.
     */
    public Dns provideDns() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 939, new Class[0], Dns.class)) {
            return (Dns) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 939, new Class[0], Dns.class);
        }
        return new HttpsDnsResolver();
    }

    public HttpRequester provideLegacyHttpClient(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 940, new Class[]{Context.class}, HttpRequester.class)) {
            return (HttpRequester) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 940, new Class[]{Context.class}, HttpRequester.class);
        }
        ApiHook apiHook = DependencyHolder.combinationGraph().apiHook();
        ExtraDataHook extraHook = DependencyHolder.combinationGraph().extraHook();
        LegacyHttpClient legacyHttpClient = new LegacyHttpClient(context, apiHook, extraHook);
        // Both timeouts are 60000 milliseconds, that is 60 seconds, set through a chained call on
        // the new client.
        legacyHttpClient.setConnectTimeOut(60000L).setReadTimeOut(60000L);
        return legacyHttpClient;
    }

    /**
     * The returned client subclasses TTNetClient and wraps call creation; locationService is
     * captured for use on each request.
     */
    public com.bytedance.ttnet.c.TTNetClient provideNetworkClient(final LocationService locationService) {
        if (MossProxy.iS(new Object[]{locationService}, this, changeQuickRedirect, false, 941, new Class[]{LocationService.class}, com.bytedance.ttnet.c.TTNetClient.class)) {
            return (com.bytedance.ttnet.c.TTNetClient) MossProxy.aD(new Object[]{locationService}, this, changeQuickRedirect, false, 941, new Class[]{LocationService.class}, com.bytedance.ttnet.c.TTNetClient.class);
        }
        return new com.bytedance.ttnet.c.TTNetClient() {
            public static IMoss changeQuickRedirect;

            @Override
            public SsCall newSsCall(Request request) throws IOException {
                if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 948, new Class[]{Request.class}, SsCall.class)) {
                    return (SsCall) MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 948, new Class[]{Request.class}, SsCall.class);
                }
                // Runs on every request, before the superclass builds the call, so the network
                // layer is initialised before the first call exists.
                NetworkInitializer.initialize(AppModule.this.application, locationService);
                SsCall newSsCall = super.newSsCall(request);
                // A non-null call is wrapped in ErrorReportingCall, while a null from the
                // superclass is returned as it is.
                return newSsCall != null ? new ErrorReportingCall(newSsCall) : newSsCall;
            }

            // Invokes the superclass method selected by the hash of its signature.
            private Object proxySuper19e1(String signature, Object[] args) throws IOException {
                // Any hash without a case returns null instead of throwing.
                switch (signature.hashCode()) {
                    case -1554065765:
                        return super.newSsCall((Request) args[0]);
                    default:
                        return null;
                }
            }
        };
    }

    /**
     * A null or empty map leaves typeAdapters empty; otherwise putAll copies the entries, so later
     * changes to the caller's map are not seen here.
     */
    public AppModule(Application app, Map<Type, Object> adapters) {
        this.application = app;
        if (adapters != null && adapters.size() > 0) {
            this.typeAdapters.putAll(adapters);
        }
    }

    /**
     * Returns the application itself, with no hook check, unlike the other providers.
     */
    public Context provideContext() {
        return this.application;
    }

    public ActivityMonitor activityMonitor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 945, new Class[0], ActivityMonitor.class)) {
            return (ActivityMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 945, new Class[0], ActivityMonitor.class);
        }
        // Builds a new ActivityTracker over the application on each call.
        return new com.ss.android.ugc.core.depend.activity.ActivityTracker(this.application);
    }

    public RetrofitFactory provideRetrofitFactory(Context context, Provider<com.bytedance.ttnet.c.TTNetClient> clientProvider, Gson gson) {
        if (MossProxy.iS(new Object[]{context, clientProvider, gson}, this, changeQuickRedirect, false, 943, new Class[]{Context.class, Provider.class, Gson.class}, RetrofitFactory.class)) {
            return (RetrofitFactory) MossProxy.aD(new Object[]{context, clientProvider, gson}, this, changeQuickRedirect, false, 943, new Class[]{Context.class, Provider.class, Gson.class}, RetrofitFactory.class);
        }
        // Cookies are set up before the RetrofitManager is built, as provideRetrofit also does.
        CookieInitializer.ensureCookieInited(context);
        return new RetrofitManager(context, clientProvider, gson);
    }

    public Retrofit provideRetrofit(Context context, Provider<com.bytedance.ttnet.c.TTNetClient> clientProvider, Gson gson) {
        if (MossProxy.iS(new Object[]{context, clientProvider, gson}, this, changeQuickRedirect, false, 942, new Class[]{Context.class, Provider.class, Gson.class}, Retrofit.class)) {
            return (Retrofit) MossProxy.aD(new Object[]{context, clientProvider, gson}, this, changeQuickRedirect, false, 942, new Class[]{Context.class, Provider.class, Gson.class}, Retrofit.class);
        }
        // Cookie and network setup both run before the interceptors are built. The interceptors go
        // to createRetrofit in list order: URL parameters first, then error handling.
        CookieInitializer.ensureCookieInited(context);
        NetworkSetup.initialize(context);
        ApiHook apiHook = DependencyHolder.combinationGraph().apiHook();
        ExtraDataHook extraHook = DependencyHolder.combinationGraph().extraHook();
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new UrlParamInterceptor(apiHook));
        interceptors.add(new ErrorHandlingInterceptor(context, apiHook, extraHook));
        // clientProvider::get passes a supplier, so the network client is fetched only when
        // Retrofit invokes it, not while this method runs.
        return RetrofitUtils.createRetrofit(apiUrlPrefix, interceptors, GsonConverterFactory.create(gson), RxJava2CallAdapterFactory.create(), clientProvider::get);
    }

    public Gson provideGson() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 944, new Class[0], Gson.class)) {
            return (Gson) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 944, new Class[0], Gson.class);
        }
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as userName to the JSON key
        // user_name.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        for (Type type : this.typeAdapters.keySet()) {
            builder.registerTypeAdapter(type, this.typeAdapters.get(type));
        }
        // A second builder with the same policy and adapters yields innerGson, which lacks the two
        // response adapters. ResponseTypeAdapter and ModelTypeAdapter receive this inner Gson, so
        // they read with a Gson that does not contain themselves.
        GsonBuilder innerBuilder = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        for (Type type : this.typeAdapters.keySet()) {
            innerBuilder.registerTypeAdapter(type, this.typeAdapters.get(type));
        }
        Gson innerGson = innerBuilder.create();
        builder.registerTypeAdapter(ApiResponse2.class, new ResponseTypeAdapter(innerGson));
        builder.registerTypeAdapter(ApiResponse.class, new ModelTypeAdapter(innerGson));
        return builder.create();
    }
}
