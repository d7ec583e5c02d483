// Stand-in for the Crashlytics Beta kit (not served): a kit handed to Fabric.with that does nothing.
package com.crashlytics.android.beta;

public class Beta {
}
