/*
 * A single callback fired before the drawer menu changes.
 */
package com.minerex.android.frontale.ui.fragment;

/**
 * Drawer開閉関連のイベント受け取りインターフェース
 */
public interface IDrawerListener {

    void onMenuWillChange();
}
