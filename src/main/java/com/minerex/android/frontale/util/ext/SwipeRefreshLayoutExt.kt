/*
 * Extension setters for SwipeRefreshLayout, callable from Java under this file's JvmName, that set
 * the spinner state and the refresh callback.
 */
@file:JvmName("SwipeRefreshLayoutExtKt")

package com.minerex.android.frontale.util.ext

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setRefreshing(refreshing: Boolean) {
    isRefreshing = refreshing
}

fun SwipeRefreshLayout.setOnRefresh(action: (() -> Unit)?) {
    // A null action clears any previous refresh listener.
    setOnRefreshListener(action?.let { SwipeRefreshLayout.OnRefreshListener { action.invoke() } })
}
