/*
 * Extends the base fragment binding with the tab layout and view pager of a tab pager fragment.
 * The superclass constructor runs first and binds the toolbar and the menu views.
 */
package com.minerex.android.frontale.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minerex.android.frontale.R;

public class TabPagerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TabPagerFragment target;

  public TabPagerFragment_ViewBinding(TabPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
