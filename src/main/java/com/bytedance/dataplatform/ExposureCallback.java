package com.bytedance.dataplatform;

/**
 * Told the AB versions (vids) exposed so far, comma-joined, each time a new one is exposed.
 */
public interface ExposureCallback {
    void expose(String version);
}
