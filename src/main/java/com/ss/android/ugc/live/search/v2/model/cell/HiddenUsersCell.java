/*
 * Groups a list of user cells into a single cell with its own cell type. The list is taken at
 * construction and has no setter.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.bytedance.moss.IMoss;

import java.util.List;

public class HiddenUsersCell extends BaseCell {
    public static IMoss changeQuickRedirect;
    private List<UserCell> hiddenUsers;

    public HiddenUsersCell(List<UserCell> list) {
        this.hiddenUsers = list;
        setCellType(6668);
    }

    public List<UserCell> getHiddenUsers() {
        return this.hiddenUsers;
    }
}
