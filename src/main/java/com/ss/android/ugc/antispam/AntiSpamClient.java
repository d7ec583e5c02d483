/*
 * Gives the Anticheat component its stored estr value and a way to refresh it from the network.
 * The value is read and written in shared preferences under the key antispam_estr, with a fixed
 * fallback when nothing is stored. getEstrFromAPI requests the value through AntiSpamApi on the io
 * scheduler and maps the ApiResponse2 to its EstrBean with EstrExtractor. On the main thread it
 * hands the bean to EstrBeanConsumer, or the error to ErrorConsumer. Those call the static
 * updateEstr and onEstrFetchError here, which report success or failure back to Anticheat.
 */
package com.ss.android.ugc.antispam;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.tools.SafelyLibraryLoader;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.Anticheat;
import com.ss.android.common.applog.EstrBean;
import com.ss.android.common.applog.IClient;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public class AntiSpamClient implements IClient {
    public static IMoss changeQuickRedirect;
    private Context context;
    /**
     * Asked for an AntiSpamApi each time getEstrFromAPI runs, not at construction.
     */
    private Provider<AntiSpamApi> antiSpamApiProvider;

    public AntiSpamClient(Context context, Provider<AntiSpamApi> antiSpamApiProvider) {
        this.context = context;
        this.antiSpamApiProvider = antiSpamApiProvider;
    }

    static {
        SafelyLibraryLoader.loadLibrary(DependencyHolder.depends().context(), "cms");
        SafelyLibraryLoader.loadLibrary(DependencyHolder.depends().context(), "userinfo");
    }

    @Override
    public String readEstrFromSharedPreference() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 43, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 43, new Class[0], String.class);
        }
        // The literal is the fallback returned when the key holds no value.
        return SharedPrefHelper.from(this.context).getString("antispam_estr", "2a35c29661d45a80fdf0e73ba5015be19f919081b023e952c7928006fa7a11b3");
    }

    @Override
    public void writeEstrToSharedPreference(String estr) {
        if (MossProxy.iS(new Object[]{estr}, this, changeQuickRedirect, false, 44, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{estr}, this, changeQuickRedirect, false, 44, new Class[]{String.class}, Void.TYPE);
        } else {
            // Uses the same key that readEstrFromSharedPreference reads.
            SharedPrefHelper.from(this.context).putEnd("antispam_estr", estr);
        }
    }

    @Override
    public void getEstrFromAPI() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], Void.TYPE);
        } else {
            // The request is subscribed on io and its results are observed on the main thread. A
            // failure at any step, including the mapping in EstrExtractor, goes to ErrorConsumer
            // rather than EstrBeanConsumer.
            this.antiSpamApiProvider.get().getEstr("YOUR_APP_NAME").map(EstrExtractor.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EstrBeanConsumer.INSTANCE, ErrorConsumer.INSTANCE);
        }
    }

    /**
     * Casts the payload without checking it. If data is null, RxJava 2's map rejects the null
     * result, and the error path runs instead of updateEstr.
     */
    static final EstrBean extractEstr(ApiResponse2 apiResponse) {
        return (EstrBean) apiResponse.data;
    }

    /**
     * Only Exception subclasses are reported to Anticheat; a Throwable that is an Error ends here
     * without any call.
     */
    static final void onEstrFetchError(Throwable th) {
        if (MossProxy.iS(new Object[]{th}, null, changeQuickRedirect, true, 46, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{th}, null, changeQuickRedirect, true, 46, new Class[]{Throwable.class}, Void.TYPE);
        } else if (th instanceof Exception) {
            Anticheat.inst().onUpdateEstrFromApiFail((Exception) th);
        }
    }

    /**
     * A null bean or an empty estr is reported as a failure with an IllegalArgumentException, so
     * success is only signalled for beans with a non-empty estr.
     */
    static final void updateEstr(EstrBean estrBean) {
        if (MossProxy.iS(new Object[]{estrBean}, null, changeQuickRedirect, true, 47, new Class[]{EstrBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{estrBean}, null, changeQuickRedirect, true, 47, new Class[]{EstrBean.class}, Void.TYPE);
        } else if (estrBean == null || TextUtils.isEmpty(estrBean.getEstr())) {
            Anticheat.inst().onUpdateEstrFromApiFail(new IllegalArgumentException("estr is illegal"));
        } else {
            Anticheat.inst().onUpdateEstrFromApiSuccess(estrBean);
        }
    }
}
