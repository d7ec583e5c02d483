/*
 * Contract for a location provider: an Observable of Address changes, an enable switch, the
 * current address and a Context-driven refresh.
 */
package com.ss.android.ugc.core.depend.location;

import android.content.Context;
import android.location.Address;

import io.reactivex.Observable;

public interface LocationService {
    Observable<Address> locationChange();
    boolean setEnable(boolean enable);
    boolean isEnable();
    Address getAddress();
    void refresh(Context activity);
}
