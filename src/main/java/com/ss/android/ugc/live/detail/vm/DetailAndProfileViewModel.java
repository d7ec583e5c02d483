/*
 * Holds a set of LiveData values that screens observe and write. Each value is exposed through a
 * getter, and the constructor seeds the defaults. The setters for the feed item, ad flag and
 * fragment size skip the write when the stored value already matches, so observers are not
 * notified again for a repeat. A one-way drawn flag records that drawing has happened. Each
 * guarded method first asks MossProxy.iS whether the call is redirected; if so, MossProxy.aD
 * handles it in place of the local body.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class DetailAndProfileViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Seeded with 1 in the constructor. setFragmentSize unboxes this value, so it must never be
     * cleared to null.
     */
    MutableLiveData<Integer> fragmentSize = new MutableLiveData();
    MutableLiveData<FeedItem> feedItem;
    MutableLiveData<AdFeedItem> userProfile;
    MutableLiveData<Boolean> isLoading;
    MutableLiveData<Long> videoBufferCount;
    /**
     * slideEvent and deleteEvent start with no value. releaseEvent and gotoProfileEvent start at
     * 0, so a new observer of those two receives 0 right away.
     */
    private MutableLiveData<FeedItem> slideEvent;
    private MutableLiveData<Long> releaseEvent;
    private MutableLiveData<Long> deleteEvent;
    private MutableLiveData<Long> gotoProfileEvent;
    MutableLiveData<Boolean> slideToFinish;
    MutableLiveData<Boolean> isAdItem;
    MutableLiveData<AdFeedItem> organizationProfile;
    /**
     * Starts false and is only ever set to true by setHasDrawn; nothing here resets it.
     */
    boolean drawn;

    public MutableLiveData<FeedItem> slideEvent() {
        return this.slideEvent;
    }

    public MutableLiveData<Long> releaseEvent() {
        return this.releaseEvent;
    }

    public MutableLiveData<Long> deleteEvent() {
        return this.deleteEvent;
    }

    public MutableLiveData<Long> gotoProfileEvent() {
        return this.gotoProfileEvent;
    }

    public boolean isDraw() {
        return this.drawn;
    }

    public void setHasDrawn() {
        this.drawn = true;
    }

    public MutableLiveData<FeedItem> feedItem() {
        return this.feedItem;
    }

    public MutableLiveData<AdFeedItem> userProfile() {
        return this.userProfile;
    }

    public MutableLiveData<AdFeedItem> organizationProfile() {
        return this.organizationProfile;
    }

    public MutableLiveData<Integer> fragmentSize() {
        return this.fragmentSize;
    }

    public MutableLiveData<Boolean> isAdItem() {
        return this.isAdItem;
    }

    public MutableLiveData<Boolean> slideToFinish() {
        return this.slideToFinish;
    }

    public MutableLiveData<Long> videoBufferCount() {
        return this.videoBufferCount;
    }

    public void setFeedItem(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 6477, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 6477, new Class[]{FeedItem.class}, Void.TYPE);
        } else {
            // Compares references, so a different FeedItem object with equal content is still
            // posted. postValue delivers on the main thread later, so getValue can lag behind an
            // item that was just posted.
            if (this.feedItem.getValue() != item) {
                this.feedItem.postValue(item);
            }
        }
    }

    public long getVideoBufferCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6478, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6478, new Class[0], Long.TYPE);
        } else {
            Long value = this.videoBufferCount().getValue();
            // Missing or negative counts are reported as zero
            return value == null ? 0L : value.longValue() < 0L ? 0L : value.longValue();
        }
    }

    public void setIsAdItem(Boolean isAd) {
        if (MossProxy.iS(new Object[]{isAd}, this, changeQuickRedirect, false, 6479, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isAd}, this, changeQuickRedirect, false, 6479, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            // Compares Boolean references. Autoboxed true and false reuse the shared Boolean
            // constants, so passing the same autoboxed value twice skips the second write.
            if (this.isAdItem.getValue() != isAd) {
                this.isAdItem.setValue(isAd);
            }
        }
    }

    public void setFragmentSize(int size) {
        if (MossProxy.iS(new Object[]{size}, this, changeQuickRedirect, false, 6476, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{size}, this, changeQuickRedirect, false, 6476, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Example: with 1 stored and size 3, this stores 3 and notifies observers; calling
            // again with 3 does nothing.
            if (this.fragmentSize.getValue().intValue() != size) {
                this.fragmentSize.setValue(size);
            }

        }
    }

    /**
     * Uses setValue throughout, which LiveData allows only on the main thread, so the view model
     * must be created there.
     */
    public DetailAndProfileViewModel() {
        this.fragmentSize.setValue(Integer.valueOf(1));
        this.feedItem = new MutableLiveData();
        this.userProfile = new MutableLiveData();
        this.isLoading = new MutableLiveData();
        this.isLoading.setValue(false);
        this.videoBufferCount = new MutableLiveData();
        this.videoBufferCount.setValue(Long.valueOf(0L));
        this.slideEvent = new MutableLiveData();
        this.releaseEvent = new MutableLiveData();
        this.releaseEvent.setValue(0L);
        this.deleteEvent = new MutableLiveData();
        this.gotoProfileEvent = new MutableLiveData();
        this.gotoProfileEvent.setValue(0L);
        this.slideToFinish = new MutableLiveData();
        this.slideToFinish.setValue(true);
        this.isAdItem = new MutableLiveData();
        this.isAdItem.setValue(false);
        this.organizationProfile = new MutableLiveData();
    }
}
