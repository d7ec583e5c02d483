/*
 * Keeps a process-wide choice of video bit rate for each source URI. Speed samples go into a
 * BitRateRegulator monitor; regulate() asks it for a Shift, compares that with the Shift last
 * stored for the provider's URI and, when they differ, stores the nearest BitRate from the active
 * gear group. getBitRate, getQualityType and getBitRatedUri only look up what regulate last
 * stored, so a URI that was never regulated gets a null quality and its plain URI. initWith should
 * run first: it registers the gear groups, builds the monitor from the gear sets and creates the
 * LRU cache. The active group name lives in shared preferences and is reread on every lookup.
 */
package com.ss.android.ugc.lib.video.bitrate.regulator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.GearGroup;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.GearSet;
import com.ss.android.ugc.lib.video.bitrate.regulator.creator.BitRatedUriCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mainly develop the logic for video bit rate
 */
public class BitRateRegulator2 {
    /**
     * Shared placeholder value put into bitRateCache; only the cache keys carry meaning, and this
     * object is never used for locking.
     */
    private static final Object lock = new Object();
    /**
     * Guards the building of log strings; log() itself does nothing, so this flag mainly controls
     * that work and is passed on to the monitor.
     */
    private boolean logEnabled;
    /**
     * Last Shift applied for each unbitrated URI; only regulate writes or removes entries, and the
     * WeakHashMap lets an entry go once its key string is no longer strongly reachable.
     */
    private Map<String, Shift> shifts = new WeakHashMap<>();
    /**
     * BitRate chosen for each unbitrated URI, read by getBitRate; regulate can store a null value
     * here when no rate matches.
     */
    private Map<String, BitRate> bitRates = new WeakHashMap<String, BitRate>();
    /**
     * Replaced from the config on every initWith; when null, getBitRatedUri falls back to
     * defaultBitRatedCreator.
     */
    private BitRatedUriCreator bitRatedCreator;
    /**
     * LRU record of recently regulated URIs, created in initWith; it is null before that, so every
     * use checks for null first.
     */
    private LruCache<String, Object> bitRateCache;


    /**
     * 档位组
     */
    private final Map<String, GearGroup> gearGroups = new ConcurrentHashMap<>();

    /**
     * 默认的档位组
     */
    private String defaultGearGroupName = "adaptive_gear_group";

    /**
     * Returns null until initWith with gear sets, or monitorVideoSpeed, has created a monitor.
     */
    @Deprecated
    public BitRateRegulator getSpeedShiftMonitor() {
        return speedShiftMonitor;
    }
    /**
     * Replaced in createSpeedShiftMonitor, which hands the previous instance to the factory.
     */
    private BitRateRegulator speedShiftMonitor;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile BitRateRegulator2 sInstance = null;

    private BitRateRegulator2() {
    }

    /**
     * The first check skips locking once the instance exists; the second check inside the lock
     * stops two racing threads from both constructing one.
     */
    public static BitRateRegulator2 getInstance() {
        if (sInstance == null) {
            synchronized (BitRateRegulator2.class) {
                if (sInstance == null) {
                    sInstance = new BitRateRegulator2();
                }
            }
        }

        return sInstance;
    }

    /**
     * Falls back to the default name when the preference is empty; unlike currentGearGroup, it
     * does not check that the name is registered.
     */
    public String getCurrentGearConfigName() {
        final String gearGroup =
                RegulatorHelper.SharedPrefs.PrefsRegistry.getBitRateRegulatorSP()
                        .get("rate_preferences", "");
        return TextUtils.isEmpty(gearGroup) ? defaultGearGroupName : gearGroup;
    }

    /**
     * Reads the preference on each call, so setGearGroupName takes effect on the next lookup;
     * returns null when the name is not a registered group, for example before initWith.
     */
    private GearGroup currentGearGroup() {
        final String gearGroup =
                RegulatorHelper.SharedPrefs.PrefsRegistry.getBitRateRegulatorSP()
                        .get("rate_preferences", "");
        final String gearGroupName = TextUtils.isEmpty(gearGroup) ? defaultGearGroupName : gearGroup;
        return gearGroups.get(gearGroupName);
    }

    @SuppressLint("LongLogTag")
    private void log(String msg) {
        // Log output is disabled.
    }

