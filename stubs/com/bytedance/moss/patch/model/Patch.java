// Stand-in for the maker's patch model under the name the patch store uses; the same as the hot-fix Patch.
package com.bytedance.moss.patch.model;

public class Patch extends com.bytedance.hotfix.patch.model.Patch {
    public Patch(String text) {
        super(text);
    }
}
