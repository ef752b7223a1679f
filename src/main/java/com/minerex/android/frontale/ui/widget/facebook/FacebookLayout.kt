/*
 * Hosts a pull-to-refresh feed list with a loading spinner over it, and relays the list's events
 * to one outside listener. setup builds the views in code and hands this layout to
 * FacebookListView as its listener, which starts the first fetch. Item clicks and finished loads
 * come back through the FacebookListViewListener methods, are posted to the main looper and reach
 * FacebookLayoutListener. A finished load also hides the spinner. setCoverHeight does nothing
 * before setup, because the list is still null.
 */
package com.minerex.android.frontale.ui.widget.facebook

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.minerex.android.frontale.value.FacebookFeedItem
import com.minerex.android.frontale.value.FacebookFeedResponse
import com.minerex.android.frontale.value.FacebookType

class FacebookLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FacebookListView.FacebookListViewListener {

    /**
     * Every outward callback is posted through this handler, so listeners run on the main thread
     * whatever thread reported the event.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mListView: FacebookListView? = null
    private var mProgressBar: ProgressBar? = null

    private var mListener: FacebookLayoutListener? = null

    interface FacebookLayoutListener {
        fun onClickItem(item: FacebookFeedItem, image: View, title: View)
        fun onFinishLoading(response: FacebookFeedResponse)
    }

    override fun onClickItem(item: FacebookFeedItem, image: View, title: View) {
        mHandler.post {
            mListener?.onClickItem(item, image, title)
        }
    }

    override fun onFinishInitialize(response: FacebookFeedResponse?) {
        // The list sends null on error, and this returns early. The spinner then stays visible and
        // the outside listener hears only of successful loads.
        if (response == null) {
            return
        }
        mHandler.post {
            mProgressBar?.visibility = View.GONE
            mListener?.onFinishLoading(response)
        }
    }

    fun setCoverHeight(height: Int) {
        mListView?.setCoverHeight(height)
    }

    fun setListener(listener: FacebookLayoutListener?) {
        this.mListener = listener
    }

    fun setup(type: FacebookType) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val layout = SwipeRefreshLayout(context)
        layout.layoutParams = params
        addView(layout)
        // The spinner is added after the refresh layout, so the FrameLayout draws it above the
        // list. It shares the same params object: full width and content height.
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyle)
        bar.layoutParams = params
        bar.setPadding(0, 50, 0, 0)
        mProgressBar = bar
        addView(bar)
        val listView = FacebookListView(context)
        mListView = listView
        layout.addView(listView)
        // This call comes last because it triggers the first request, so the views and the
        // listener must already be in place.
        listView.setup(layout, type, this)
    }
}
