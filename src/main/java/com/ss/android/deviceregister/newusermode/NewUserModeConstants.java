package com.ss.android.deviceregister.newusermode;

/**
 * The stored values of the new user mode's gender and age range.
 */
public final class NewUserModeConstants {
    private NewUserModeConstants() {
    }

    public enum Genera {
        GENERA_MALE("male");

        public final String data;

        Genera(String data) {
            this.data = data;
        }
    }

    public enum Age {
        AGE_0_TO_18(0);

        public final int data;

        Age(int data) {
            this.data = data;
        }
    }
}
