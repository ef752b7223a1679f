/*
 * Loads one feed type through FacebookRepository, shows it in a vertical list and reports results
 * upward. setup stores the type, the refresh layout and the listener, then calls request, which
 * also runs on pull-to-refresh and on the retry action. On success the parent is told first, then
 * the spinner stops and the adapter is refilled with the header's error cleared. On error the
 * header shows the error, the spinner stops, an indefinite retry Snackbar appears and the parent
 * receives null.
 */
package com.minerex.android.frontale.ui.widget.facebook

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.FacebookFeedItem
import com.minerex.android.frontale.value.FacebookFeedResponse
import com.minerex.android.frontale.value.FacebookType

import app.tiktok.FacebookRepository

class FacebookListView(context: Context) : RecyclerView(context), SwipeRefreshLayout.OnRefreshListener, FacebookRepository.FacebookListener, FacebookListAdapterListener {

    interface FacebookListViewListener {
        fun onClickItem(item: FacebookFeedItem, image: View, title: View)
        fun onFinishInitialize(response: FacebookFeedResponse?)
    }

    /**
     * The adapter is created on first use, and that first use also attaches it to this
     * RecyclerView. The list therefore has no adapter until a result, an error or a cover height
     * arrives.
     */
    private val fbAdapter: FacebookListAdapter by lazy {
        val adapter = FacebookListAdapter(context, this)
        this.adapter = adapter
        adapter
    }

    private val loader = FacebookRepository(this)

    /**
     * The retry action reruns request, which dismisses this same bar before fetching again.
     */
    private val retryBar: Snackbar by lazy {
        Snackbar
            .make(this, R.string.error_toast, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { request() }
    }

    private var refreshView: SwipeRefreshLayout? = null
    private var type: FacebookType? = null
    private var listener: FacebookListViewListener? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Before setup no type is stored, so only the bar is dismissed and nothing is fetched.
     */
    private fun request() {
        retryBar.dismiss()
        this.type?.let {
            loader.fetchFeed(it)
        }
    }

    private fun setErrorMessage(isError: Boolean) {
        fbAdapter.setError(isError)
    }

    /**
     * A click missing any of the three values is dropped, because the parent listener takes all
     * three as non-null.
     */
    override fun onClick(image: View?, title: View?, item: FacebookFeedItem?) {
        if (image == null) {
            return
        }
        if (item == null) {
            return
        }
        if (title == null) {
            return
        }
        listener?.onClickItem(item, image, title)
    }

    override fun onError() {
        setErrorMessage(true)
        refreshView?.isRefreshing = false
        retryBar.show()
        listener?.onFinishInitialize(null)
    }

    override fun onRefresh() {
        request()
    }

    override fun onSuccess(response: FacebookFeedResponse) {
        listener?.onFinishInitialize(response)
        refreshView?.isRefreshing = false
        fbAdapter.refresh(response.items)
        setErrorMessage(false)
    }

    fun setCoverHeight(height: Int) {
        fbAdapter.setCoverHeight(height)
    }

    fun setup(view: SwipeRefreshLayout, type: FacebookType, listener: FacebookListViewListener) {
        this.type = type
        this.refreshView = view
        view?.setOnRefreshListener(this)
        this.listener = listener
        request()
    }
}
