/*
 * Selectable option that Gson fills from "id", "name" and "is_selected", with value equality and
 * hashing over all three fields, so duplicates collapse in hash-based collections.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class SelectableItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("id")
    private String itemId;
    @SerializedName("name")
    private String name;
    @SerializedName("is_selected")
    private boolean selected;

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal. It then
     * compares selected, then itemId and name, where null is treated as equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1472, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1472, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SelectableItem selectableItem = (SelectableItem) obj;
            if (this.selected != selectableItem.selected) {
                return false;
            }
            if (this.itemId != null) {
                if (!this.itemId.equals(selectableItem.itemId)) {
                    return false;
                }
            } else if (selectableItem.itemId != null) {
                return false;
            }
            // equal starts false, so it becomes true only when both names match or both are null.
            if (this.name != null) {
                equal = this.name.equals(selectableItem.name);
            } else if (selectableItem.name == null) {
                equal = true;
            }
            return equal;
        }
    }

    public String getId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Combines the same three fields as equals, in the order itemId, selected, name. For example,
     * a null id, selected true and a null name give (0*31 + 1)*31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int i = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1473, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1473, new Class[0], Integer.TYPE)).intValue();
        }
        int hashCode;
        if (this.itemId != null) {
            hashCode = this.itemId.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode *= 31;
        hashCode = (hashCode + (this.selected ? 1 : 0)) * 31;
        if (this.name != null) {
            i = this.name.hashCode();
        }
        return hashCode + i;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing selected, id or name while the item sits in a HashSet or is a HashMap key changes
     * its hash, so the collection may no longer find it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
