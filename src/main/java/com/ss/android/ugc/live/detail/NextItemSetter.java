/*
 * Callback contract that receives an item id and a position through setAsNext.
 */
package com.ss.android.ugc.live.detail;

public interface NextItemSetter {
    void setAsNext(long id, int position);
}
