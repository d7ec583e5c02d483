// Stand-in for the maker's captcha SDK listener of the captcha dialog.
package com.ss.sys.ck;

public abstract class SCCheckListener {
    public void dialogOnReady() {
    }

    public void dialogOnResult(boolean success, String result) {
    }

    public void dialogOnError(String error) {
    }

    public void dialogOnClose(int code) {
    }
}
