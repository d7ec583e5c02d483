/*
 * Wires BaseVideoAdActionBlock's three views from an inflated source view and routes taps on the
 * root through a debouncing listener to onActionClick. unbind reverses every step: it nulls the
 * block's fields, detaches the listener and clears its own references. A second unbind call
 * throws.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class BaseVideoAdActionBlock_ViewBinding<T extends BaseVideoAdActionBlock> implements Unbinder {
   public static IMoss changeQuickRedirect;
   protected T target;
   private View clickView;

   public BaseVideoAdActionBlock_ViewBinding(T target, View source) {
      this.target = target;
      // findRequiredView throws when the id is missing. The description string names the field and
      // the method for that error message.
      View view = Utils.findRequiredView(source, R.id.video_ad_action_open_root, "field 'containerView' and method 'onActionClick'");
      target.containerView = Utils.castView(view, R.id.video_ad_action_open_root, "field 'containerView'", ViewGroup.class);
      this.clickView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps starts a single
      // open and report.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3434, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3434, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onActionClick(clicked);
            }
         }
      });
      target.actionIconView = Utils.findRequiredViewAsType(source, R.id.video_ad_action_open_icon, "field 'actionIconView'", ImageView.class);
      target.actionButtonView = Utils.findRequiredViewAsType(source, R.id.video_ad_action_open_text, "field 'actionButtonView'", TextView.class);
   }

   @Override
   public void unbind() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3433, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3433, new Class[0], Void.TYPE);
      } else {
         T target = this.target;
         // A null target means unbind has already run, so clearing twice fails loudly instead of
         // passing silently.
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            target.containerView = null;
            target.actionIconView = null;
            target.actionButtonView = null;
            // Detaching the listener stops the view from keeping the block alive through the
            // anonymous class, which captures target.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.target = null;
         }
      }
   }
}
