/*
 * Chooses video bit rates by feeding rate settings into the shared BitRateRegulator2 instance and
 * reading its decisions back. Settings arrive by two paths. loadFromLocal parses the cached or
 * bundled JSON on an io thread and hands it to updateConfig on the main thread. syncBitRateConfig
 * fetches new settings through TaskManager and lets ConfigHandler apply and cache them.
 * updateConfig sets configReady, and regulate does nothing until it is set; getBRPrepareUrls picks
 * the quality entry for the regulator's gear, falls back to the stored default gear, and records
 * gear, rate and speed per media id.
 */
package com.ss.android.ugc.live.player.bitrate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.local.ResponseWrongFormatException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator2;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public class BitRateManagerImpl implements IBitRateManager {
    /**
     * Handle passed as the redirect argument of this class's MossProxy checks; the anonymous
     * classes below declare their own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Gear name used when the regulator's gear has no usable entry; it starts empty, is set by
     * setDefaultGear and is reloaded from SharedPreferences in syncBitRateConfig.
     */
    private String defaultGear = "";
    /**
     * Becomes true once updateConfig has initialized the regulator and is never cleared; it is
     * written under the instance lock and read by the double check in regulate.
     */
    private boolean configReady;

    /**
     * Receives the results of config requests on the main looper; see ConfigHandler.
     */
    private final Handler configHandler;

    /**
     * Time of the last config request, used to space requests at least two minutes apart.
     */
    private long lastConfigRequestTime;
    /**
     * Set by ConfigHandler when settings arrive; syncBitRateConfig does nothing while this is
     * under an hour old.
     */
    public long mLastReceiveConfigTime;

    @Override
    public IBitRateManager.Type type() {
        return IBitRateManager.Type.VideoCacheBitRate;
    }

    public BitRateManagerImpl() {
        // Binding the handler to the main looper means fetched settings are applied on the main
        // thread, whatever thread builds this object.
        configHandler = new ConfigHandler(this, Looper.getMainLooper());
    }

    static final RateSettingsResponse loadRateSettings() {
        // Most methods in these files open with this guard: when MossProxy.iS reports a redirect,
        // MossProxy.aD supplies the result and the body below is skipped.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 11280, new Class[0],
                RateSettingsResponse.class)) {
            return (RateSettingsResponse) MossProxy
                    .aD(new Object[0], null, changeQuickRedirect, true, 11280, new Class[0],
                            RateSettingsResponse.class);
        }

        // Called through RateSettingsLoader on an io thread, so the SharedPreferences and asset
        // reads stay off the main thread.
        final SharedPrefHelper helper = SharedPrefHelper.from(GlobalContext.getContext());
        // Settings cached by ConfigHandler.saveRateSettings after an accepted network update take
        // priority over the bundled asset.
        String settings = helper.getString("BIT_RATE_MANAGER_SP_RATE_SETTING", null);

        // Fall back to the bundled settings when nothing is cached yet
        if (settings == null) {
            settings = readAssetText(GlobalContext.getContext(), "rate_settings.json");
        }

        RateSettingsResponse response = JSON.parseObject(settings, RateSettingsResponse.class);
        return response;
    }

    public double getCurSpeed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11270, new Class[0], Double.TYPE)) {
            return (double) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 11270, new Class[0],
                            Double.TYPE);
        }

        // -1 is returned while no speed monitor exists.
        double curSpeed = -1;
        BitRateRegulator regulator = BitRateRegulator2.getInstance().getSpeedShiftMonitor();
        if (regulator != null) {
            // The cast applies to getAverageSpeed() alone, so the average is truncated to an int
            // before dividing by 8 and then by 1000; an average of 1,600,000.9 gives 200.0.
            curSpeed = (int) regulator.getAverageSpeed() / 8.0 / 1000.0;
        }
        return curSpeed;
    }

    @Override
    public void loadFromLocal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11278, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11278, new Class[0], Void.TYPE);
            return;
        }

        // Only builds with AppConfig2.IS_I18N set load local settings; elsewhere this method does
        // nothing and configReady waits for syncBitRateConfig.
        if (AppConfig2.IS_I18N) {
            // The read runs on an io thread and the result reaches RateSettingsConsumer on the
            // main thread; any error, including the null that RxJava 2 rejects from fromCallable,
            // goes to ThrowableConsumer and is dropped.
            Single.fromCallable(RateSettingsLoader.instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RateSettingsConsumer(this),
                            ThrowableConsumer.instance);
        }
    }

    @Override
    public void syncBitRateConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11265, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11265, new Class[0], Void.TYPE);
            return;
        }

        long currTime = System.currentTimeMillis();
        // Skips when settings arrived less than an hour (3,600,000 ms) ago or there is no network;
        // this early return also skips the defaultGear reload at the end.
        if (currTime - this.mLastReceiveConfigTime <= 3600000L
                || !NetworkUtils.isNetworkAvailable(GlobalContext.getContext())) {
            return;
        }

        // Requests stay at least two minutes (120,000 ms) apart: a request at t = 0 blocks further
        // ones until t = 120,001 ms, while the defaultGear reload below still runs.
        if (currTime - this.lastConfigRequestTime > 120000L) {
            // The stamp is set before committing, so calls made while a request is still in flight
            // do not start another.
            this.lastConfigRequestTime = currTime;
            // The trailing 1 matches the only message case that ConfigHandler.handleMessage
            // handles.
            TaskManager.inst().commit(this.configHandler, new Callable() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object call()
                        throws EmptyResponseException, JSONParseException,
                        ResponseNoDataException,
                        ResponseWrongFormatException, ApiServerException,
                        HttpResponseException, JSONException {
                    if (MossProxy
                            .iS(new Object[0], this, changeQuickRedirect, false, 11287, new Class[0],
                                    Object.class)) {
                        return MossProxy
                                .aD(new Object[0], this, changeQuickRedirect, false, 11287, new Class[0],
                                        Object.class);
                    }

                    // ConfigHandler acts on the result only when it is a RateSettingsResponse.
                    return BitRateConfigApi.queryBitRateConfig();
                }
            }, 1);
        }

        // Restores the last persisted default gear, keeping the current value when none is stored;
        // this runs whether or not a request was made.
        this.defaultGear = SharedPrefHelper
                .from(GlobalContext.getContext())
                .getString("BIT_RATE_MANAGER_DEFAULT_GEAR", this.defaultGear);
    }

    /**
     * Empty, so failures of loadFromLocal leave configReady unchanged and are not logged.
     */
    static final void handleError(Throwable throwable) {
    }

    /**
     * Main-thread target of loadFromLocal; the boolean from updateConfig is dropped, so locally
     * loaded settings are not saved again.
     */
    final void onRateSettingsReceived(RateSettingsResponse settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 11279,
                new Class[]{RateSettingsResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 11279,
                    new Class[]{RateSettingsResponse.class}, Void.TYPE);
            return;
        }

        updateConfig(settings);
    }

    @Override
    public Integer getBitRateInteger(VideoModel videoModel) {
        if (MossProxy.iS(new Object[]{videoModel}, this, changeQuickRedirect, false, 11268,
                new Class[]{VideoModel.class}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{videoModel}, this, changeQuickRedirect, false, 11268,
                    new Class[]{VideoModel.class}, Integer.class);
        }
        // Reads the regulator's quality type directly, without waiting for configReady.
        return BitRateRegulator2.getInstance().getQualityType(new VideoSourceAdapter(videoModel));
    }

    /**
     * Returns true only when settings is non-null and isValid(); ConfigHandler caches the settings
     * only on true. Both callers run on the main thread.
     */
    public boolean updateConfig(RateSettingsResponse settings) {

        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 11275,
                new Class[]{RateSettingsResponse.class}, Boolean.TYPE)) {
            return (boolean) MossProxy
                    .aD(new Object[]{settings}, this, changeQuickRedirect, false, 11275,
                            new Class[]{RateSettingsResponse.class}, Boolean.TYPE);
        }

        boolean writeOK = false;
        if (settings != null && settings.isValid()) {
            // A fresh Config is built from the five groups of these settings on each accepted
            // update.
            BitRateRegulator2.Config config = new BitRateRegulator2.Config()
                    .flowGearGroup(settings.getFlowGearGroup())
                    .adaptiveGearGroup(settings.getAdaptiveGearGroup())
                    .definitionGearGroup(settings.getDefinitionGearGroup())
                    .defaultGearGroup(settings.getDefaultGearGroup())
                    .gearSets(settings.getGearSet());

            GearConfig gearConfig = settings.getDefaultGearConfig();
            // Settings without a default gear config keep the current default gear.
            if (gearConfig != null) {
                setDefaultGear(gearConfig.getDefaultGearName());
            }

            BitRateRegulator2.getInstance().setLogEnabled(true);
            // Initialization finishes before configReady is set, so regulate never sees the flag
            // ahead of the new config.
            BitRateRegulator2.getInstance().initWith(
                    GlobalContext.getContext(),
                    config,
                    new BitRateRegulatorFactory()
            );

            // Writing under the lock pairs with the locked re-check in regulate.
            synchronized (this) {
                this.configReady = true;
                writeOK = true;
            }
        }
        return writeOK;
    }


    /**
     * Null or empty names are ignored; a non-empty name is kept in memory and persisted so
     * syncBitRateConfig can reload it later.
     */
    private void setDefaultGear(String gear) {
        if (MossProxy.iS(new Object[]{gear}, this, changeQuickRedirect, false, 11267,
                new Class[]{String.class},
                Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{gear}, this, changeQuickRedirect, false, 11267, new Class[]{String.class},
                            Void.TYPE);
            return;
        }

        if (!TextUtils.isEmpty(gear)) {
            this.defaultGear = gear;
            SharedPrefHelper.from(GlobalContext.getContext())
                    .putEnd("BIT_RATE_MANAGER_DEFAULT_GEAR", gear);
        }
    }

    /**
     * Stores the gear name, bit rate and current speed for the media id as strings; the speed is
     * "-1.0" while no monitor exists.
     */
    public void addBitRateParams(String id, BitRate bitRate) {
        if (MossProxy.iS(new Object[]{id, bitRate}, this, changeQuickRedirect, false, 11274,
                new Class[]{String.class, BitRate.class}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{id, bitRate}, this, changeQuickRedirect, false, 11274, new Class[]{String.class, BitRate.class},
                            Void.TYPE);
            return;
        }

        MediaBitRateTracker.setMediaGear(id, bitRate.getGearName());
        MediaBitRateTracker.setMediaRate(id, String.valueOf(bitRate.getBitRate()));
        MediaBitRateTracker.setMediaSpeed(id, String.valueOf(getCurSpeed()));
    }

    /**
     * Returns the uri of the first entry whose gear name equals gearName, else the first entry's
     * uri, or null when the list is null or empty; unlike pickUrlByGear it checks neither the url
     * lists nor the default gear.
     */
    public String findUri(String gearName, VideoModel model) {
        if (MossProxy.iS(new Object[]{gearName, model}, this, changeQuickRedirect, false, 11269,
                new Class[]{String.class, VideoModel.class}, String.class)) {
            return (String) MossProxy
                    .aD(new Object[]{gearName, model}, this, changeQuickRedirect, false, 11269,
                            new Class[]{String.class, VideoModel.class}, String.class);
        }

        List<BitRateUrls> urlsList = model.getQualityInfo();
        if (urlsList != null && urlsList.size() > 0) {
            for (int j = 0; j < urlsList.size(); ++j) {
                BitRateUrls item = urlsList.get(j);
                // TextUtils.equals treats two nulls as equal, so a null gearName matches an entry
                // that has no gear name.
                if (TextUtils.equals(gearName, item.getGearName())) {
                    return item.getUri();
                }
            }

            return urlsList.get(0).getUri();
        }

        return null;
    }

    @Override
    public BitRateUrls getBRPrepareUrls(String id, VideoModel model) {
        if (MossProxy.iS(new Object[]{id, model}, this, changeQuickRedirect, false, 11271,
                new Class[]{String.class, VideoModel.class}, BitRateUrls.class)) {
            return (BitRateUrls) MossProxy
                    .aD(new Object[]{id, model}, this, changeQuickRedirect, false, 11271,
                            new Class[]{String.class, VideoModel.class}, BitRateUrls.class);
        }

        // This form tracks the chosen bit rate.
        return getBRPrepareUrls(id, model, true);
    }

    @Override
    public void monitorVideoSpeed(double curSpeed, double averageSpeed) {
        if (MossProxy.iS(new Object[]{new Double(curSpeed), new Double(averageSpeed)}, this, changeQuickRedirect, false, 11277,
                new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{new Double(curSpeed), new Double(averageSpeed)}, this, changeQuickRedirect, false, 11277,
                            new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE);
            return;
        }

        // Forwards both samples to the regulator without checking configReady.
        BitRateRegulator2.getInstance().monitorVideoSpeed(curSpeed, averageSpeed);
    }

    @Override
    public void regulate(final VideoModel model, final VideoSizeProvider sizeProvider) {
        if (MossProxy
                .iS(new Object[]{model, sizeProvider}, this, changeQuickRedirect, false, 11266,
                        new Class[]{VideoModel.class, VideoSizeProvider.class}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{model, sizeProvider}, this, changeQuickRedirect, false, 11266,
                            new Class[]{VideoModel.class, VideoSizeProvider.class}, Void.TYPE);
            return;
        }

        // Double-checked read of configReady: the unlocked read is the fast path, and the locked
        // re-read sees a value written by updateConfig under the same lock. Until then the model
        // is not regulated.
        if (!configReady) {
            synchronized (this) {
                if (!configReady) {
                    return;
                }
            }
        }
        // The adapter exposes the model to the regulator, and the Preloader2 answers its size
        // queries from sizeProvider.
        BitRateRegulator2.getInstance().regulate(new VideoSourceAdapter(model), new BitRateRegulator2.Preloader2() {
            public static IMoss changeQuickRedirect;

            @Override
            public long getPreloadedSize(String mediaId) {
                if (MossProxy.iS(new Object[]{mediaId}, this, changeQuickRedirect, false, 11288,
                        new Class[]{String.class}, Long.TYPE)) {
                    return ((Long) MossProxy
                            .aD(new Object[]{mediaId}, this, changeQuickRedirect, false, 11288,
                                    new Class[]{String.class}, Long.TYPE)).longValue();
                }

                // Without a sizeProvider the preloaded size is reported as 0.
                return sizeProvider == null ? 0 : sizeProvider.getPreloadedSize(mediaId);
            }

            @Override
            public long getVideoSize(String mediaId) {
                if (MossProxy.iS(new Object[]{mediaId}, this, changeQuickRedirect, false, 11289,
                        new Class[]{String.class}, Long.TYPE)) {
                    return ((Long) MossProxy
                            .aD(new Object[]{mediaId}, this, changeQuickRedirect, false, 11289,
                                    new Class[]{String.class}, Long.TYPE)).longValue();
                }

                // Same null rule as above: without a provider the video size is 0.
                return sizeProvider == null ? 0 : sizeProvider.getVideoSize(mediaId);
            }
        });
    }

    /**
     * Reads a whole asset as UTF-8 text, or returns null on IOException, in which case
     * loadRateSettings parses null.
     */
    private static String readAssetText(Context context, String assetName) {
        if (MossProxy.iS(new Object[]{context, assetName}, null, changeQuickRedirect, true, 11276,
                new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy
                    .aD(new Object[]{context, assetName}, null, changeQuickRedirect, true, 11276,
                            new Class[]{Context.class, String.class}, String.class);
        }


        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(assetName);
            // The buffer is sized by available() and filled with a single read.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including when open failed and inputStream is still null.
            IOUtils.close(inputStream);
        }
    }

    /**
     * Tries the regulator's current gear first and the default gear second; with needTrack a gear
     * match is recorded through addBitRateParams.
     */
    public BitRateUrls getBRPrepareUrls(String id, VideoModel model, boolean needTrack) {
        if (MossProxy
                .iS(new Object[]{id, model, new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11272,
                        new Class[]{String.class, VideoModel.class, Boolean.TYPE}, BitRateUrls.class)) {
            return (BitRateUrls) MossProxy
                    .aD(new Object[]{id, model, new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11272,
                            new Class[]{String.class, VideoModel.class, Boolean.TYPE}, BitRateUrls.class);
        }

        BitRateUrls urls = null;
        // Null when the regulator has no choice for this model.
        BitRate bitRate = BitRateRegulator2.getInstance().getBitRate(new VideoSourceAdapter(model));
        if (bitRate != null) {
            // Example: if the regulator picks a gear other than defaultGear whose entry has an
            // empty url list, this returns null and the default gear is tried next.
            urls = pickUrlByGear(id, model, bitRate.getGearName(), needTrack);
        }

        // Fall back to the stored default gear
        if (urls == null) {
            // Only this call falls back to the first entry.
            urls = pickUrlByGear(id, model, defaultGear, needTrack);
        }
        return urls;
    }

    /**
     * A gear match needs a non-empty url list. Without a match for defaultGear, the first entry is
     * returned if its url list is non-null, even an empty one, and it is not tracked. Returns null
     * otherwise.
     */
    private BitRateUrls pickUrlByGear(String id, VideoModel model, String gear, boolean needTrack) {
        if (MossProxy.iS(new Object[]{id, model, gear, new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11273,
                new Class[]{String.class, VideoModel.class, String.class, Boolean.TYPE}, BitRateUrls.class)) {
            return (BitRateUrls) MossProxy
                    .aD(new Object[]{id, model, gear, new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11273,
                            new Class[]{String.class, VideoModel.class, String.class, Boolean.TYPE}, BitRateUrls.class);
        }

        BitRateUrls result;
        // A null or empty list gives null for any gear.
        List<BitRateUrls> urlsList = model.getQualityInfo();
        if (urlsList != null && !urlsList.isEmpty()) {
            Iterator iterator = urlsList.iterator();

            while (iterator.hasNext()) {
                result = (BitRateUrls) iterator.next();
                // Entries are tested in list order, so the first matching entry with urls wins.
                if (TextUtils.equals(result.getGearName(), gear) && result.getUrls() != null
                        && result.getUrls().size() > 0) {
                    if (needTrack) {
                        // Only a gear match is tracked, wrapped as a MediaBitRateItem.
                        addBitRateParams(id, new MediaBitRateItem(result));
                    }

                    return result;
                }
            }

            // No matching default gear: use the first entry if it has urls
            if (TextUtils.equals(gear, defaultGear) && urlsList.get(0) != null && urlsList.get(0).getUrls() != null) {
                result = urlsList.get(0);
                return result;
            }
        }

        return null;
    }
}
