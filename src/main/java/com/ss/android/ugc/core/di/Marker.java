package com.ss.android.ugc.core.di;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface Marker {
}
