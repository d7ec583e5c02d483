// Stand-in for the maker's router SmartIntentUtils: wraps an intent so that reading a bad extra gives the default instead of a crash.
package com.bytedance.router;

import android.content.Intent;

public final class SmartIntentUtils {
    static final class SmartIntent extends Intent {
        SmartIntent(Intent original) {
            super(original);
        }

        @Override
        public String getStringExtra(String name) {
            try {
                return super.getStringExtra(name);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public <T extends android.os.Parcelable> T getParcelableExtra(String name) {
            try {
                return super.getParcelableExtra(name);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public java.io.Serializable getSerializableExtra(String name) {
            try {
                return super.getSerializableExtra(name);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private SmartIntentUtils() {
    }

    public static boolean isSmartIntent(Intent intent) {
        return intent instanceof SmartIntent;
    }

    public static Intent smartIntent(Intent intent) {
        return intent == null || intent instanceof SmartIntent ? intent : new SmartIntent(intent);
    }
}
