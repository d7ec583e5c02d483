// Stand-in for the maker's ad mediation SDK: a request for an ad slot.
package com.bytedance.ad.symphony.request;

public interface AdRequest {
}
