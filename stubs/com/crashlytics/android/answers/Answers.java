// Stand-in for the Crashlytics Answers kit (not served): a kit handed to Fabric.with that records nothing.
package com.crashlytics.android.answers;

public class Answers {
}
