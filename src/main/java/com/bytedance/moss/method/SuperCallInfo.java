/*
 * Records whether a method contains a super call, plus a list of integers; the getter hands out
 * the stored list itself, and the setter replaces it outright.
 */
package com.bytedance.moss.method;

import java.util.ArrayList;
import java.util.List;

public class SuperCallInfo {

    private List<Integer> superInstructionList = new ArrayList<>();

    public List<Integer> getSuperInstructionList() {
        return superInstructionList;
    }

    private boolean containsSuperCall;

    public boolean isContainsSuperCall() {
        return containsSuperCall;
    }

    public void setContainsSuperCall(boolean containsSuperCall) {
        this.containsSuperCall = containsSuperCall;
    }

    public void setSuperInstructionList(List<Integer> superInstructionList) {
        this.superInstructionList = superInstructionList;
    }
}
