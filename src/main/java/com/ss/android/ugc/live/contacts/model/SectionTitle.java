/*
 * Holds a section heading and the top margin to place above it.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;

public class SectionTitle {
    public static IMoss changeQuickRedirect;
    private String title;
    private int topMargin;

    public String getTitle() {
        return this.title;
    }

    public int getTopMargin() {
        return this.topMargin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    /**
     * Leaves topMargin at zero, so use the two-argument form for any other spacing. There is no
     * no-argument constructor.
     */
    public SectionTitle(String title) {
        this.title = title;
    }

    public SectionTitle(String title, int topMargin) {
        this.title = title;
        this.topMargin = topMargin;
    }
}
