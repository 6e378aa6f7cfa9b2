/*
 * Binds a Stb_DownDialog's ad frame to target.mAdLayout and sends clicks on its no button to
 * target.onViewClicked through a debouncing listener that ignores rapid repeats. unbind clears the
 * field and removes the listener, and may be called only once.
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

public class Stb_DownDialog_ViewBinding implements Unbinder {
  private Stb_DownDialog target;

  private View mNoView;

  @UiThread
  public Stb_DownDialog_ViewBinding(Stb_DownDialog target) {
    // Searches the window's decor view, so the dialog's content view has to be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stb_DownDialog_ViewBinding(final Stb_DownDialog target, View source) {
    this.target = target;

    View view;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_adLayout, "field 'mAdLayout'", FrameLayout.class);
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
    Stb_DownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;

    mNoView.setOnClickListener(null);
    mNoView = null;
  }
}
