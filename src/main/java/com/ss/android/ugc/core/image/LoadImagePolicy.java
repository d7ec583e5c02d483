package com.ss.android.ugc.core.image;

/**
 * When an ImageLoader may download an image that is not cached.
 */
public enum LoadImagePolicy {
    ALWAYS
}
