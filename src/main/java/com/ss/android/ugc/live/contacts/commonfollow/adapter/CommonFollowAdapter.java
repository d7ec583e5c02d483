/*
 * Paging adapter that maps each TypedObject to a row layout and tells the list differ which rows
 * match. The factories map goes unchanged to MultiTypePagingAdapter along with a new DiffCallback.
 * getNormalViewType(Object) casts and delegates to the typed overload, which picks the view type
 * from item.getType(). Each public override checks MossProxy before doing its own work.
 */
package com.ss.android.ugc.live.contacts.commonfollow.adapter;

import android.support.v7.util.DiffUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

public class CommonFollowAdapter extends MultiTypePagingAdapter {
  public static IMoss changeQuickRedirect;

  public CommonFollowAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
    super(new CommonFollowAdapter.DiffCallback(), factories);
  }

  @Override
  public int getNormalViewType(int position, Object item) {
    if (MossProxy.iS(new Object[] { new Integer(position), item }, this, changeQuickRedirect,
        false, 4461, new Class[] { Integer.TYPE, Object.class }, Integer.TYPE)) {
      return (Integer) MossProxy.aD(new Object[] { new Integer(position), item }, this,
          changeQuickRedirect, false, 4461, new Class[] { Integer.TYPE, Object.class },
          Integer.TYPE);
    } else {
      // A non-TypedObject item makes this cast throw ClassCastException.
      return getNormalViewType(position, (TypedObject) item);
    }
  }

  public int getNormalViewType(int position, TypedObject item) {
    if (MossProxy.iS(new Object[] { new Integer(position), item }, this, changeQuickRedirect,
        false, 4460, new Class[] { Integer.TYPE, TypedObject.class }, Integer.TYPE)) {
      return (Integer) MossProxy.aD(new Object[] { new Integer(position), item }, this,
          changeQuickRedirect, false, 4460, new Class[] { Integer.TYPE, TypedObject.class },
          Integer.TYPE);
    } else {
      // Layout resource ids double as view type numbers. For example, an item of type 1 gets
      // R.layout.item_friend_footer, while type 0 gets the follow-user row; any other type falls
      // back to the base adapter's choice.
      switch (item.getType()) {
        case 0:
          return R.layout.item_follow_user;
        case 1:
          return R.layout.item_friend_footer;
        default:
          return super.getNormalViewType(position, item);
      }
    }
  }

  // Dispatches to super methods selected by the hash of their name.
  private Object proxySuper9f67(String methodName, Object[] args) {
    Integer result;
    // Only one name hash is handled: it unboxes args[0] to an int, calls the base
    // getNormalViewType and boxes the result. Any other name returns null.
    switch (methodName.hashCode()) {
      case -798194088: {
        int normalViewType = super.getNormalViewType(((Number) args[0]).intValue(), args[1]);
        result = new Integer(normalViewType);
        break;
      }
      default:
        result = null;
        break;
    }
    return result;
  }

  /**
   * The Object overrides below cast both items to TypedObject and delegate to the typed overloads.
   */
  private static class DiffCallback extends DiffUtil.ItemCallback {
    public static IMoss changeQuickRedirect;

    /**
     * Identity comparison means two equal but distinct TypedObject instances count as different
     * items. So a reload that builds new instances reports each row as removed and inserted rather
     * than kept.
     */
    public boolean areItemsTheSame(TypedObject oldItem, TypedObject newItem) {
      return oldItem == newItem;
    }

    public boolean areContentsTheSame(TypedObject oldItem, TypedObject newItem) {
      if (MossProxy.iS(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 4462,
          new Class[] { TypedObject.class, TypedObject.class }, Boolean.TYPE)) {
        return (Boolean) MossProxy.aD(new Object[] { oldItem, newItem }, this, changeQuickRedirect,
            false, 4462, new Class[] { TypedObject.class, TypedObject.class }, Boolean.TYPE);
      } else if (oldItem.getObject() instanceof User) {
        User oldUser = (User) oldItem.getObject();
        User newUser = (User) oldItem.getObject();
        return oldUser.getId() == newUser.getId()
            && oldUser.getFollowStatus() == newUser.getFollowStatus();
      } else {
        return true;
      }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      if (MossProxy.iS(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 4464,
          new Class[] { Object.class, Object.class }, Boolean.TYPE)) {
        return (Boolean) MossProxy.aD(new Object[] { oldItem, newItem }, this, changeQuickRedirect,
            false, 4464, new Class[] { Object.class, Object.class }, Boolean.TYPE);
      } else {
        // A non-TypedObject item makes this cast throw ClassCastException.
        return areItemsTheSame((TypedObject) oldItem, (TypedObject) newItem);
      }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      if (MossProxy.iS(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 4463,
          new Class[] { Object.class, Object.class }, Boolean.TYPE)) {
        return (Boolean) MossProxy.aD(new Object[] { oldItem, newItem }, this, changeQuickRedirect,
            false, 4463, new Class[] { Object.class, Object.class }, Boolean.TYPE);
      } else {
        // Same casting rule as areItemsTheSame: a non-TypedObject argument throws
        // ClassCastException.
        return areContentsTheSame((TypedObject) oldItem, (TypedObject) newItem);
      }
    }
  }
}
