/*
 * Describes the state of a network load as one of three statuses plus an optional Throwable.
 * LOADING and LOADED are shared constants with no throwable, while error builds a fresh FAILED
 * instance on each call. The three is* methods compare mStatus by reference with the enum
 * constants.
 */
package com.ss.android.ugc.core.network;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NetworkStat {
    public static IMoss changeQuickRedirect;

    public enum Status {
        RUNNING(0),
        SUCCESS(1),
        FAILED(-1);

        public static IMoss changeQuickRedirect;
        private final int mStatus;

        Status(int networkStatus) {
            mStatus = networkStatus;
        }
    }

    /**
     * These two instances are shared by every caller. Since throwable and mStatus are public and
     * not final, writing to them here would change the state that every holder sees.
     */
    public static final NetworkStat LOADING = new NetworkStat(Status.RUNNING, null);
    public static final NetworkStat LOADED = new NetworkStat(Status.SUCCESS, null);

    public Throwable throwable;
    public Status mStatus;

    public static NetworkStat error(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, null, changeQuickRedirect, true, 1620,
                new Class[]{Throwable.class}, NetworkStat.class)) {
            return (NetworkStat) MossProxy.aD(new Object[]{throwable}, null, changeQuickRedirect, true, 1620,
                    new Class[]{Throwable.class}, NetworkStat.class);
        }
        return new NetworkStat(Status.FAILED, throwable);
    }

    /**
     * The constructor is private, so instances come only from the two constants and from error.
     */
    private NetworkStat(Status status, Throwable e) {
        mStatus = status;
        throwable = e;
    }

    public boolean isSuccess() {
        return mStatus == Status.SUCCESS;
    }

    public boolean isFailed() {
        return mStatus == Status.FAILED;
    }

    public boolean isLoading() {
        return mStatus == Status.RUNNING;
    }
}
