/*
 * Holds two PublishSubjects, one emitting EasterEgg objects and one emitting Integer load status
 * values, plus a settable String key. The getters return the same subject instances, so every
 * caller of one store shares the same two streams.
 */
package com.ss.android.ugc.live.search.easteregg;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import io.reactivex.subjects.PublishSubject;

public class EasterEggStore {
    public static IMoss changeQuickRedirect;
    /**
     * A PublishSubject does not replay earlier items, so a subscriber only receives values pushed
     * after it subscribes.
     */
    private PublishSubject<EasterEgg> easterEgg = PublishSubject.create();
    private PublishSubject<Integer> loadStatus = PublishSubject.create();
    private String key;

    public PublishSubject<EasterEgg> easterEgg() {
        return this.easterEgg;
    }

    public PublishSubject<Integer> easterEggLoadStatus() {
        return this.loadStatus;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
