/*
 * ViewModelProvider.Factory that builds view models from a map of class to Provider, the map
 * handed in by ViewModelModule.provideViewModelFactory. create tries an exact key first, then
 * falls back to a key assignable to the requested class. It fails with IllegalArgumentException
 * when nothing matches.
 */
package com.ss.android.ugc.core.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {
  public static IMoss changeQuickRedirect;
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (MossProxy.iS(new Object[]{modelClass}, this, changeQuickRedirect, false, 2596,
        new Class[]{Class.class}, ViewModel.class)) {
      return (T) MossProxy
          .aD(new Object[]{modelClass}, this, changeQuickRedirect, false, 2596,
              new Class[]{Class.class}, ViewModel.class);
    } else {
      Provider creator = (Provider) this.creators.get(modelClass);
      // no exact match: take the first creator registered for a subclass
      if (creator == null) {
        Iterator iterator = this.creators.entrySet().iterator();

        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          if (modelClass.isAssignableFrom((Class) entry.getKey())) {
            creator = (Provider) entry.getValue();
            break;
          }
        }
      }

      if (creator == null) {
        throw new IllegalArgumentException("unknown model class " + modelClass);
      } else {
        // Any exception from the provider is wrapped in RuntimeException; the unknown-class error
        // above is thrown outside this try and stays unwrapped.
        try {
          return (T) creator.get();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }
  }
}
