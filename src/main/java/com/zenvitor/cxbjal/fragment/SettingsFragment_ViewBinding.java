/*
 * Binds a SettingsFragment to its inflated layout. The constructor looks up views by id, stores
 * five of them in the fragment's fields and sends clicks on three rows to the fragment's
 * onViewClicked. unbind undoes all of it. The constructor must run after the layout exists, and
 * unbind works only once: a second call throws.
 */
package com.zenvitor.cxbjal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.cxbjal.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Click targets are kept here as well as in the fragment, so unbind can still detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View mYinsiView;

  private View mUserView;

  private View mIssueView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameLayout'", FrameLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_vibration_remind, "field 'mCheckBox'", CheckBox.class);
    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", RelativeLayout.class);
    mYinsiView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    mUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersion'", TextView.class);
    // ll_issue gets a click handler but no fragment field, so the fragment side has nothing to
    // clear for it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_issue, "method 'onViewClicked'");
    mIssueView = view;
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
    SettingsFragment target = this.target;
    // Because target is nulled right after this check, any later call to unbind fails here instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mCheckBox = null;
    target.llYinsi = null;
    target.llUser = null;
    target.mTvVersion = null;

    mYinsiView.setOnClickListener(null);
    mYinsiView = null;
    mUserView.setOnClickListener(null);
    mUserView = null;
    mIssueView.setOnClickListener(null);
    mIssueView = null;
  }
}
