/*
 * Gathers device facts and wraps several system services for push code: CPU core count and peak
 * frequency read from sysfs, memory state, screen, ringer, alarm and overlay-permission checks,
 * and wake and Wi-Fi lock helpers. Each method first asks MossProxy.iS whether a redirect is set
 * for its numeric id and, if so, uses MossProxy.aD instead of running its own body. The CPU values
 * are computed once and kept in static fields, and getCpuMaxFreqKHZ relies on getCpuCoreNumbers
 * for how many per-core directories to read. Many methods catch every Throwable and fall back to a
 * fixed value such as -1, 0, false or null.
 */
package com.ss.android.ugc.push.device;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
   public static IMoss changeQuickRedirect;
   /**
    * -1 until computed; getCpuCoreNumbers reuses it only while it is above 0.
    */
   private static int cpuCoreCount = -1;
   /**
    * Peak frequency in kHz, reused only when above 0, so a stored -1 is recomputed on the next
    * call.
    */
   private static int cpuMaxFreqKHZ = -1;
   /**
    * Matches only ranges that start at core 0, such as "0-7"; a single "0" or a list like "0-3,5"
    * does not match.
    */
   private static final Pattern cpuCorePattern = Pattern.compile("^0-([\\d]+)$");

   public static int getCpuCoreNumbers() {
      int coreCount;
      if(MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 15206, new Class[0], Integer.TYPE)) {
         coreCount = ((Integer)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 15206, new Class[0], Integer.TYPE)).intValue();
      } else if(cpuCoreCount > 0) {
         coreCount = cpuCoreCount;
      } else {
         // Fallback order: the possible range, then the present range, then a count of cpuN
         // directories, and finally availableProcessors; each source is tried only when the one
         // before returned a negative value.
         coreCount = readCpuCountFromFile("/sys/devices/system/cpu/possible");
         int count = coreCount;
         if(coreCount < 0) {
            coreCount = readCpuCountFromFile("/sys/devices/system/cpu/present");
            count = coreCount;
            if(coreCount < 0) {
               count = countCpuDirectories("/sys/devices/system/cpu/");
            }
         }

         coreCount = count;
         if(count < 0) {
            // availableProcessors is never below 1, so this last step always gives a positive
            // count.
            coreCount = Runtime.getRuntime().availableProcessors();
         }

         // The chosen value is cached, including an availableProcessors result, so later calls
         // skip the file reads.
         cpuCoreCount = coreCount;
      }

      return coreCount;
   }

   public static int getCpuMaxFreqKHZ() {
      int maxFreq;
      int index;
      if(MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 15210, new Class[0], Integer.TYPE)) {
         maxFreq = ((Integer)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 15210, new Class[0], Integer.TYPE)).intValue();
      } else if(cpuMaxFreqKHZ > 0) {
         maxFreq = cpuMaxFreqKHZ;
      } else {
         int coreCount = getCpuCoreNumbers();
         maxFreq = -1;

         // Reads cpuinfo_max_freq for cpu0 through cpuN-1 and keeps the largest value; four cores
         // reporting 1800000, 1800000, 2400000 and 2400000 give 2400000.
         for(index = 0; index < coreCount; ++index) {
            StringBuilder path = new StringBuilder();
            path.append("/sys/devices/system/cpu/cpu").append(index).append("/cpufreq/cpuinfo_max_freq");

            BufferedReader reader;
            readFailed: {
               opened: {
                  try {
                     reader = new BufferedReader(new InputStreamReader(new FileInputStream(path.toString())));
                     break opened;
                  } catch (Throwable e) {
                     reader = null;
                  }
                  // The file could not be opened, so this core is skipped with no reader to close.
                  break readFailed;
               }

               try {
                  String line = reader.readLine();
                  if(line != null) {
                     int freq;
                     try {
                        freq = Integer.parseInt(line);
                     } catch (NumberFormatException e) {
                        // A non-numeric line counts as -1, which cannot raise the running maximum.
                        freq = -1;
                     }

                     maxFreq = Math.max(maxFreq, freq);
                  }

                  if(reader != null) {
                     try {
                        reader.close();
                     } catch (IOException e) {
                        ;
                     }
                  }
                  continue;
               } catch (Throwable e) {
                  // A read failure jumps to the shared close below before moving to the next core.
                  break readFailed;
               }
            }

            if(reader != null) {
               try {
                  reader.close();
               } catch (IOException e) {
                  ;
               }
            }
         }

         // If no core file was readable this stores -1, which the > 0 check above treats as not
         // cached.
         cpuMaxFreqKHZ = maxFreq;
      }

      return maxFreq;
   }

   public static boolean isAppForeground(Context context) {
      boolean foreground;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15222, new Class[]{Context.class}, Boolean.TYPE)) {
         foreground = ((Boolean)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15222, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
      } else {
         foreground = false;

         try {
            if(context != null) {
               // Checks this app's own package; a null context or any throw from the check yields
               // false.
               foreground = ToolUtils.isApplicationForeground(context, context.getPackageName());
            }
         } catch (Throwable e) {
            ;
         }
      }

      return foreground;
   }

   public static boolean isFlyme() {
      boolean flyme;
      if(MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 15217, new Class[0], Boolean.TYPE)) {
         flyme = ((Boolean)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 15217, new Class[0], Boolean.TYPE)).booleanValue();
      } else if(!"flyme".equalsIgnoreCase(Build.USER) && (TextUtils.isEmpty(Build.DISPLAY) || !Build.DISPLAY.toLowerCase().contains("flyme"))) {
         flyme = false;
      } else {
         flyme = true;
      }

      return flyme;
   }

   public static boolean isScreenInteractive(Context context) {
      boolean interactive = true;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15219, new Class[]{Context.class}, Boolean.TYPE)) {
         interactive = ((Boolean)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15219, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
      } else {
         try {
            PowerManager powerManager = (PowerManager)context.getSystemService("power");
            // From API 20 isInteractive is checked first; when it is false, or on older releases,
            // isScreenOn decides. A null context or failed service lookup is caught and gives
            // false.
            if(Build.VERSION.SDK_INT >= 20 && powerManager.isInteractive()) {
               return interactive;
            }

            if(powerManager.isScreenOn()) {
               return interactive;
            }
         } catch (Throwable e) {
            return false;
         }

         interactive = false;
      }

      return interactive;
   }

   public static boolean isVibratableRingerMode(Context context) {
      boolean vibratable;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15224, new Class[]{Context.class}, Boolean.TYPE)) {
         vibratable = ((Boolean)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15224, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
      } else {
         int ringerMode = getRingerMode(context);
         // Ringer modes 2 and 1 are AudioManager's normal and vibrate modes; silent mode and the
         // Integer.MIN_VALUE failure value from getRingerMode give false.
         if(ringerMode == 2 || ringerMode == 1) {
            vibratable = true;
         } else {
            vibratable = false;
         }
      }

      return vibratable;
   }

   // Parses a range such as "0-7" into the number of cores it covers.
   private static int parseCpuIndexRange(String range) {
      int count;
      if(MossProxy.iS(new Object[]{range}, (Object)null, changeQuickRedirect, true, 15208, new Class[]{String.class}, Integer.TYPE)) {
         count = ((Integer)MossProxy.aD(new Object[]{range}, (Object)null, changeQuickRedirect, true, 15208, new Class[]{String.class}, Integer.TYPE)).intValue();
      } else {
         Matcher matcher = cpuCorePattern.matcher(range);
         count = -1;
         if(matcher.matches()) {
            range = matcher.group(1);

            try {
               // The upper index plus one is the count, because indices start at 0: "0-7" gives 8.
               // A non-matching string, or digits too long for an int, gives -1.
               int parsed = Integer.parseInt(range) + 1;
               return parsed;
            } catch (NumberFormatException e) {
               return -1;
            }
         }
      }

      return count;
   }

   private static int readCpuCountFromFile(String path) {
      int count;
      if(MossProxy.iS(new Object[]{path}, (Object)null, changeQuickRedirect, true, 15207, new Class[]{String.class}, Integer.TYPE)) {
         count = ((Integer)MossProxy.aD(new Object[]{path}, (Object)null, changeQuickRedirect, true, 15207, new Class[]{String.class}, Integer.TYPE)).intValue();
      } else {
         BufferedReader reader = null;

         try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
            // Only the first line is read; a missing file, an empty file or an unmatched line all
            // end as -1.
            String line = reader.readLine();
            if(line != null) {
               int parsed = parseCpuIndexRange(line);
               try {
                  reader.close();
               } catch (IOException e) {
                  // A close failure does not discard the parsed count.
                  return parsed;
               }

               return parsed;
            }
         } catch (Throwable e) {
            ;
         }

         count = -1;
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               return -1;
            }
         }
      }

      return count;
   }

   private static int countCpuDirectories(String path) {
      int count;
      if(MossProxy.iS(new Object[]{path}, (Object)null, changeQuickRedirect, true, 15209, new Class[]{String.class}, Integer.TYPE)) {
         count = ((Integer)MossProxy.aD(new Object[]{path}, (Object)null, changeQuickRedirect, true, 15209, new Class[]{String.class}, Integer.TYPE)).intValue();
      } else {
         try {
            File[] files = (new File(path)).listFiles(new FilenameFilter() {
               public static IMoss changeQuickRedirect;
               // Counts only entries named cpu followed by digits, so siblings such as cpufreq or
               // possible are ignored.
               private final Pattern cpuDirPattern = Pattern.compile("^cpu[\\d]+$");

               @Override
               public boolean accept(File dir, String name) {
                  return MossProxy.iS(new Object[]{dir, name}, this, changeQuickRedirect, false, 15225, new Class[]{File.class, String.class}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{dir, name}, this, changeQuickRedirect, false, 15225, new Class[]{File.class, String.class}, Boolean.TYPE)).booleanValue():this.cpuDirPattern.matcher(name).matches();
               }
            });
            // listFiles returns null when the path is not a readable directory; that case and an
            // empty match both give -1.
            if(files != null && files.length > 0) {
               return files.length;
            }
         } catch (Throwable e) {
            ;
         }

         count = -1;
      }

      return count;
   }

   public static Pair<Long, Boolean> getMemoryMsg(Context context) {
      Pair<Long, Boolean> memoryMsg;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15211, new Class[]{Context.class}, Pair.class)) {
         memoryMsg = (Pair<Long, Boolean>)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15211, new Class[]{Context.class}, Pair.class);
      } else {
         // Pair.first is available memory in bytes and Pair.second the system's low-memory flag;
         // nothing here is caught, so the context must be non-null.
         ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
         ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
         activityManager.getMemoryInfo(memoryInfo);
         memoryMsg = Pair.create(memoryInfo.availMem, memoryInfo.lowMemory);
      }

      return memoryMsg;
   }

   public static long tryGetSystemAlarmTime(Context context) {
      long alarmTime;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15221, new Class[]{Context.class}, Long.TYPE)) {
         alarmTime = ((Long)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15221, new Class[]{Context.class}, Long.TYPE)).longValue();
      } else if(context == null) {
         alarmTime = 0L;
      } else {
         try {
            // getNextAlarmClock exists from API 21; older releases, no scheduled alarm clock and
            // any failure all return 0, as a null context does.
            if(Build.VERSION.SDK_INT >= 21) {
               AlarmManager.AlarmClockInfo nextAlarmClock = ((AlarmManager)context.getApplicationContext().getSystemService("alarm")).getNextAlarmClock();
               if(nextAlarmClock != null) {
                  // The trigger time is wall-clock milliseconds.
                  return nextAlarmClock.getTriggerTime();
               }
            }
         } catch (Throwable e) {
            ;
         }

         alarmTime = 0L;
      }

      return alarmTime;
   }

   public static void turnScreenOn(Context context) {
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15220, new Class[]{Context.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15220, new Class[]{Context.class}, Void.TYPE);
      } else {
         try {
            PowerManager powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
            // Only a screen that isScreenInteractive reports as off gets the timed lock; the lock
            // is not kept, so its two-second timeout is what releases it.
            if(!isScreenInteractive(context)) {
               // ACQUIRE_CAUSES_WAKEUP | SCREEN_BRIGHT_WAKE_LOCK, held for two seconds
               powerManager.newWakeLock(268435466, "DeviceUtil").acquire(2000L);
            }
         } catch (Throwable e) {
            ;
         }
      }
   }

   public static void releaseWakeLock(PowerManager.WakeLock lock) {
      if(MossProxy.iS(new Object[]{lock}, (Object)null, changeQuickRedirect, true, 15215, new Class[]{PowerManager.WakeLock.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{lock}, (Object)null, changeQuickRedirect, true, 15215, new Class[]{PowerManager.WakeLock.class}, Void.TYPE);
      } else if(lock != null) {
         try {
            lock.release();
         } catch (Throwable e) {
            return;
         }
      }

   }

   public static void releaseWifiLock(WifiManager.WifiLock lock) {
      if(MossProxy.iS(new Object[]{lock}, (Object)null, changeQuickRedirect, true, 15216, new Class[]{WifiManager.WifiLock.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{lock}, (Object)null, changeQuickRedirect, true, 15216, new Class[]{WifiManager.WifiLock.class}, Void.TYPE);
      } else if(lock != null) {
         try {
            lock.release();
         } catch (Throwable e) {
            return;
         }
      }

   }

   public static int getRingerMode(Context context) {
      int ringerMode;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15223, new Class[]{Context.class}, Integer.TYPE)) {
         ringerMode = ((Integer)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15223, new Class[]{Context.class}, Integer.TYPE)).intValue();
      } else {
         // Integer.MIN_VALUE marks a null context or a failed lookup, a value outside the ringer
         // mode constants.
         ringerMode = Integer.MIN_VALUE;

         try {
            if(context != null) {
               ringerMode = ((AudioManager)context.getSystemService("audio")).getRingerMode();
            }
         } catch (Throwable e) {
            ;
         }
      }

      return ringerMode;
   }

   public static PowerManager.WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag) {
      PowerManager.WakeLock lock;
      if(MossProxy.iS(new Object[]{context, Integer.valueOf(levelAndFlags), tag}, (Object)null, changeQuickRedirect, true, 15212, new Class[]{Context.class, Integer.TYPE, String.class}, PowerManager.WakeLock.class)) {
         lock = (PowerManager.WakeLock)MossProxy.aD(new Object[]{context, Integer.valueOf(levelAndFlags), tag}, (Object)null, changeQuickRedirect, true, 15212, new Class[]{Context.class, Integer.TYPE, String.class}, PowerManager.WakeLock.class);
      } else {
         // Passes a timeout of 0, which the four-argument overload treats as holding until
         // released.
         lock = acquireWakeLock(context, levelAndFlags, tag, 0L);
      }

      return lock;
   }

   public static PowerManager.WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag, long timeout) {
      PowerManager.WakeLock lock;
      if(MossProxy.iS(new Object[]{context, Integer.valueOf(levelAndFlags), tag, Long.valueOf(timeout)}, (Object)null, changeQuickRedirect, true, 15213, new Class[]{Context.class, Integer.TYPE, String.class, Long.TYPE}, PowerManager.WakeLock.class)) {
         lock = (PowerManager.WakeLock)MossProxy.aD(new Object[]{context, Integer.valueOf(levelAndFlags), tag, Long.valueOf(timeout)}, (Object)null, changeQuickRedirect, true, 15213, new Class[]{Context.class, Integer.TYPE, String.class, Long.TYPE}, PowerManager.WakeLock.class);
      } else {
         try {
            PowerManager powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
            lock = powerManager.newWakeLock(levelAndFlags, tag);
            // With reference counting off, one release frees the lock however many times it was
            // acquired.
            lock.setReferenceCounted(false);
            // A timeout of 0 or less acquires with no timeout. Any failure, including a null
            // context, returns null instead of a lock.
            if(timeout > 0L) {
               lock.acquire(timeout);
               return lock;
            }

            // Without a timeout the lock stays held until releaseWakeLock is called on it.
            lock.acquire();
         } catch (Throwable e) {
            return null;
         }
      }

      return lock;
   }

   public static WifiManager.WifiLock acquireWifiLock(Context context, String tag) {
      WifiManager.WifiLock lock;
      if(MossProxy.iS(new Object[]{context, tag}, (Object)null, changeQuickRedirect, true, 15214, new Class[]{Context.class, String.class}, WifiManager.WifiLock.class)) {
         lock = (WifiManager.WifiLock)MossProxy.aD(new Object[]{context, tag}, (Object)null, changeQuickRedirect, true, 15214, new Class[]{Context.class, String.class}, WifiManager.WifiLock.class);
      } else {
         try {
            WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
            WifiManager.WifiLock created = wifiManager.createWifiLock(tag);
            // Not reference-counted, matching acquireWakeLock; failure returns null, which
            // releaseWifiLock accepts.
            created.setReferenceCounted(false);
            created.acquire();
            lock = created;
         } catch (Throwable e) {
            return null;
         }
      }

      return lock;
   }

   public static boolean canDrawOverlays(Context context) {
      boolean canDraw;
      if(MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15218, new Class[]{Context.class}, Boolean.TYPE)) {
         canDraw = ((Boolean)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 15218, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
      } else if(Build.VERSION.SDK_INT < 19) {
         canDraw = true;
      } else {
         if(Build.VERSION.SDK_INT >= 23) {
            try {
               // From API 23 the platform check is used; if it throws, control falls through to
               // the reflection path below.
               canDraw = Settings.canDrawOverlays(context);
               return canDraw;
            } catch (Throwable e) {
               ;
            }
         }

         boolean allowed;
         granted: {
            try {
               AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService("appops");
               // On API 19 to 22, and as a fallback, the app-op for system alert windows is
               // checked by reflection against this app's uid and package name.
               Method checkOpNoThrow = AppOpsManager.class.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
               Field alertWindowOp = AppOpsManager.class.getField("OP_SYSTEM_ALERT_WINDOW");
               int mode = ((Integer)checkOpNoThrow.invoke(appOpsManager, new Object[]{Integer.valueOf(alertWindowOp.getInt((Object)null)), Integer.valueOf(context.getApplicationInfo().uid), context.getPackageName()})).intValue();
               // 0 is AppOpsManager.MODE_ALLOWED
               if(mode == 0) {
                  // Only an allowed mode leaves the labelled block and gives true; any other mode
                  // gives false.
                  break granted;
               }

               allowed = false;
            } catch (Throwable e) {
               // A missing method or field, or any other reflection failure, is read as not
               // allowed.
               return false;
            }

            canDraw = allowed;
            return canDraw;
         }

         canDraw = true;
      }

      return canDraw;
   }
}
