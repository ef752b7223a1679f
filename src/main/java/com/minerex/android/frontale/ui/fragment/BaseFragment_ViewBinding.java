/*
 * Binds the toolbar and the two menu image views of a base fragment from an inflated layout, and
 * forwards their clicks to the fragment's handlers. unbind reverses every field assignment and
 * listener.
 */
package com.minerex.android.frontale.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View menuLeftView;

  private View menuRightView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
   * must contain the toolbar and both menu views.
   */
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.menu_left, "field 'mMenuLeft' and method 'onClickLeftMenu'");
    target.mMenuLeft = Utils.castView(view, R.id.menu_left, "field 'mMenuLeft'", ImageView.class);
    menuLeftView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not run
    // onClickLeftMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeftMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_right, "field 'mMenuRight' and method 'onClickRightMenu'");
    target.mMenuRight = Utils.castView(view, R.id.menu_right, "field 'mMenuRight'", ImageView.class);
    menuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRightMenu();
      }
    });
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // Because target is nulled here, a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMenuLeft = null;
    target.mMenuRight = null;

    // The kept view references let the listeners be removed, so the views stop referencing the
    // fragment through them.
    menuLeftView.setOnClickListener(null);
    menuLeftView = null;
    menuRightView.setOnClickListener(null);
    menuRightView = null;
  }
}
