/*
 * Holds a position as observable LiveData. pos has no value until one is set.
 */
package com.ss.android.ugc.live.feed.position;

import android.arch.lifecycle.MutableLiveData;

public class PositionHolder {
    public final MutableLiveData<Integer> pos = new MutableLiveData();
}