    /**
     * 保存当前使用的档位组名称
     */
    public void setGearGroupName(final String gearGroupName) {
        // Only persists the name; URIs already regulated keep their stored BitRate until regulate
        // picks again for them.
        RegulatorHelper.SharedPrefs.PrefsRegistry.getBitRateRegulatorSP().set("rate_preferences", gearGroupName);
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        // Keeps the monitor's logging in step; a monitor created later receives the flag in
        // createSpeedShiftMonitor.
        if (speedShiftMonitor != null) {
            speedShiftMonitor.setLogEnabled(logEnabled);
        }
    }

    /**
     * 从缓存中获取BitRate的信息
     */
    public BitRate getBitRate(final Provider provider) {
        // The unbitrated URI is the key for every per-URI record in this class.
        String key = provider.getUnbitratedUri();
        if (bitRateCache != null) {
            // The result is discarded: get marks the key as most recently used, so it is evicted
            // later.
            bitRateCache.get(key);
        }
        // Null when the URI was never regulated, was removed, or a null rate was stored for it.
        return bitRates.get(key);
    }

    /**
     * 根据推荐的bitrate，拼装上相应信息，返回播放地址的信息
     */
    public String getBitRatedUri(final Provider provider) {
        BitRatedUriCreator creator = bitRatedCreator == null
                ? defaultBitRatedCreator
                : bitRatedCreator;
        // getQualityType reads the same map entry again, so the quality and the BitRate passed to
        // the creator come from one stored choice.
        String result = creator.getBitRatedUri(provider, getQualityType(provider), getBitRate(provider));
        if (logEnabled) {
            log("getBitRatedUri() called with: provider = [" + provider + "], result = [" + result + "]");
        }
        return result;
    }

    /**
     * 返回推荐的bitrate的清晰度类型
     */
    public Integer getQualityType(final Provider provider) {
        final BitRate bitRate = getBitRate(provider);
        // A missing BitRate yields null, which the default creator treats as "no suffix".
        Integer result = bitRate == null ? null : bitRate.getQualityType();
        if (logEnabled) {
            log("getQualityType() called with: provider = [" + provider + "], result = [" + result + "]");
        }
        return result;
    }

    /**
     * Keeps the input order; the result is empty when there is no active group or none of the gear
     * names belong to it.
     */
    private <T extends BitRate> List<T> filterByGearGroup(final List<T> gears) {
        List<T> filteredGears = new ArrayList<>();
        final GearGroup gearGroupConfig = currentGearGroup();
        if (gearGroupConfig != null) {
            for (T gear : gears) {
                if (gearGroupConfig.getGearGroup().contains(gear.getGearName())) {
                    filteredGears.add(gear);
                }
            }
        }

        return filteredGears;
    }

    /**
     * 使用配置初始化档位组和网络速度档位
     */
    public void initWith(Context context, final Config config) {
        // A null factory means defaultMonitorFactory is used if gear sets are given.
        initWith(context, config, null);
    }

    private BitRate findBitRateForShift(final Provider provider, final Shift shift) {
        final List<? extends BitRate> bitRateList = provider.getBitRate();
        // No candidates gives null; a null shift is passed through, and findBitRate then picks the
        // group's default gear.
        if (bitRateList == null || bitRateList.isEmpty()) {
            return null;
        }
        return findBitRate(shift, bitRateList);
    }

    /**
     * 监测视频下载速度
     */
    public void monitorVideoSpeed(double quality, double duration) {
        if (speedShiftMonitor == null) {
            // Lazily creates a monitor with null shifts when initWith supplied no gear sets.
            createSpeedShiftMonitor(null, null);
        }

        if (speedShiftMonitor != null) {
            speedShiftMonitor.monitorVideoSpeed(quality, duration);
        }
    }

