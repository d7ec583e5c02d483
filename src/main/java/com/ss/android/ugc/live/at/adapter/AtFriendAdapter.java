/*
 * Gives each item of the paged at-friend list its view type. Each TypedObject's type picks a
 * layout resource, and that layout id is returned as the view type. The map of ViewHolderFactory
 * providers goes unchanged to MultiTypePagingAdapter, together with the item diff callback.
 */
package com.ss.android.ugc.live.at.adapter;

import android.support.v7.util.DiffUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

public class AtFriendAdapter extends MultiTypePagingAdapter<TypedObject>{
    public static IMoss changeQuickRedirect;

    private static class AtFriendDiffCallback extends DiffUtil.ItemCallback<TypedObject>{
        public static IMoss changeQuickRedirect;

        @Override
        public boolean areContentsTheSame(TypedObject typeObject, TypedObject typeObject2){
            return false;
        }

        @Override
        public boolean areItemsTheSame(TypedObject typeObject, TypedObject typeObject2){
            return false;
        }
    }

    public AtFriendAdapter(Map<Integer, Provider<ViewHolderFactory>> map){
        super(new AtFriendDiffCallback(), map);
    }

    @Override
    public int getNormalViewType(int position, TypedObject typeObject){
        // When MossProxy.iS reports a redirect for method id 4269, the value from MossProxy.aD is
        // returned and the switch is skipped. Several methods in these files open with the same
        // guard, each under its own id.
        if(MossProxy.iS(new Object[]{new Integer(position), typeObject}, this, changeQuickRedirect, false, 4269, new Class[]{
            Integer.TYPE, TypedObject.class
        }, Integer.TYPE)){
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), typeObject}, this, changeQuickRedirect, false, 4269, new Class[]{
                Integer.TYPE, TypedObject.class
            }, Integer.TYPE)).intValue();
        }
        // Types 0 and 1 map to the footer layout, and 2 and 4 map to the friend row. Any other
        // type, such as 3, falls out of the switch and throws, so this adapter cannot show type 3
        // items.
        switch(typeObject.getType()){
            case 0:
            case 1:
                return R.layout.item_friend_footer;
            case 2:
            case 4:
                return R.layout.item_at_friend;
        }
        throw new IllegalArgumentException("wrong AtFriendItem type");
    }
}
