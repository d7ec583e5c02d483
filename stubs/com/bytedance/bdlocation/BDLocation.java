// Stand-in for the maker's location SDK: one location fix (coordinates only; no place names are looked up here).
package com.bytedance.bdlocation;

import android.location.Location;

public class BDLocation {
    private final Location location;

    public BDLocation(Location location) {
        this.location = location;
    }

    public boolean isEmpty() {
        return location == null;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public String getCountry() {
        return null;
    }

    public String getAdministrativeArea() {
        return null;
    }

    public String getCity() {
        return null;
    }
}