    /**
     * 根据档位选取相应的视频清晰度（{@link BitRate}）
     * <p>
     * 如果传入的 shift = null，返回当前档位组的默认清晰度
     */
    public <T extends BitRate> T findBitRate(final Shift shift, final List<T> originalRates) {
        T result = null;
        if (shift != null) {
            final List<T> bitRates = filterByGearGroup(originalRates);
            // Picks the rate closest to the shift's mRate; the strict < keeps the earlier rate on
            // ties. Example: rates 500, 900 and 1200 with mRate 1000 give differences 500, 100 and
            // 200, so 900 wins.
            for (T rate : bitRates) {
                if (result == null) {
                    result = rate;
                } else if (Math.abs(rate.getBitRate() - shift.mRate) < Math.abs(result.getBitRate() - shift.mRate)) {
                    result = rate;
                }
            }
        } else {
            // The null-shift path scans the unfiltered list and returns the first rate whose gear
            // name equals the group's default; null if there is no group or no match.
            final GearGroup gearGroupConfig = currentGearGroup();
            if (gearGroupConfig != null) {
                String defaultGearName = gearGroupConfig.getDefaultGearName();
                for (T rate : originalRates) {
                    if (RegulatorHelper.StringUtils2.equals(rate.getGearName(), defaultGearName)) {
                        result = rate;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds a monitor from the shifts and the previous monitor; the other constructor arguments
     * are fixed.
     */
    private static final SpeedShiftMonitorFactory defaultMonitorFactory = new SpeedShiftMonitorFactory() {
        @Override
        public BitRateRegulator create(Shift[] shifts, BitRateRegulator last) {
            return new BitRateRegulator(shifts, null, -1, last, -1);
        }
    };

    private void createSpeedShiftMonitor(SpeedShiftMonitorFactory factory, Shift[] finalShifts) {
        // Callers may pass a null factory and null shifts, as monitorVideoSpeed does.
        if (factory == null) {
            factory = defaultMonitorFactory;
        }

        // The old monitor is handed over as "last", so the factory can build on it.
        speedShiftMonitor = factory.create(finalShifts, speedShiftMonitor);
        speedShiftMonitor.setLogEnabled(logEnabled);
    }

    /**
     * 判断是否需要更新档位
     * <p>
     * 用速度{@link #monitorVideoSpeed}和档位决策{@link BitRateRegulator}选取档位，
     * 与本地记录的档位比较后更新档位和清晰度
     * <p>
     * 注意：判断的不是清晰度，而是档位
     */
    public synchronized void regulate(final Provider provider, final Preloader2 preloader) {
        if (logEnabled) {
            log("regulate() called with: provider = [" + provider + "], preloader = [" + preloader + "]");
        }
        // Nothing is stored unless the provider has candidate rates and a monitor exists; the two
        // checks below only log those cases.
        final boolean hasBitRate = provider.getBitRate() != null && !provider.getBitRate().isEmpty();
        // Reads the field once, so the rest of this call uses a single monitor even if initWith
        // swaps it meanwhile.
        final BitRateRegulator speedShiftMonitor = this.speedShiftMonitor;
        if (!hasBitRate && logEnabled) {
            log("regulate() called finished, with hasBitRate = [" + hasBitRate + "], with: provider = ["
                + provider + "], preloader = [" + preloader + "]");
        }
        if (speedShiftMonitor == null && logEnabled) {
            log("regulate() called finished, with speedShiftMonitor = [" + speedShiftMonitor + "], with: provider = ["
                + provider + "], preloader = [" + preloader + "]");
        }
        if (hasBitRate && speedShiftMonitor != null) {
            final String originalUri = provider.getUnbitratedUri();
            // completeAndGet runs on every qualifying regulate call, including ones that end up
            // changing nothing.
            final Shift newShift = speedShiftMonitor.completeAndGet();
            final Shift oldShift = this.shifts.get(originalUri);
            if (bitRateCache != null) {
                // Touches the URI in the LRU so it counts as recently used.
                bitRateCache.get(originalUri);
            }
            if (logEnabled) {
                log("regulate() called finished with : oldShift = [ " + oldShift + " ], with: provider = ["
                    + provider + "], preloader = [" + preloader + "]");
                log("regulate() called finished with : newShift = [ " + newShift + " ], with: provider = ["
                    + provider + "], preloader = [" + preloader + "]");
            }

            // Found before the comparison; with a null newShift this is the current group's
            // default gear.
            final BitRate bitRate = findBitRateForShift(provider, newShift);
            // When the shifts are equal and non-null nothing is written, so a gear-group change
            // reaches this URI only after its shift changes.
            if (RegulatorHelper.ObjectUtils.equals(newShift, oldShift)) {
                if (logEnabled) {
                    log("regulate() called finished with : result = [ same not set ], with: provider = ["
                            + provider + "], preloader = [" + preloader + "]");
                }
                if (newShift == null) {
                    //确保即使未设置档位，档位内容也能相应刷新
                    this.bitRates.put(originalUri, bitRate);
                    if (bitRateCache != null) {
                        bitRateCache.put(originalUri, lock);
                    }

                    if (logEnabled) {
                        log("regulate() called finished with : but ensured biteRate = [ " + bitRate + " ], with: provider = ["
                                + provider + "], preloader = [" + preloader + "]");
                    }
                }
            } else {
                if (newShift == null) {
                    // Removes all three records, so getBitRate returns null and getBitRatedUri
                    // returns the plain URI.
                    this.shifts.remove(originalUri);
                    this.bitRates.remove(originalUri);
                    if (bitRateCache != null) {
                        bitRateCache.remove(originalUri);
                    }

                    if (logEnabled) {
                        log("regulate() called finished with : result = [ removed ], with: provider = ["
                                + provider + "], preloader = [" + preloader + "]");
                    }
                } else {
                    if (oldShift == null) {
                        // The first shift for a URI is always applied, with no preload check.
                        this.shifts.put(originalUri, newShift);
                        this.bitRates.put(originalUri, bitRate);
                        if (bitRateCache != null) {
                            bitRateCache.put(originalUri, lock);
                        }

                        if (logEnabled) {
                            log("regulate() called finished with : result = [ added ], with: provider = ["
                                    + provider + "], preloader = [" + preloader + "]");
                        }
                    } else {
                        // Without a preloader the switch always happens.
                        boolean need = true;
                        if (preloader != null) {
                            // The target URI is built from the still-stored old rate, so the
                            // preloader is asked about the variant in use. The duration is divided
                            // by 1000, so 15000 becomes 15.0.
                            final String targetUri = getBitRatedUri(provider);
                            need = speedShiftMonitor.needNewShift(preloader.getPreloadedSize(targetUri),
                                    preloader.getVideoSize(targetUri), provider.getDuration() / 1000.0d);
                        }

                        if (need) {
                            this.shifts.put(originalUri, newShift);
                            this.bitRates.put(originalUri, bitRate);
                            if (bitRateCache != null) {
                                bitRateCache.put(originalUri, lock);
                            }

                            if (logEnabled) {
                                log("regulate() called finished with : result = [ added after need NewShift ], with: provider = ["
                                        + provider + "], preloader = [" + preloader + "]");
                            }
                        } else {
                            if (logEnabled) {
                                log("regulate() called finished with : result = [ not added after need NewShift ], with: provider = ["
                                        + provider + "], preloader = [" + preloader + "]");
                            }
                        }
                    }
                }
            }
        }
    }

    public void initWith(Context context, final Config config, final SpeedShiftMonitorFactory factory) {
        if (logEnabled) {
            log("initWith() called with: config = [" + config + "]");
        }
        // The application context is set only once and never overwritten.
        if (RegulatorHelper.AppContext.getAppContext() == null) {
            RegulatorHelper.AppContext.setAppContext(context);
        }

        // ConcurrentHashMap rejects null values, so all three groups in the config must be
        // non-null, or put throws NullPointerException after the clear.
        gearGroups.clear();
        gearGroups.put("flow_gear_group", config.flowGearGroup);
        gearGroups.put("adaptive_gear_group", config.adaptiveGearGroup);
        gearGroups.put("definition_gear_group", config.definitionGearGroup);
        // A null default keeps the previous name, which starts as "adaptive_gear_group".
        if (config.defaultGearGroup != null) {
            defaultGearGroupName = config.defaultGearGroup;
        }
        List<? extends GearSet> gearSets = config.gearSets;

        if (gearSets != null && !gearSets.isEmpty()) {
            // One Shift per gear set, in the same order; the network bounds are multiplied by
            // 8000, so a lower bound of 2 and an upper bound of 5 become 16000 and 40000.
            Shift[] finalShifts = new Shift[gearSets.size()];
            for (int i = 0; i < gearSets.size(); i++) {
                GearSet gearSet = gearSets.get(i);
                finalShifts[i] = new Shift(gearSet.getBitRate(),
                        gearSet.getNetworkLower() * 8000d,
                        gearSet.getNetworkUpper() * 8000d);
            }

            // Only runs when gear sets are given; otherwise the existing monitor, if any, is kept.
            createSpeedShiftMonitor(factory, finalShifts);
        }

        // Assigned even when null, which resets getBitRatedUri to the default creator.
        this.bitRatedCreator = config.bitRatedCreator;

        // A count of zero or less falls back to 500. Each call builds a new, empty cache, while
        // the shifts and bitRates maps keep their entries.
        int maxCacheCount = config.maxCacheCount > 0 ? config.maxCacheCount : 500;
        bitRateCache = new LruCache<>(maxCacheCount);
    }

    public interface Provider {
        /**
         * Used as the key for every per-URI record.
         */
        String getUnbitratedUri();

        /**
         * Null or empty means regulate stores nothing for this source.
         */
        List<? extends BitRate> getBitRate();

        /**
         * regulate divides this by 1000 before passing it to needNewShift.
         */
        double getDuration();
    }

    public interface Preloader2 {
        /**
         * Queried with the bitrated URI currently chosen, not the unbitrated one.
         */
        long getPreloadedSize(String uri);

        long getVideoSize(String uri);
    }

    /**
     * Setters return this for chaining; initWith reads the public fields directly.
     */
    public static final class Config {
        public GearGroup flowGearGroup;
        public GearGroup adaptiveGearGroup;
        public GearGroup definitionGearGroup;
        /**
         * 默认的档位组名称：flow_gear_group、adaptive_gear_group 或 definition_gear_group
         */
        public String defaultGearGroup;
        /**
         * Each entry becomes one Shift for the speed monitor, in list order.
         */
        public List<? extends GearSet> gearSets;
        public BitRatedUriCreator bitRatedCreator;
        /**
         * 最大缓存数量
         */
        public int maxCacheCount;

        @Override
        public String toString() {
            return "VideoBitRateRegulatorConfig{" +
                "flowGearGroup=" + flowGearGroup +
                ", adaptiveGearGroup=" + adaptiveGearGroup +
                ", definitionGearGroup=" + definitionGearGroup +
                ", defaultGearGroup='" + defaultGearGroup + '\'' +
                ", gearSets=" + gearSets +
                ", bitRatedCreator=" + bitRatedCreator +
                ", maxCacheCount=" + maxCacheCount +
                '}';
        }

        /**
         * 流畅档
         */
        public Config flowGearGroup(GearGroup flowGearGroup) {
            this.flowGearGroup = flowGearGroup;
            return this;
        }

        /**
         * 智能档
         */
        public Config adaptiveGearGroup(GearGroup adaptiveGearGroup) {
            this.adaptiveGearGroup = adaptiveGearGroup;
            return this;
        }

        /**
         * 清晰度档
         */
        public Config definitionGearGroup(GearGroup definitionGearGroup) {
            this.definitionGearGroup = definitionGearGroup;
            return this;
        }

        /**
         * 设置默认的档位组
         */
        public Config defaultGearGroup(String defaultGearGroup) {
            this.defaultGearGroup = defaultGearGroup;
            return this;
        }

        /**
         * 设置网络速度等级
         */
        public Config gearSets(List<? extends GearSet> gearSets) {
            this.gearSets = gearSets;
            return this;
        }

        /**
         * 各级清晰度地址的生成规则
         */
        public Config bitRatedCreator(BitRatedUriCreator bitRatedCreator) {
            this.bitRatedCreator = bitRatedCreator;
            return this;
        }

        /**
         * 最大缓存数量
         */
        public Config maxCacheCount(int maxCacheCount) {
            this.maxCacheCount = maxCacheCount;
            return this;
        }
    }

    /**
     * Used whenever the config's creator is null.
     */
    private static final BitRatedUriCreator defaultBitRatedCreator = new BitRatedUriCreator() {
        @Override
        public String getBitRatedUri(Provider provider, Integer qualityType, BitRate bitRate) {
            if (qualityType != null) {
                // Example: URI "abc" with quality type 2 becomes "abcT2"; a null quality type
                // returns the URI unchanged.
                return provider.getUnbitratedUri() + "T" + qualityType;
            }

            return provider.getUnbitratedUri();
        }
    };


}
