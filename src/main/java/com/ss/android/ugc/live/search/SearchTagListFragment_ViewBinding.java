/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from views found in the given
 * root view, and nulls them again on unbind.
 */
package com.ss.android.ugc.live.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ss.android.ugc.live.R;

public class SearchTagListFragment_ViewBinding<T extends SearchTagListFragment> implements Unbinder {
   protected T target;

   public SearchTagListFragment_ViewBinding(T target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is absent or has another type, naming the field in
      // the message.
      target.mRecyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.recycler_view, "field \'mRecyclerView\'", RecyclerView.class);
      target.mRefreshLayout = Utils.<SwipeRefreshLayout>findRequiredViewAsType(source, R.id.reflash_layout, "field \'mRefreshLayout\'", SwipeRefreshLayout.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.mRecyclerView = null;
         target.mRefreshLayout = null;
         this.target = null;
      }
   }
}
