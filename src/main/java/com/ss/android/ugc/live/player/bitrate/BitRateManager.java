/*
 * Chooses which bit-rate variant of a video to play, based on the measured download speed and a
 * gear configuration. Settings arrive by two paths. loadFromLocal reads the saved or bundled JSON
 * on an io thread and applies it on the main thread, while syncBitRateConfig fetches fresh
 * settings through BitRateConfigHandler at most hourly. updateConfig stores the default gear, gear
 * group and gear sets, then sets configLoaded. regulate picks a variant per video and caches it by
 * its unbitrated URI; getBRPrepareUrls and getBitRateInteger read that cache and fall back to the
 * default gear.
 */
package com.ss.android.ugc.live.player.bitrate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.alibaba.fastjson.JSON;
import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.ies.videocache.VideoCache;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BitRateManager implements IBitRateManager {
    public static IMoss changeQuickRedirect;
    /**
     * The gear name used when no cached choice matches. It starts empty, is persisted under
     * BIT_RATE_MANAGER_DEFAULT_GEAR and is reloaded by syncBitRateConfig.
     */
    private String defaultGear = "";
    /**
     * Speed bands, each with a target bit rate; regulate matches the measured speed against their
     * midpoints.
     */
    private List<GearSet> gearSets = new ArrayList();
    /**
     * Set by BitRateConfigHandler when settings arrive; syncBitRateConfig skips fetching until an
     * hour has passed since this time.
     */
    public long mLastReceiveConfigTime;
    /**
     * Bound to the main looper, so handleMessage, and with it updateConfig on the network path,
     * runs on the main thread.
     */
    private final Handler handler = new BitRateConfigHandler(this, Looper.getMainLooper());
    /**
     * Maps a video's unbitrated URI to the variant regulate picked, holding at most 500 entries
     * and evicting the least recently used.
     */
    private LruCache<String, BitRate> bitRateCache = new LruCache(500);
    /**
     * The time of the last fetch submission, used to allow at most one fetch per two minutes.
     */
    private long lastSyncTime = 0;
    /**
     * Supplies the gear group that filters a video's variants in regulate. It is replaced only by
     * a config whose gear group is non-null.
     */
    private GearConfig defaultGearConfig;
    /**
     * Becomes true on the first accepted config and is never reset; regulate does nothing until
     * then.
     */
    private boolean configLoaded;

    @Override
    public IBitRateManager.Type type() {
        return IBitRateManager.Type.NewVideoCacheBitRate;
    }

    /**
     * Records the chosen gear name, its bit rate and the current speed, truncated to an int,
     * against the video hash in MediaBitRateTracker.
     */
    private void applyMediaInfo(String hash, BitRate bitRate) {
        // Here and in the other methods that begin with this check, a true result from
        // MossProxy.iS means MossProxy.aD's result replaces the body below.
        if (MossProxy.iS(new Object[]{hash, bitRate}, this, changeQuickRedirect, false, 11324, new Class[]{String.class, BitRate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hash, bitRate}, this, changeQuickRedirect, false, 11324, new Class[]{String.class, BitRate.class}, Void.TYPE);
            return;
        }
        MediaBitRateTracker.setMediaGear(hash, bitRate.getGearName());
        MediaBitRateTracker.setMediaRate(hash, String.valueOf(bitRate.getBitRate()));
        MediaBitRateTracker.setMediaSpeed(hash, String.valueOf((int) this.measureSpeed()));
    }

    /**
     * For example, a reported value of 800000 gives 100, which clears the threshold of 10 in
     * regulate.
     */
    private double measureSpeed() {
        // bits per second to kilobytes per second
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11325, new Class[0], Double.TYPE) ? ((Double) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11325, new Class[0], Double.TYPE)).doubleValue() : VideoCache.getInstance().getFacebookBitrate() / 8.0D / 1000.0D;
    }

    /**
     * Does nothing; regulate takes speed from measureSpeed, not from the values passed here.
     */
    @Override
    public void monitorVideoSpeed(double coreSpeed, double speed) {
    }

    @Override
    public void loadFromLocal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11327, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11327, new Class[0], Void.TYPE);
        } else {
            // Only the i18n build loads stored settings; otherwise regulate stays idle until a
            // sync delivers a config.
            if (!AppConfig2.IS_I18N) {
                return;
            }
            // loadSettings runs on an io thread, and the parsed settings reach onSettingsReceived
            // on the main thread. Any failure goes to ErrorConsumer, which calls the empty
            // onError.
            Single.fromCallable(DefaultSettingsLoader.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsConsumer(this), ErrorConsumer.INSTANCE);
        }
    }

    @Override
    public void syncBitRateConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11316, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11316, new Class[0], Void.TYPE);
            return;
        }
        long now = System.currentTimeMillis();
        // Fetches only when more than an hour (3600000 ms) has passed since settings last arrived
        // and the network is available.
        if (now - this.mLastReceiveConfigTime > 3600000L && NetworkUtils.isNetworkAvailable(GlobalContext.getContext())) {
            // Submissions are also throttled to one per two minutes, because
            // mLastReceiveConfigTime changes only when a response arrives. For example, a fetch
            // sent at t=0 that never returns allows another at t=120001 ms.
            if (now - this.lastSyncTime > 120000L) {
                this.lastSyncTime = now;
                TaskManager.inst().commit(this.handler, BitRateConfigFetcher.INSTANCE, 1);
            }

            // Reloads the default gear from preferences and keeps the current value when none is
            // stored. This runs even when the two-minute throttle skips the fetch.
            this.defaultGear = SharedPrefHelper.from(GlobalContext.getContext()).getString("BIT_RATE_MANAGER_DEFAULT_GEAR", this.defaultGear);
        }
    }

    /**
     * Called on an io thread through DefaultSettingsLoader.
     */
    static final RateSettingsResponse loadSettings() {
        if (MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 11329, new Class[0], RateSettingsResponse.class)) {
            return (RateSettingsResponse) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 11329, new Class[0], RateSettingsResponse.class);
        } else {
            // Settings saved by BitRateConfigHandler.saveSettings take priority over the bundled
            // asset.
            String settingsJson = SharedPrefHelper.from(GlobalContext.getContext()).getString("BIT_RATE_MANAGER_SP_RATE_SETTING", (String) null);
            if (settingsJson == null) {
                // The bundled asset is used until a response has been saved; readAsset returns
                // null if the asset cannot be read.
                settingsJson = readAsset(GlobalContext.getContext(), "rate_settings.json");
            }

            return (RateSettingsResponse) JSON.parseObject(settingsJson, RateSettingsResponse.class);
        }
    }

    /**
     * Receives load errors from ErrorConsumer and discards them.
     */
    static final void onError(Throwable e) {
    }

    /**
     * Applies locally loaded settings. Unlike the handler path, it ignores updateConfig's result
     * and neither stamps the receive time nor saves the settings again.
     */
    final void onSettingsReceived(RateSettingsResponse settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 11328, new Class[]{RateSettingsResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 11328, new Class[]{RateSettingsResponse.class}, Void.TYPE);
        } else {
            this.updateConfig(settings);
        }
    }

    @Override
    public Integer getBitRateInteger(VideoModel videoModel) {
        if (MossProxy.iS(new Object[]{videoModel}, this, changeQuickRedirect, false, 11320, new Class[]{VideoModel.class}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{videoModel}, this, changeQuickRedirect, false, 11320, new Class[]{VideoModel.class}, Integer.class);
        } else {
            BitRate bitRate = (BitRate) this.bitRateCache.get(videoModel.getUnbitratedUri());
            return bitRate != null ? Integer.valueOf(bitRate.getQualityType()) : null;
        }
    }

    /**
     * Rejects null or invalid settings with false and changes nothing. Otherwise it applies each
     * part only when present, so a valid response that lacks a default gear name, gear group or
     * gear set list keeps the earlier values for those parts.
     */
    public boolean updateConfig(RateSettingsResponse info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 11322, new Class[]{RateSettingsResponse.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 11322, new Class[]{RateSettingsResponse.class}, Boolean.TYPE);
        } else if (info != null && info.isValid()) {
            GearConfig config = info.getDefaultGearConfig();
            if (config != null) {
                this.saveDefaultGear(config.getDefaultGearName());
                if (config.getGearGroup() != null) {
                    this.defaultGearConfig = config;
                }
            }

            if (info.getGearSet() != null) {
                this.gearSets = info.getGearSet();
            }

            // Setting the flag under this lock pairs with the locked recheck in regulate.
            synchronized (this) {
                this.configLoaded = true;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Empty or null names are ignored, so a stored default is never cleared. Other names are kept
     * in memory and persisted for syncBitRateConfig to reload.
     */
    private void saveDefaultGear(String gear) {
        if (MossProxy.iS(new Object[]{gear}, this, changeQuickRedirect, false, 11323, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{gear}, this, changeQuickRedirect, false, 11323, new Class[]{String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(gear)) {
            this.defaultGear = gear;
            SharedPrefHelper.from(GlobalContext.getContext()).putEnd("BIT_RATE_MANAGER_DEFAULT_GEAR", gear);
        }
    }

    @Override
    public BitRateUrls getBRPrepareUrls(String hash, VideoModel video) {
        return MossProxy.iS(new Object[]{hash, video}, this, changeQuickRedirect, false, 11317, new Class[]{String.class, VideoModel.class}, BitRateUrls.class) ? (BitRateUrls) MossProxy.aD(new Object[]{hash, video}, this, changeQuickRedirect, false, 11317, new Class[]{String.class, VideoModel.class}, BitRateUrls.class) : this.chooseUrls(hash, video, true);
    }

    @Override
    public void regulate(VideoModel video, IBitRateManager.VideoSizeProvider videoSizeProvider) {
        if (MossProxy.iS(new Object[]{video, videoSizeProvider}, this, changeQuickRedirect, false, 11321, new Class[]{VideoModel.class, IBitRateManager.VideoSizeProvider.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{video, videoSizeProvider}, this, changeQuickRedirect, false, 11321, new Class[]{VideoModel.class, IBitRateManager.VideoSizeProvider.class}, Void.TYPE);
        } else {
            // An unlocked check first, then a recheck under the same lock updateConfig uses before
            // giving up.
            if (!this.configLoaded) {
                synchronized (this) {
                    if (!this.configLoaded) {
                        return;
                    }
                }
            }

            double speed = this.measureSpeed();
            // Below 10 kB/s no choice is made, and any earlier cached choice for the video stays
            // as it was.
            if (!(speed < 10.0D)) {
                // pick the gear set whose network range midpoint is closest to the measured speed
                double maxDiff = Double.MAX_VALUE;
                GearSet bestGearSet = null;

                for (GearSet gearSet : this.gearSets) {
                    // For example, with bands 0 to 200 and 200 to 1000 and a speed of 300, the
                    // midpoints 100 and 600 give diffs of 200 and 300, so the first band wins. On
                    // equal diffs the earlier band is kept.
                    double diff = Math.abs((double) ((gearSet.getNetworkLower() + gearSet.getNetworkUpper())) / 2.0D - speed);
                    if (diff < maxDiff) {
                        maxDiff = diff;
                        bestGearSet = gearSet;
                    }
                }

                if (bestGearSet != null) {
                    // keep only the bitrates belonging to the default gear group
                    List<BitRateUrls> bitRateUrlsSet = new ArrayList<>();
                    Set<String> gearGroup = this.defaultGearConfig.getGearGroup();

                    for (BitRateUrls bitRateUrls : video.getBitRate()) {
                        if (gearGroup.contains(bitRateUrls.getGearName())) {
                            bitRateUrlsSet.add(bitRateUrls);
                        }
                    }

                    // pick the one whose bitrate is closest to the chosen gear set's bitrate
                    int minDiff = Integer.MAX_VALUE;
                    BitRateUrls closestUrls = null;
                    for (BitRateUrls bitRateUrls : bitRateUrlsSet) {
                        // For example, a target of 1000 with variants at 800 and 1300 picks 800
                        // (diff 200 against 300). On equal diffs the earlier variant is kept.
                        int diff = Math.abs(bestGearSet.getBitRate() - bitRateUrls.getBitRate());
                        if (diff < minDiff) {
                            minDiff = diff;
                            closestUrls = bitRateUrls;
                        }
                    }

                    // If no variant passes the gear-group filter, nothing is cached and chooseUrls
                    // falls back to the default gear.
                    if (closestUrls != null) {
                        MediaBitRateItem info = new MediaBitRateItem(closestUrls);
                        // Keyed by the unbitrated URI, which is the same key that chooseUrls and
                        // getBitRateInteger look up.
                        this.bitRateCache.put(video.getUnbitratedUri(), info);
                    }
                }
            }
        }
    }

    /**
     * Returns the whole asset as UTF-8 text, or null on IOException. The stream is closed in the
     * finally block on both paths.
     */
    private static String readAsset(Context context, String path) {
        if (MossProxy.iS(new Object[]{context, path}, (Object) null, changeQuickRedirect, true, 11326, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, path}, (Object) null, changeQuickRedirect, true, 11326, new Class[]{Context.class, String.class}, String.class);
        } else {
            InputStream inputStream = null;

            String result;
            try {
                inputStream = context.getAssets().open(path);
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                String content = new String(bytes, "UTF-8");
                return content;
            } catch (IOException e) {
                result = null;
            } finally {
                IOUtils.close(inputStream);
            }

            return result;
        }
    }

    /**
     * Tries the gear regulate cached for this video first, then the default gear, and returns null
     * when neither yields URLs.
     */
    private BitRateUrls chooseUrls(String videoHash, VideoModel video, boolean online) {
        if (MossProxy.iS(new Object[]{videoHash, video, new Byte(online ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11318, new Class[]{String.class, VideoModel.class, Boolean.TYPE}, BitRateUrls.class)) {
            return (BitRateUrls) MossProxy.aD(new Object[]{videoHash, video, new Byte(online ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11318, new Class[]{String.class, VideoModel.class, Boolean.TYPE}, BitRateUrls.class);
        } else {
            BitRate bitRate = (BitRate) this.bitRateCache.get(video.getUnbitratedUri());
            BitRateUrls urls = null;
            if (bitRate != null) {
                // online only controls whether the chosen variant is recorded in
                // MediaBitRateTracker.
                urls = this.chooseUrlsByGear(videoHash, video, bitRate.getGearName(), online);
            }

            if (urls == null) {
                urls = this.chooseUrlsByGear(videoHash, video, this.defaultGear, online);
            }

            return urls;
        }
    }

    /**
     * Scans the quality info in order and returns the first entry whose gear name equals gear and
     * that has at least one URL, recording it when online.
     */
    private BitRateUrls chooseUrlsByGear(String videoHash, VideoModel video, String gear, boolean online) {
        if (MossProxy.iS(new Object[]{videoHash, video, gear, new Byte(online ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11319, new Class[]{String.class, VideoModel.class, String.class, Boolean.TYPE}, BitRateUrls.class)) {
            return (BitRateUrls) MossProxy.aD(new Object[]{videoHash, video, gear, new Byte(online ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11319, new Class[]{String.class, VideoModel.class, String.class, Boolean.TYPE}, BitRateUrls.class);
        } else {
            List<BitRateUrls> qualityInfo = video.getQualityInfo();
            BitRateUrls urls;
            // If no entry matches and gear is the default gear, the first entry is returned when
            // its URL list is not null, without being recorded; otherwise null is returned.
            if (qualityInfo != null) {
                Iterator<BitRateUrls> iterator = qualityInfo.iterator();

                while (iterator.hasNext()) {
                    urls = iterator.next();
                    if (TextUtils.equals(urls.getGearName(), gear) && urls.getUrls() != null && urls.getUrls().size() > 0) {
                        if (online) {
                            this.applyMediaInfo(videoHash, new MediaBitRateItem(urls));
                        }

                        return urls;
                    }
                }

                // for the default gear, fall back to the first quality entry
                return TextUtils.equals(gear, this.defaultGear) && !qualityInfo.isEmpty() && qualityInfo.get(0) != null && ((BitRateUrls) qualityInfo.get(0)).getUrls() != null ? (BitRateUrls) qualityInfo.get(0) : null;
            } else {
                // Without quality info no gear yields URLs.
                urls = null;
                return urls;
            }
        }
    }
}
