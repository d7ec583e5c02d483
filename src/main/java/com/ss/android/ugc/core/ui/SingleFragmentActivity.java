/*
 * Abstract activity that hosts a single fragment, supplied by the subclass through
 * createFragmentInstance, inside a full-size FrameLayout it adds to its container view. The
 * fragment is first looked up by the tag SINGLE_FRAGMENT_ROOT. When the fragment manager restores
 * one after recreation, no second instance is created or added.
 */
package com.ss.android.ugc.core.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;

public abstract class SingleFragmentActivity extends InjectableActivity {
  public static IMoss changeQuickRedirect;
  private Fragment fragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
        2208, new Class[]{Bundle.class},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
          2208, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onCreate(savedInstanceState);
    // The FrameLayout gets the id single_fragment_container, which is the target of the replace
    // below, and is added to the view with id 16908290 with -1 (MATCH_PARENT) in both directions.
    ViewGroup container = (ViewGroup) this.findViewById(16908290);
    FrameLayout contentView = new FrameLayout(this);
    contentView.setId(R.id.single_fragment_container);
    container.addView(contentView, new ViewGroup.LayoutParams(-1, -1));
    this.fragment = this.getSupportFragmentManager().findFragmentByTag("SINGLE_FRAGMENT_ROOT");
    if (this.fragment == null) {
      this.fragment = this.createFragmentInstance();
      if (this.fragment == null) {
        throw new IllegalStateException("Can not create fragment instance");
      } else {
        Bundle activityArguments = null;
        if (this.getIntent() != null) {
          activityArguments = this.getIntent().getExtras();
        }

        // the intent extras, merged with the fragment's own arguments, become its arguments
        if (activityArguments != null) {
          Bundle fragmentArguments = this.fragment.getArguments();
          if (fragmentArguments == null) {
            fragmentArguments = new Bundle();
          }

          // putAll runs on the extras, so on a shared key the fragment's own value wins: extras
          // {a=1, b=2} plus arguments {b=3} give {a=1, b=3}.
          activityArguments.putAll(fragmentArguments);
          this.fragment.setArguments(activityArguments);
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.single_fragment_container, this.fragment, "SINGLE_FRAGMENT_ROOT");
        // commitAllowingStateLoss lets the transaction go through even if state was already saved,
        // where a plain commit would throw.
        transaction.commitAllowingStateLoss();
      }
    }
    // Runs on both the fresh path and the restored path, after the container has been added.
    this.intIESStatusBarMode();
  }

  /**
   * Called only when no fragment with the root tag exists yet; returning null makes onCreate throw
   * IllegalStateException.
   */
  public abstract Fragment createFragmentInstance();
}
