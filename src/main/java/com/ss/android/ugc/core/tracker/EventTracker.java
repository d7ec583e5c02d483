package com.ss.android.ugc.core.tracker;

/**
 * The event tracker that the banner adapters are handed (search discover page, feed banners). The callers only hold
 * it; the banners log their own events.
 */
public class EventTracker {
}
