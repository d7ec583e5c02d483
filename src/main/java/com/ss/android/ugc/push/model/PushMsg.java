package com.ss.android.ugc.push.model;

import java.io.Serializable;

/**
 * The parts of a push message that a float window or the notify page shows. It travels in an
 * intent extra, hence Serializable.
 */
public class PushMsg implements Serializable {
    public int id;
    public String title;
    public String text;
}
