/*
 * Mutable pair of an int type tag and an untyped payload, with no check that the two match; the
 * no-argument constructor leaves type at 0 and object null.
 */
package com.ss.android.ugc.core.model;

import com.bytedance.moss.IMoss;

public class TypedObject {
    public static IMoss changeQuickRedirect;
    private Object object;
    private int type;

    public TypedObject() {
    }

    public TypedObject(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return this.object;
    }

    public int getType() {
        return this.type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }
}
