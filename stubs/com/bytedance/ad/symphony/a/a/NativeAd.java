// Stand-in for the maker's ad mediation SDK type: an ad that the native ad manager hands out.
package com.bytedance.ad.symphony.a.a;

public interface NativeAd {
}
