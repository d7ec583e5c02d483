/*
 * Builds a placeholder Notice that carries only a type, with its id and creation time set to zero.
 */
package com.ss.android.ugc.live.notice.model;

public class DefaultNotice extends Notice {
    public DefaultNotice(int type) {
        setType(type);
        setId(0);
        // A zero creation time makes howOldReceive return an empty string instead of a date.
        setCreateTime(0);
    }
}
