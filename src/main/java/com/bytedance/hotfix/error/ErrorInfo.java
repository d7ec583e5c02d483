/*
 * Holder for one error report: location, extra text, stack trace text and the throwable. Equality
 * and hashing use only the three strings, so two reports with the same text but different
 * throwables count as equal. getSimpleLog leaves out the stack trace, while toString includes it.
 */
package com.bytedance.hotfix.error;

public class ErrorInfo {
    private String extraInfo;
    private String locationInfo;
    private String stackTraceInfo;
    private Throwable throwable;

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public String getLocationInfo() {
        return this.locationInfo;
    }

    public String getStackTraceInfo() {
        return this.stackTraceInfo;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Sums the hashes of the non-null strings, with null adding 0, so it stays consistent with
     * equals.
     */
    public int hashCode() {
        int hashcode = 0;

        if(locationInfo != null) {
            hashcode += locationInfo.hashCode();
        }
        if(extraInfo != null) {
            hashcode += extraInfo.hashCode();
        }
        if (stackTraceInfo != null) {
            hashcode += stackTraceInfo.hashCode();
        }

        return hashcode;
    }

    /**
     * Each present part ends in a newline; for example, location X alone gives "locationInfo:X"
     * and a newline.
     */
    public String getSimpleLog() {
        StringBuilder log = new StringBuilder();
        if(locationInfo != null) {
            log.append("locationInfo:" + locationInfo + "\n");
        }
        if(extraInfo != null) {
            log.append(" extraInfo:" + extraInfo + "\n");
        }
        return log.toString();
    }

    public String toString() {
        StringBuilder log = new StringBuilder();
        if(locationInfo != null) {
            log.append("locationInfo:" + locationInfo + "\n");
        }
        if(extraInfo != null) {
            log.append(" extraInfo:" + extraInfo + "\n");
        }
        if (stackTraceInfo != null) {
            // The stack trace comes last and has no trailing newline.
            log.append(" stackTraceInfo:" + stackTraceInfo);
        }
        return log.toString();
    }

    public void setExtraInfo(String extrainfo) {
        this.extraInfo = extrainfo;
    }

    public void setLocationInfo(String locationinfo) {
        this.locationInfo = locationinfo;
    }

    public void setStackTraceInfo(String stacktraceinfo) {
        this.stackTraceInfo = stacktraceinfo;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Compares location, then extra info, then stack trace, each null-aware, and stops at the
     * first mismatch.
     */
    public boolean equals(Object o) {
        boolean result = false;
        ErrorInfo errorInfo = (ErrorInfo) o;
        if (errorInfo != null) {
            result = locationInfo == null ? errorInfo.locationInfo == null : locationInfo.equals(errorInfo.locationInfo);
        }

        if (result) {
            result = extraInfo == null ? errorInfo.extraInfo == null : extraInfo.equals(errorInfo.extraInfo);
        }
        if(result) {
            result = stackTraceInfo == null ? errorInfo.stackTraceInfo == null : stackTraceInfo.equals(errorInfo.stackTraceInfo);
        }
        return result;
    }
}
