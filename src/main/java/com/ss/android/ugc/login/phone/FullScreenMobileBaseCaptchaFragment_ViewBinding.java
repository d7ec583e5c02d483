/*
 * Connects FullScreenMobileBaseCaptchaFragment to its layout: the constructor looks up each
 * required view by id, assigns it to the matching fragment field and attaches debounced click
 * listeners that call onGetCaptchaClicked and onNextStepClicked. unbind reverses this by nulling
 * the fields and detaching those two listeners, and it may run only once.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class FullScreenMobileBaseCaptchaFragment_ViewBinding<T extends FullScreenMobileBaseCaptchaFragment> implements Unbinder {
  protected T target;
  
  /**
   * The clickable views are kept so that unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View getCaptchaView;
  
  private View nextStepView;

  public FullScreenMobileBaseCaptchaFragment_ViewBinding(final T target, View source) {
    this.target = target;
    
    // findRequiredViewAsType throws if the view is missing from the layout or has a different
    // type. The quoted text names the field in that error.
    target.verifyAccount = Utils.findRequiredViewAsType(source, R.id.login_verify_account, "field 'verifyAccount'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.captchaClearText = Utils.findRequiredViewAsType(source, R.id.captcha_clear_text, "field 'captchaClearText'", ImageView.class);
    target.captchaEdit = Utils.findRequiredViewAsType(source, R.id.captcha_edit, "field 'captchaEdit'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.get_captcha, "field 'getCaptcha' and method 'onGetCaptchaClicked'");
    target.getCaptcha = Utils.castView(view, R.id.get_captcha, "field 'getCaptcha'", TextView.class);
    getCaptchaView = view;
    // Debouncing drops rapid repeat taps, so a double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCaptchaClicked();
      }
    });
    target.loginCaptchaLayout = Utils.findRequiredView(source, R.id.login_captcha_layout, "field 'loginCaptchaLayout'");
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onNextStepClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStepClicked();
      }
    });
    target.authCheckbox = Utils.findRequiredViewAsType(source, R.id.auth_checkbox, "field 'authCheckbox'", CheckBox.class);
    target.authProtocolLy = Utils.findRequiredView(source, R.id.auth_protocol_ly, "field 'authProtocolLy'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verifyAccount = null;
    target.phoneNum = null;
    target.captchaClearText = null;
    target.captchaEdit = null;
    target.getCaptcha = null;
    target.loginCaptchaLayout = null;
    target.nextStep = null;
    target.authCheckbox = null;
    target.authProtocolLy = null;

    // Removing the listeners keeps the views from holding a reference back to the fragment.
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;

    this.target = null;
  }
}
