/*
 * Binds a StartDialog's views with ButterKnife. The constructor puts the ad frame into
 * target.mAdLayout and routes clicks on the yes and no buttons to target.onViewClicked through
 * debouncing listeners that ignore rapid repeats. It keeps both button views so unbind can detach
 * their listeners. The one-argument constructor searches the window's decor view, so the dialog's
 * content must be set before binding or the required lookups fail.
 */
package com.zenvitor.cxbjal.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.cxbjal.R;

public class StartDialog_ViewBinding implements Unbinder {
  private StartDialog target;

  private View mYesView;

  private View mNoView;

  @UiThread
  public StartDialog_ViewBinding(StartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartDialog_ViewBinding(final StartDialog target, View source) {
    this.target = target;

    View view;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_adLayout, "field 'mAdLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
    mYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
    mNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartDialog target = this.target;
    // target is cleared first, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;

    mYesView.setOnClickListener(null);
    mYesView = null;
    mNoView.setOnClickListener(null);
    mNoView = null;
  }
}
