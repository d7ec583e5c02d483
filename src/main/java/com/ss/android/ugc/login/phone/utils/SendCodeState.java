/*
 * Tracks, for one mobile number, when a verification code was last sent and how long to wait
 * before another may be sent; needResend compares that window with the current clock.
 */
package com.ss.android.ugc.login.phone.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SendCodeState {
  public static IMoss changeQuickRedirect;
  /**
   * -1 in both fields marks a state with no send recorded; lastSendTime is compared with
   * System.currentTimeMillis, so it is in milliseconds.
   */
  private long lastSendTime = -1L;
  private String mobile;
  private int resendTime = -1;

  public SendCodeState(String mobile) {
    this.mobile = mobile;
    this.resendTime = -1;
    this.lastSendTime = -1L;
  }

  public SendCodeState(String mobile, int resendTime, long lastSendTime) {
    this.mobile = mobile;
    this.resendTime = resendTime;
    this.lastSendTime = lastSendTime;
  }

  public long getLastSendTime() {
    return this.lastSendTime;
  }

  public String getMobile() {
    return this.mobile;
  }

  public int getResendTime() {
    return this.resendTime;
  }

  // The resend time is given in seconds.
  public boolean needResend() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14912, new Class[0], boolean.class))
      return ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14912, new Class[0], boolean.class)).booleanValue(); 
    // Example: lastSendTime 10000 and resendTime 60 give a deadline of 70000 ms, so a resend is
    // allowed from then on; with the -1 defaults the deadline is -1001, so true is returned at
    // once.
    if (getLastSendTime() + (getResendTime() * 1000) <= System.currentTimeMillis())
      return true; 
    return false;
  }

  public void setLastSendTime(long lastSendTime) {
    this.lastSendTime = lastSendTime;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setResendTime(int resendTime) {
    this.resendTime = resendTime;
  }
}
