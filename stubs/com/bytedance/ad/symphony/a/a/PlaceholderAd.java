// Stand-in for the maker's ad mediation SDK type: a placeholder ad that is not shown.
package com.bytedance.ad.symphony.a.a;

public interface PlaceholderAd extends NativeAd {
}
