/*
 * Process-wide collector that wraps a location, message and throwable into an ErrorInfo and
 * forwards it to registered listeners. The single instance comes from getInstance with
 * double-checked locking on a volatile field. Listener changes and notifications all lock the
 * listener list, and listeners run on the thread that reports the error.
 */
package com.bytedance.moss;

import android.util.Log;

import com.bytedance.hotfix.error.ErrorInfo;
import com.bytedance.hotfix.error.ErrorListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    private ErrorInfo lastError;
    private ErrorCollector() {
    }

    private static volatile ErrorCollector instance = null;

    public static ErrorCollector getInstance() {
        if (instance == null) {
            synchronized (ErrorCollector.class) {
                if (instance == null) {
                    instance = new ErrorCollector();
                }
            }
        }
        return instance;
    }

    private List<ErrorListener> listeners = new ArrayList<>();

    public void addListener(ErrorListener listener) {
        synchronized (listeners) {
            // Null is ignored; duplicates are kept, so a listener added twice receives each error
            // twice, and one remove drops only one copy.
            if (null != listener)
                listeners.add(listener);
        }
    }

    public void removeListener(ErrorListener listener) {
        synchronized (listeners) {
            if (null != listener)
                listeners.remove(listener);
        }
    }

    public void collect(String location,String message,Throwable throwable){
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setLocationInfo(location);
        errorInfo.setExtraInfo(message);
        errorInfo.setThrowable(throwable);
        if(throwable != null)
        errorInfo.setStackTraceInfo(Log.getStackTraceString(throwable));
        // Only the most recent ErrorInfo is remembered, so an identical report is dropped only
        // when it comes right after itself; equality is whatever ErrorInfo.equals defines.
        if(null == lastError || !lastError.equals(errorInfo)){
            lastError = errorInfo;
            synchronized (listeners){
                for (ErrorListener listener : listeners) {
                    listener.getErrorInfo(errorInfo);
                }
            }
        }
    }
}
