/*
 * Callback that receives each error report as an ErrorInfo.
 */
package com.bytedance.hotfix.error;

public interface ErrorListener {
    void getErrorInfo(ErrorInfo errorInfo);
}
