/*
 * Tracks daily video views over a window of the last eight days and decides from them whether
 * drawing should be enabled. Records live in a BoundedQueue of limit 8 and are persisted slot by
 * slot in the sp_enable_draw_vv preferences. refreshRecords loads them and fills missing days once
 * per instance; onViewVideo, vvEnableDraw and onActivityStatus each call it before they work.
 * onViewVideo raises today's count, and vvEnableDraw averages the active days. Once vvEnableDraw
 * has stored true, later calls return true without looking at the records.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.godetail.abtest.BoundedQueue;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.Iterator;

public class VvDrawEnabler implements EnableDrawCallback {
   public static IMoss changeQuickRedirect;
   /**
    * Persisted result; when true it short-circuits vvEnableDraw, and it is written only when the
    * window is full.
    */
   private static final PrefValue<Boolean> vvEnabledSetting = new PrefValue("sp_enable_draw_vv", "key_enter_experient", false);
   /**
    * One record per day, oldest first; its limit also sets how many preference slots are read and
    * written.
    */
   private BoundedQueue<VvDrawEnabler.DailyVvRecord> records = new BoundedQueue(8);
   /**
    * Makes refreshRecords load and gap-fill only on its first call in this instance.
    */
   private boolean initialized;

   private void loadRecords() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9026, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9026, new Class[0], Void.TYPE);
      } else {
         for(int i = 0; i < this.records.getLimit(); ++i) {
            VvDrawEnabler.DailyVvRecord record = VvDrawEnabler.DailyVvRecord.load(i);
            // Slots whose stored day is 0 are empty and skipped, so only saved days enter the
            // queue, in slot order.
            if (record.getDayTime() > 0L) {
               this.records.offer(record);
            }
         }

      }
   }

   /**
    * Positions 0 to size-1 are written. Slots at or beyond size are cleared to the empty form.
    */
   private void saveRecords() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9027, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9027, new Class[0], Void.TYPE);
      } else {
         int size = this.records.size();

         for(int i = 0; i < this.records.getLimit(); ++i) {
            VvDrawEnabler.DailyVvRecord.save(i, i < size ? (VvDrawEnabler.DailyVvRecord)this.records.get(i) : null);
         }

      }
   }

   public void onViewVideo() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9028, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9028, new Class[0], Void.TYPE);
      } else {
         this.refreshRecords();
         // Whole days since the epoch: UTC milliseconds divided by the number of milliseconds in a
         // day.
         long now = System.currentTimeMillis() / 86400000L;
         VvDrawEnabler.DailyVvRecord current = (VvDrawEnabler.DailyVvRecord)this.records.find(new ActivityIdFilter(now));
         // Because refreshRecords does its work only once per instance, a new day reached later in
         // the session gets no gap filling; when find returns null, only today's record is
         // appended, evicting the oldest once eight are held.
         if (current == null) {
            current = new VvDrawEnabler.DailyVvRecord(now, 0, true);
            this.records.offer(current);
         }

         current.setVvCount(current.getVvCount() + 1);
         // Every view rewrites all limit slots.
         this.saveRecords();
      }
   }

   private void refreshRecords() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9025, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9025, new Class[0], Void.TYPE);
      } else {
         if (!this.initialized) {
            this.initialized = true;
            this.loadRecords();
            long now = System.currentTimeMillis() / 86400000L;
            long lastTime = this.records.size() > 0 ? ((VvDrawEnabler.DailyVvRecord)this.records.getLast()).getDayTime() : 0L;
            boolean changed = false;
            // A lastTime of 0 means nothing was stored, so the window starts with an active record
            // for today.
            if (lastTime == 0L) {
               this.records.offer(new VvDrawEnabler.DailyVvRecord(now, 0, true));
               changed = true;
            } else if (lastTime != now) {
               long offset = now - lastTime;
               // A stored day later than today discards the history and restarts with today only.
               if (offset < 0L) {
                  this.records.clear();
                  this.records.offer(new VvDrawEnabler.DailyVvRecord(now, 0, true));
               } else {
                  // Fill the skipped days with inactive records.
                  long gap = Math.min(offset, (long)this.records.getLimit()) - 1L;

                  // For a last day of 100 and today 103, offset is 3 and gap is 2, adding inactive
                  // days 101 and 102 before active 103. An offset of 20 caps gap at 7, so the
                  // eight records become seven inactive days and today, pushing out all older
                  // ones.
                  for(long i = gap; i > 0L; --i) {
                     this.records.offer(new VvDrawEnabler.DailyVvRecord(now - i, 0, false));
                  }

                  this.records.offer(new VvDrawEnabler.DailyVvRecord(now, 0, true));
               }

               changed = true;
            }

            // Saving only on change avoids rewriting the slots when today is already the last
            // record.
            if (changed) {
               this.saveRecords();
            }

         }
      }
   }

   public boolean vvEnableDraw() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9029, new Class[0], Boolean.TYPE)) {
         return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9029, new Class[0], Boolean.TYPE);
      } else {
         int activeDayCount = 0;
         int totalActiveViewVideo = 0;
         boolean enabled = false;
         if (((Boolean)vvEnabledSetting.getValue()).booleanValue()) {
            return true;
         } else {
            this.refreshRecords();
            // Until eight days are recorded, the answer is false and nothing is stored.
            if (this.records.size() == this.records.getLimit()) {
               Iterator<VvDrawEnabler.DailyVvRecord> iterator = this.records.iterator();

               // The last record (today) is left out of the average.
               while(iterator.hasNext()) {
                  VvDrawEnabler.DailyVvRecord record = iterator.next();
                  if (record.isActive() && iterator.hasNext()) {
                     totalActiveViewVideo += record.getVvCount();
                     ++activeDayCount;
                  }
               }

               // Integer average: earlier active days with 10, 5 and 6 views give 21 / 3 = 7,
               // which enables drawing when the ENTER_DRAW_VV_PER_ACTIVE_DAY setting is 8; having
               // no earlier active day also enables it.
               enabled = activeDayCount == 0 || totalActiveViewVideo / activeDayCount < AppSettingKeys.ENTER_DRAW_VV_PER_ACTIVE_DAY.getValue();
               // Storing true makes later calls return early; storing false leaves the check to
               // run again on the next call.
               vvEnabledSetting.setValue(enabled);
            }

            return enabled;
         }
      }
   }

   public VvDrawEnabler(ActivityMonitor activityMonitor) {
      this.subscribeActivityStatus(activityMonitor);
   }

   final void onActivityStatus(ActivityEvent event) {
      if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 9030, new Class[]{ActivityEvent.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 9030, new Class[]{ActivityEvent.class}, Void.TYPE);
      } else {
         this.refreshRecords();
      }
   }

   private void subscribeActivityStatus(ActivityMonitor activityMonitor) {
      if (MossProxy.iS(new Object[]{activityMonitor}, this, changeQuickRedirect, false, 9024, new Class[]{ActivityMonitor.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{activityMonitor}, this, changeQuickRedirect, false, 9024, new Class[]{ActivityMonitor.class}, Void.TYPE);
      } else {
         // take(1) ends the subscription after the first event that passes MainCreatedFilter, so
         // EnableStatusConsumer receives at most one event.
         activityMonitor.activityStatus().filter(MainCreatedFilter.INSTANCE).take(1L).subscribe(new EnableStatusConsumer(this));
      }
   }

   static final boolean isMainCreated(ActivityEvent event) {
      // True only for a create event whose activity is a MainActivity.
      return MossProxy.iS(new Object[]{event}, (Object)null, changeQuickRedirect, true, 9031, new Class[]{ActivityEvent.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{event}, (Object)null, changeQuickRedirect, true, 9031, new Class[]{ActivityEvent.class}, Boolean.TYPE) : event.isCreate() && event.activity() instanceof MainActivity;
   }

   static final boolean isSameDay(long now, VvDrawEnabler.DailyVvRecord element) {
      return element.dayTime == now;
   }

   /**
    * One day's entry: dayTime is the day number, vvCount the views counted that day, and active
    * tells a day that was recorded as a visit from one filled in as skipped.
    */
   public static class DailyVvRecord {
      public static IMoss changeQuickRedirect;
      public long dayTime;
      public int vvCount;
      private boolean active;

      public long getDayTime() {
         return this.dayTime;
      }

      public int getVvCount() {
         return this.vvCount;
      }

      public boolean isActive() {
         return this.active;
      }

      public void setActive(boolean active) {
         this.active = active;
      }

      public void setDayTime(long dayTime) {
         this.dayTime = dayTime;
      }

      public void setVvCount(int vvCount) {
         this.vvCount = vvCount;
      }

      public static VvDrawEnabler.DailyVvRecord load(int index) {
         if (MossProxy.iS(new Object[]{new Integer(index)}, (Object)null, changeQuickRedirect, true, 9035, new Class[]{Integer.TYPE}, VvDrawEnabler.DailyVvRecord.class)) {
            return (VvDrawEnabler.DailyVvRecord)MossProxy.aD(new Object[]{new Integer(index)}, (Object)null, changeQuickRedirect, true, 9035, new Class[]{Integer.TYPE}, VvDrawEnabler.DailyVvRecord.class);
         } else {
            // Starts empty with day 0; the count and active flag are read only when a non-zero day
            // was stored, so an empty slot loads as day 0, 0 views, inactive.
            VvDrawEnabler.DailyVvRecord record = new VvDrawEnabler.DailyVvRecord(0L, 0, false);
            long dayTime = (Long)(new PrefValue("sp_enable_draw_vv", "key_day_time_" + index, 0L)).getValue();
            if (dayTime != 0L) {
               record.setDayTime(dayTime);
               record.setVvCount((Integer)(new PrefValue("sp_enable_draw_vv", "key_vv_" + index, 0)).getValue());
               record.setActive((Boolean)(new PrefValue("sp_enable_draw_vv", "key_active_" + index, false)).getValue());
            }

            return record;
         }
      }

      public static void save(int index, VvDrawEnabler.DailyVvRecord record) {
         if (MossProxy.iS(new Object[]{new Integer(index), record}, (Object)null, changeQuickRedirect, true, 9036, new Class[]{Integer.TYPE, VvDrawEnabler.DailyVvRecord.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index), record}, (Object)null, changeQuickRedirect, true, 9036, new Class[]{Integer.TYPE, VvDrawEnabler.DailyVvRecord.class}, Void.TYPE);
         } else {
            // A null record writes the empty form, day 0, which loadRecords later skips.
            if (record == null) {
               record = new VvDrawEnabler.DailyVvRecord(0L, 0, false);
            }

            (new PrefValue("sp_enable_draw_vv", "key_day_time_" + index, 0L)).setValue(record.getDayTime());
            (new PrefValue("sp_enable_draw_vv", "key_vv_" + index, 0)).setValue(record.getVvCount());
            (new PrefValue("sp_enable_draw_vv", "key_active_" + index, false)).setValue(record.isActive());
         }

      }

      DailyVvRecord(long dayTime, int vvCount, boolean active) {
         this.dayTime = dayTime;
         this.vvCount = vvCount;
         this.active = active;
      }
   }
}
