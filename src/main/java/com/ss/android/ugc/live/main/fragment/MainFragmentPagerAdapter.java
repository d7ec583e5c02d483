/*
 * Supplies the pager with one feed fragment per TabItem, keyed by tab id so that pages follow
 * their tab when the list changes. setList swaps the list and calls notifyDataSetChanged; the
 * pager then asks getItemPosition where each existing fragment now sits and calls getItem for new
 * positions. setPrimaryItem records the shown fragment through a weak reference and tells
 * fragments that implement PrimaryFragmentCallback when they gain or lose that role;
 * getCurrentFragment reads it back. Most public methods first offer the call to MossProxy and skip
 * their body if it is taken.
 */
package com.ss.android.ugc.live.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.bytedance.ies.uikit.viewpager.FragmentItemPagerAdapter;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class MainFragmentPagerAdapter extends FragmentItemPagerAdapter {
  public static IMoss changeQuickRedirect;

  private List<TabItem> tabs;
  /**
   * The position whose fragment is created with the initial flag set, and which
   * updatePrimaryFragment always re-examines.
   */
  private int initPos;
  /**
   * Held weakly so the adapter does not keep a fragment alive; getCurrentFragment returns null
   * once the fragment has been collected.
   */
  private WeakReference<Fragment> primaryFragment;
  /**
   * Starts at 0, which is why updatePrimaryFragment also checks initPos.
   */
  private int primaryPosition;

  public MainFragmentPagerAdapter(FragmentManager fragmentManager, List<TabItem> items, int initPos) {
    super(fragmentManager);
    this.tabs = items;
    this.initPos = initPos;
  }

  public void setInitPos(int initPos) {
    this.initPos = initPos;
  }

  public void setList(List<TabItem> items) {
    if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 9617,
        new Class[]{List.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{items}, this, changeQuickRedirect, false, 9617,
              new Class[]{List.class}, Void.TYPE);
      return;
    }
    // A null or empty list is ignored, and the previous tabs stay in place without a refresh.
    if (items == null || items.isEmpty()) {
      return;
    }
    tabs = items;
    this.notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int position) {
    if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 9618,
        new Class[]{Integer.TYPE}, Fragment.class)) {
      return (Fragment) MossProxy
          .aD(new Object[]{position}, this, changeQuickRedirect, false, 9618,
              new Class[]{Integer.TYPE}, Fragment.class);
    }
    // Each call builds a new fragment for the tab's id, flagged true only at initPos; position
    // must be within the list.
    return BaseTabFeedFragment.newInst(tabs.get(position).getId(), position == initPos);
  }

  @Override
  public int getCount() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9619, new Class[0],
        Integer.TYPE)) {
      return ((Integer) MossProxy
          .aD(new Object[0], this, changeQuickRedirect, false, 9619, new Class[0], Integer.TYPE))
          .intValue();
    }
    return tabs.size();
  }

  @Override
  public long getItemId(int position) {
    if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 9620,
        new Class[]{Integer.TYPE}, Long.TYPE)) {
      return ((Long) MossProxy
          .aD(new Object[]{position}, this, changeQuickRedirect, false, 9620,
              new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
    }
    // Uses the tab id rather than the position, so a fragment stays tied to its tab when tabs
    // move. Only a null entry falls back to the superclass id; an out-of-range position still
    // throws.
    return (tabs != null && tabs.get(position) != null) ? tabs.get(position)
        .getId() : super.getItemId(position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (MossProxy.iS(new Object[]{container, Integer.valueOf(position), object}, this,
        changeQuickRedirect, false, 9621,
        new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{container, Integer.valueOf(position), object}, this, changeQuickRedirect,
              false, 9621, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
      return;
    }
    super.destroyItem(container, position, object);
    // After the superclass step, the fragment is also removed through curTransaction when that
    // transaction exists; any exception raised while doing so is ignored.
    if (object instanceof Fragment) {
      try {
        Fragment fragment = (Fragment) object;
        if (curTransaction != null) {
          curTransaction.remove(fragment);
        }
      } catch (Exception e) {
      }
    }
  }

  @Override
  public int getItemPosition(Object object) {
    if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 9622,
        new Class[]{Object.class}, Integer.TYPE)) {
      return ((Integer) MossProxy
          .aD(new Object[]{object}, this, changeQuickRedirect, false, 9622,
              new Class[]{Object.class}, Integer.TYPE)).intValue();
    }
    // Finds the fragment's tab by id in the current list. For example, with tab ids [5,7,9] the
    // fragment for tab 7 sits at position 1. After setList([7,9]) it moves to 0, while the
    // fragment for tab 5 gets POSITION_NONE and is dropped. Objects that are not
    // BaseTabFeedFragment always get POSITION_NONE.
    if (object instanceof BaseTabFeedFragment) {
      long id = ((BaseTabFeedFragment) object).getTabId();
      int newPosition = -1;
      for (int i = 0; i < tabs.size(); i++) {
        if (tabs.get(i)
            .getId() == id) {
          newPosition = i;
          break;
        }
      }
      return newPosition == -1 ? POSITION_NONE : newPosition;
    }
    return POSITION_NONE;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 9623,
        new Class[]{Integer.TYPE}, CharSequence.class)) {
      return (CharSequence) MossProxy
          .aD(new Object[]{position}, this, changeQuickRedirect, false, 9623,
              new Class[]{Integer.TYPE}, CharSequence.class);
    }
    TabItem tab = tabs.get(position);
    String title = (tab != null) ? tab.getName() : "";
    // Outside the I18N build, titles are cut to three characters, so a five-letter name keeps only
    // its first three. A null TabItem gives an empty title.
    if (!AppConfig2.IS_I18N && title.length() > 3) {
      title = title.substring(0, 3);
    }
    return title;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    if (MossProxy.iS(new Object[]{container, Integer.valueOf(position), object}, this,
        changeQuickRedirect, false, 9624,
        new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{container, Integer.valueOf(position), object}, this, changeQuickRedirect,
              false, 9624, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
      return;
    }
    super.setPrimaryItem(container, position, object);
    updatePrimaryFragment(position, object);
  }

  private void updatePrimaryFragment(int position, Object object) {
    if (MossProxy.iS(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect,
        false, 9625, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
      MossProxy
          .aD(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false,
              9625, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
      return;
    }
    // Runs when the page changes, and on every call for initPos. Without the second test, initPos
    // 0 would match the starting primaryPosition 0, and the first page would never get its
    // callback.
    if (primaryPosition != position || position == initPos) {
      primaryPosition = position;
      if (object == null) {
        // A null object clears the reference without calling onUnsetAsPrimaryFragment on the
        // previous fragment.
        primaryFragment = null;
      } else {
        Fragment prevFragment = (primaryFragment != null) ? primaryFragment.get() : null;
        // Repeated calls with the same fragment trigger no callbacks. A different fragment first
        // lets the previous one, if still alive and a PrimaryFragmentCallback, give up the role.
        if (prevFragment != object) {
          if (prevFragment != null && (prevFragment instanceof PrimaryFragmentCallback)) {
            ((PrimaryFragmentCallback)prevFragment).onUnsetAsPrimaryFragment();
          }
          primaryFragment = new WeakReference<>((Fragment) object);
          if (object instanceof PrimaryFragmentCallback) {
            ((PrimaryFragmentCallback)object).onSetAsPrimaryFragment();
          }
        }
      }
    }
  }

  public Fragment getCurrentFragment() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9626, new Class[0],
        Fragment.class)) {
      return (Fragment) MossProxy
          .aD(new Object[0], this, changeQuickRedirect, false, 9626, new Class[0], Fragment.class);
    }
    // Null both before any primary page is set and after the weakly held fragment is collected.
    return primaryFragment == null ? null : primaryFragment.get();
  }

  public TabItem getTab(int position) {
    if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 9627,
        new Class[]{Integer.TYPE}, TabItem.class)) {
      return (TabItem) MossProxy
          .aD(new Object[]{position}, this, changeQuickRedirect, false, 9627,
              new Class[]{Integer.TYPE}, TabItem.class);
    }
    // Returns null instead of throwing when there is no list or the position is out of range.
    if (tabs == null) {
      return null;
    } else if (position >= 0 && position < tabs.size()) {
      return tabs.get(position);
    } else {
      return null;
    }
  }

  // Invokes the superclass implementation selected by the hash of the method key.
  private Object proxySuperaf93(String methodKey, Object[] args) {
    Long result;
    // Dispatches on the key's hash code; any key that matches no case returns null without calling
    // the superclass.
    switch (methodKey.hashCode()) {
      case -1334124054:
        super.setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
        result = null;
        break;
      case 839275484: {
        long itemId = super.getItemId(((Number) args[0]).intValue());
        // getItemId's long result is boxed so it can travel back as an Object.
        result = new Long(itemId);
        break;
      }
      case 1145495899:
        super.destroyItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
        result = null;
        break;
      default:
        result = null;
        break;
    }
    return result;
  }
}
