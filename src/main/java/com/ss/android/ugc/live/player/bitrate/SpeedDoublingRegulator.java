/*
 * Subclass of BitRateRegulator that changes one decision: needNewShift ignores the target speed it
 * is given and asks the superclass with twice the current speed instead. The constructors only
 * forward their arguments to the matching superclass constructors. proxySuper069f gives
 * MossProxy-dispatched code a route back to the superclass version of needNewShift.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator;
import com.ss.android.ugc.lib.video.bitrate.regulator.Shift;

public class SpeedDoublingRegulator extends BitRateRegulator {
   public static IMoss changeQuickRedirect;

   // Lets patched code reach the superclass implementation
   private Object proxySuper069f(String methodKey, Object[] args) {
      Object result;
      // Dispatches on the hash of methodKey; the one case unboxes three Numbers as doubles and
      // calls super.needNewShift, and every other key yields null.
      switch(methodKey.hashCode()) {
      case -2062056999:
         boolean needNewShift = super.needNewShift(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue());
         result = new Boolean(needNewShift);
         break;
      default:
         result = null;
      }

      return result;
   }

   public SpeedDoublingRegulator(Shift[] shifts, Shift shift) {
      super(shifts, shift);
   }

   public SpeedDoublingRegulator(Shift[] shifts, Shift shift, int size) {
      super(shifts, shift, size);
   }

   public SpeedDoublingRegulator(Shift[] shifts, Shift shift, int size, BitRateRegulator monitor) {
      super(shifts, shift, size, monitor);
   }

   public SpeedDoublingRegulator(Shift[] shifts, Shift shift, int size, BitRateRegulator monitor, int mode) {
      super(shifts, shift, size, monitor, mode);
   }

   // The second argument is replaced by twice the first one
   @Override
   public boolean needNewShift(double curSpeed, double targetSpeed, double tolerance) {
      // Example: curSpeed 300, targetSpeed 500 and tolerance 0.1 reach the superclass as 300, 600
      // and 0.1; targetSpeed has no effect on this path.
      return MossProxy.iS(new Object[]{new Double(curSpeed), new Double(targetSpeed), new Double(tolerance)}, this, changeQuickRedirect, false, 11294, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{new Double(curSpeed), new Double(targetSpeed), new Double(tolerance)}, this, changeQuickRedirect, false, 11294, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE}, Boolean.TYPE)).booleanValue():super.needNewShift(curSpeed, 2.0D * curSpeed, tolerance);
   }
}
