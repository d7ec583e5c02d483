/*
 * Module object whose provide methods back the factories in this package. provideViewModel makes
 * an AndroidViewModel for the given Application, and provideViewModelFactory wraps the creator map
 * in a ViewModelFactory. Each of these two builds a new object per call, and either can be taken
 * over through MossProxy.iS and aD.
 */
package com.ss.android.ugc.core.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelModule {
  public static IMoss changeQuickRedirect;

  public dagger.MembersInjector provideBlock() {
    return null;
  }

  public ViewModel provideViewModel(Application application) {
    return (ViewModel) (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false,
        2597,
        new Class[]{Application.class},
        ViewModel.class) ? (ViewModel) MossProxy
        .aD(new Object[]{application}, this, changeQuickRedirect, false, 2597,
            new Class[]{Application.class}, ViewModel.class)
        : new AndroidViewModel(application));
  }

  /**
   * The map goes to ViewModelFactory by reference, so later changes to it show up in that
   * factory's lookups.
   */
  public ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return (ViewModelProvider.Factory) (MossProxy
        .iS(new Object[]{creators}, this, changeQuickRedirect, false, 2598,
            new Class[]{Map.class}, ViewModelProvider.Factory.class)
        ? (ViewModelProvider.Factory) MossProxy
        .aD(new Object[]{creators}, this, changeQuickRedirect, false, 2598,
            new Class[]{Map.class}, ViewModelProvider.Factory.class)
        : new ViewModelFactory(creators));
  }
}
