/*
 * Carries one snapshot of an update's progress: package, offered version code, availability,
 * install status, error code, failure exception and a PendingIntent. A new snapshot is made by
 * copying a previous one and replacing only its state, so each change yields a fresh object while
 * the other fields carry over. Setters fill in details afterwards, and toString gives a one-line
 * log form.
 */
package com.ss.android.ugc.live.inappupdate.api;

import android.app.PendingIntent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class InstallState {
    public static IMoss changeQuickRedirect;
    private int availableVersionCode;
    private Exception failureException;
    private int installErrorCode;
    private int installStatus;
    private String packageName;
    private PendingIntent pendingIntent;
    private int state;
    private int updateAvailability;

    public int getAvailableVersionCode() {
        return this.availableVersionCode;
    }

    public Exception getFailureException() {
        return this.failureException;
    }

    public int getInstallErrorCode() {
        return this.installErrorCode;
    }

    public int getInstallStatus() {
        return this.installStatus;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public int getState() {
        return this.state;
    }

    public int getUpdateAvailability() {
        return this.updateAvailability;
    }

    @Override
    public int hashCode() {
        // Falls back to Object.hashCode, so the hash is identity-based unless MossProxy.iS returns
        // true and MossProxy.aD supplies the value.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9271, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9271, new Class[0], Integer.TYPE)).intValue() : super.hashCode();
    }

    public void setAvailableVersionCode(int versionCode) {
        this.availableVersionCode = versionCode;
    }

    public void setFailureException(Exception exception) {
        this.failureException = exception;
    }

    public void setInstallErrorCode(int errorCode) {
        this.installErrorCode = errorCode;
    }

    public void setInstallStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPendingIntent(PendingIntent intent) {
        this.pendingIntent = intent;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateAvailability(int updateAvail) {
        this.updateAvailability = updateAvail;
    }

    /**
     * Copies every field except state from installState and takes the given state instead; when
     * installState is null, all other fields keep their defaults of 0 or null. Example: copying a
     * snapshot with installStatus 2 and passing state 4 gives installStatus 2 and state 4. The
     * PendingIntent and exception are shared by reference with the source.
     */
    public InstallState(InstallState installState, int state) {
        this.state = state;
        if (installState != null) {
            this.packageName = installState.packageName;
            this.availableVersionCode = installState.availableVersionCode;
            this.updateAvailability = installState.updateAvailability;
            this.installStatus = installState.installStatus;
            this.pendingIntent = installState.pendingIntent;
            this.installErrorCode = installState.installErrorCode;
            this.failureException = installState.failureException;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9270, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9270, new Class[0], String.class);
        }
        // For a snapshot built from null with state 0 this yields {package_name:null, state =0,
        // update_availability=0, available version code=0, install status = 0, install error
        // code=0}; a null packageName prints as null.
        StringBuilder stringBuilder = new StringBuilder("{package_name:");
        stringBuilder.append(this.packageName);
        stringBuilder.append(", state =");
        stringBuilder.append(this.state);
        stringBuilder.append(", update_availability=");
        stringBuilder.append(this.updateAvailability);
        stringBuilder.append(", available version code=");
        stringBuilder.append(this.availableVersionCode);
        stringBuilder.append(", install status = ");
        stringBuilder.append(this.installStatus);
        stringBuilder.append(", install error code=");
        stringBuilder.append(this.installErrorCode);
        // The exception part is appended only when a failure was recorded, so otherwise the text
        // ends right after the error code.
        if (this.failureException != null) {
            stringBuilder.append(", exception= ");
            stringBuilder.append(this.failureException.toString());
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
