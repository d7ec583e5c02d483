package com.ss.android.ugc.core.image;

import android.widget.ImageView;

/**
 * Binds an image to a view, loading it when needed.
 */
public interface ImageBinder {
    void bindImage(ImageView view, ImageInfo image, boolean loadData);
}
