/*
 * Background startup task that reads CPU, storage, screen and memory details through SystemInfo
 * and submits them together as a single 'device_info' event. execute hands off to
 * collectDeviceInfo, which gathers every info object before calling reportDeviceInfo; that method
 * turns each object into named fields with the getter singletons of this package. Each of these
 * methods first lets MossProxy take over the call.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public class DeviceInfoTask extends BackgroundTask {
  public static IMoss changeQuickRedirect;

  /**
   * Context passed to every SystemInfo lookup and held for the task's lifetime.
   */
  private Context context;

  public DeviceInfoTask(Context context) {
    this.context = context;
  }

  @Override
  public void execute() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3961, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3961, new Class[0], void.class);
      return;
    }
    collectDeviceInfo();
  }

  private void collectDeviceInfo() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3963, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3963, new Class[0], void.class);
      return;
    }
    // All lookups finish before reporting starts, so the event is built and submitted once with
    // every field.
    SystemInfo.DeviceCpuInfo cpuInfo = SystemInfo.getCpuInfo(context);
    // GPU info is not collected by this task
    SystemInfo.DeviceGpuInfo gpuInfo = null;
    SystemInfo.DeviceStorageInfo storageInfo = SystemInfo.getStorageInfo(context);
    SystemInfo.DeviceScreenInfo screenInfo = SystemInfo.getScreenInfo(context);
    SystemInfo.DeviceMemoryInfo memoryInfo = SystemInfo.getMemoryInfo(context);
    reportDeviceInfo(cpuInfo, gpuInfo, storageInfo, memoryInfo, screenInfo);
  }

  private void reportDeviceInfo(SystemInfo.DeviceCpuInfo cpuInfo,
      SystemInfo.DeviceGpuInfo gpuInfo, SystemInfo.DeviceStorageInfo storageInfo,
      SystemInfo.DeviceMemoryInfo memoryInfo, SystemInfo.DeviceScreenInfo screenInfo) {
    if (MossProxy.iS(new Object[]{cpuInfo, gpuInfo, storageInfo, memoryInfo, screenInfo}, this,
        changeQuickRedirect, false, 3964,
        new Class[]{SystemInfo.DeviceCpuInfo.class, SystemInfo.DeviceGpuInfo.class,
            SystemInfo.DeviceStorageInfo.class, SystemInfo.DeviceMemoryInfo.class,
            SystemInfo.DeviceScreenInfo.class}, void.class)) {
      MossProxy.aD(new Object[]{cpuInfo, gpuInfo, storageInfo, memoryInfo, screenInfo}, this,
          changeQuickRedirect, false, 3964,
          new Class[]{SystemInfo.DeviceCpuInfo.class, SystemInfo.DeviceGpuInfo.class,
              SystemInfo.DeviceStorageInfo.class, SystemInfo.DeviceMemoryInfo.class,
              SystemInfo.DeviceScreenInfo.class}, void.class);
      return;
    }
    // Each putIfNotNull call pairs an info object, an event key and the Function that extracts
    // that key's value. A getter casts its argument to one SystemInfo type, so pairing it with the
    // wrong object, such as DpiGetter with memoryInfo, throws ClassCastException when applied.
    // Adding a field means one more getter like those here and one more call before submit.
    V3Utils.newEvent(V3Utils.TYPE.OTHER, "others", "")
        .putIfNotNull(gpuInfo, "gpu_vendor", GlVendorGetter.INSTANCE)
        .putIfNotNull(gpuInfo, "gpu_renderer", GlRendererGetter.INSTANCE)
        .putIfNotNull(gpuInfo, "gpu_version", GlVersionGetter.INSTANCE)
        .putIfNotNull(cpuInfo, "cpu_model", ModelGetter.INSTANCE)
        .putIfNotNull(cpuInfo, "cpu_freq", CpuFreqGetter.INSTANCE)
        .putIfNotNull(cpuInfo, "cpu_core_nums", CpuCoreNumsGetter.INSTANCE)
        .putIfNotNull(storageInfo, "storage_total_external_size", TotalExternalSizeGetter.INSTANCE)
        .putIfNotNull(storageInfo, "storage_available_external_size", ExternalSizeFunction.INSTANCE)
        .putIfNotNull(storageInfo, "storage_total_internal_size", TotalInternalSizeFunction.INSTANCE)
        .putIfNotNull(storageInfo, "storage_available_internal_size", AvailableInternalSizeFunction.INSTANCE)
        .putIfNotNull(screenInfo, "screen_dpi", DpiGetter.INSTANCE)
        .putIfNotNull(screenInfo, "screen_width", WidthGetter.INSTANCE)
        .putIfNotNull(screenInfo, "screen_height", HeightGetter.INSTANCE)
        .putIfNotNull(memoryInfo, "memory_total_size", TotalMemorySizeGetter.INSTANCE)
        .putIfNotNull(memoryInfo, "memory_available_size", AvailableMemorySizeGetter.INSTANCE)
        .submit("device_info");
  }

  @Override
  public String getTaskName() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3962, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3962, new Class[0],
          String.class);
    }
    // Uses the runtime class's simple name, 'DeviceInfoTask' for this class, so a subclass would
    // report its own name.
    return getClass().getSimpleName();
  }
}
