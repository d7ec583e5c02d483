/*
 * Connects an EditProfileActivity to its inflated layout with Butter Knife. The constructor looks
 * up each view by id under source and stores sixteen of them in the activity's fields. It attaches
 * a DebouncingOnClickListener to ten views, so each click calls the matching activity method, and
 * keeps those ten views in private fields here. unbind reverses this: it clears the activity
 * fields, detaches and forgets every listener, and drops the target, so it can succeed only once
 * per binding. Each listener and unbind first pass through a MossProxy check on
 * changeQuickRedirect, which can take over the call.
 */
package com.ss.android.ugc.live.profile.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.MentionEditText;

public class EditProfileActivity_ViewBinding<T extends EditProfileActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
   /**
    * Becomes null at the end of unbind; unbind tests it to reject a second call.
    */
   protected T target;
   /**
    * Each private View is kept so unbind can remove its click listener. Views such as the back
    * button have no field on the activity, so this is their only reference.
    */
   private View clearNameView;
   private View copyIdView;
   private View saveView;
   private View signatureView;
   private View signatureAtView;
   private View headerView;
   private View birthdayLayoutView;
   private View changeAvatarView;
   private View backView;
   private View genderLayoutView;
   public EditProfileActivity_ViewBinding(T target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
      // quoted description is used only in that error message.
      target.titleTv = (TextView)Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
      target.nicknameEt = (EditText)Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nicknameEt'", EditText.class);
      // Lookup and cast are separate steps so the same View object serves as the activity field
      // and as the click source kept below.
      View view = Utils.findRequiredView(source, R.id.clear_name, "field 'clearNameTv' and method 'clearName'");
      target.clearNameTv = (TextView)Utils.castView(view, R.id.clear_name, "field 'clearNameTv'", TextView.class);
      this.clearNameView = view;
      // DebouncingOnClickListener ignores clicks that follow too soon after one it has handled, so
      // a quick double tap on clear name runs clearName once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             // Inside the anonymous listener, this is the listener, not the binding, so the
             // listener object goes to the MossProxy check; changeQuickRedirect still resolves to
             // the binding's static field.
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11747, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11747, new Class[]{View.class}, Void.TYPE);
             } else {
                 // target is the captured constructor parameter, not this.target. Nulling
                 // this.target alone would therefore not stop clicks, which is why unbind also
                 // removes every listener.
                 target.clearName();
             }
         }
      });
      target.nicknameWordCount = (TextView)Utils.findRequiredViewAsType(source, R.id.word_count, "field 'nicknameWordCount'", TextView.class);
      View view2 = Utils.findRequiredView(source, R.id.click_to_copy, "field 'copyHotsoonIdTv' and method 'clickToCopy'");
      target.copyHotsoonIdTv = (TextView)Utils.castView(view2, R.id.click_to_copy, "field 'copyHotsoonIdTv'", TextView.class);
      this.copyIdView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11749, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11749, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.clickToCopy();
             }
         }
      });
      View view3 = Utils.findRequiredView(source, R.id.text_extra, "field 'saveTv' and method 'saveProfile'");
      target.saveTv = (TextView)Utils.castView(view3, R.id.text_extra, "field 'saveTv'", TextView.class);
      this.saveView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11750, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11750, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.saveProfile();
             }
         }
      });
      // signatureEt is a MentionEditText; castView throws if the view under self_signature is a
      // different type.
      View view4 = Utils.findRequiredView(source, R.id.self_signature, "field 'signatureEt' and method 'onSignatureClick'");
      target.signatureEt = (MentionEditText)Utils.castView(view4, R.id.self_signature, "field 'signatureEt'", MentionEditText.class);
      this.signatureView = view4;
      view4.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11751, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11751, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onSignatureClick();
             }
         }
      });
      View view5 = Utils.findRequiredView(source, R.id.signature_at, "field 'signatureAt' and method 'onSignatureAt'");
      target.signatureAt = (TextView)Utils.castView(view5, R.id.signature_at, "field 'signatureAt'", TextView.class);
      this.signatureAtView = view5;
      view5.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11752, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11752, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onSignatureAt();
             }
         }
      });
      target.hotsoonIdTv = (TextView)Utils.findRequiredViewAsType(source, R.id.head_card_numb, "field 'hotsoonIdTv'", TextView.class);
      target.genderTv = (TextView)Utils.findRequiredViewAsType(source, R.id.gender, "field 'genderTv'", TextView.class);
      // header_image and tv_change_avatar both call onHeaderClick, so tapping the picture or the
      // change-avatar label runs the same handler.
      View view6 = Utils.findRequiredView(source, R.id.header_image, "field 'headerIv' and method 'onHeaderClick'");
      target.headerIv = (ImageView)Utils.castView(view6, R.id.header_image, "field 'headerIv'", ImageView.class);
      this.headerView = view6;
      view6.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11753, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11753, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onHeaderClick();
             }
         }
      });
      target.signatureCount = (TextView)Utils.findRequiredViewAsType(source, R.id.signature_text_count, "field 'signatureCount'", TextView.class);
      target.hideLayout = (ViewGroup)Utils.findRequiredViewAsType(source, R.id.hide_layout, "field 'hideLayout'", ViewGroup.class);
      target.rootView = (RelativeLayout)Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
      target.birthdayText = (TextView)Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthdayText'", TextView.class);
      View view7 = Utils.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onBirthdayLayoutClick'");
      // birthdayLayout is typed as a plain View, so no cast is needed and any view type under
      // birthday_layout is accepted.
      target.birthdayLayout = view7;
      this.birthdayLayoutView = view7;
      view7.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11754, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11754, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onBirthdayLayoutClick();
             }
         }
      });
      // This view and the two after it are bound only for a click method, so the activity gets no
      // field for them.
      View view8 = Utils.findRequiredView(source, R.id.tv_change_avatar, "method 'onHeaderClick'");
      this.changeAvatarView = view8;
      view8.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11755, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11755, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onHeaderClick();
             }
         }
      });
      View view9 = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressed'");
      this.backView = view9;
      view9.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11756, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11756, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onBackPressed();
             }
         }
      });
      View view10 = Utils.findRequiredView(source, R.id.gender_layout, "method 'onClickGender'");
      this.genderLayoutView = view10;
      view10.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
             if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11748, new Class[]{View.class}, Void.TYPE)) {
                 MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11748, new Class[]{View.class}, Void.TYPE);
             } else {
                 target.onClickGender();
             }
         }
      });
   }
   /**
    * A second call throws IllegalStateException, because target is set to null only at the very
    * end of the first call.
    */
   public void unbind() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11746, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11746, new Class[0], Void.TYPE);
          return;
      }
      T target = this.target;
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.titleTv = null;
         target.nicknameEt = null;
         target.clearNameTv = null;
         target.nicknameWordCount = null;
         target.copyHotsoonIdTv = null;
         target.saveTv = null;
         target.signatureEt = null;
         target.signatureAt = null;
         target.hotsoonIdTv = null;
         target.genderTv = null;
         target.headerIv = null;
         target.signatureCount = null;
         target.hideLayout = null;
         target.rootView = null;
         target.birthdayText = null;
         target.birthdayLayout = null;
         // Removing the listener drops the anonymous object that captured target, so the view no
         // longer reaches the activity through it.
         this.clearNameView.setOnClickListener(null);
         this.clearNameView = null;
         this.copyIdView.setOnClickListener(null);
         this.copyIdView = null;
         this.saveView.setOnClickListener(null);
         this.saveView = null;
         this.signatureView.setOnClickListener(null);
         this.signatureView = null;
         this.signatureAtView.setOnClickListener(null);
         this.signatureAtView = null;
         this.headerView.setOnClickListener(null);
         this.headerView = null;
         this.birthdayLayoutView.setOnClickListener(null);
         this.birthdayLayoutView = null;
         this.changeAvatarView.setOnClickListener(null);
         this.changeAvatarView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
         this.genderLayoutView.setOnClickListener(null);
         this.genderLayoutView = null;
         // Cleared last, so the binding counts as bound until every field and listener above has
         // been released.
         this.target = null;
      }
   }
}
