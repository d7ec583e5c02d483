/*
 * Builds a BaseViewHolder for the given parent, taking extra arguments whose meaning each
 * implementation defines.
 */
package com.ss.android.ugc.core.viewholder;

import android.view.ViewGroup;

/**
 * 用于创建不同的ViewHolder
 */
public interface ViewHolderFactory {
    BaseViewHolder create(ViewGroup viewGroup, Object... args);
}
