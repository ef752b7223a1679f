/*
 * Wraps TwitterListView in a SwipeRefreshLayout inflated from the twitter_timeline layout and
 * keeps the refresh indicator in step with loading. setup turns the indicator on and starts the
 * list, a swipe asks the list for newer tweets, and onFinishLoad from the list turns the indicator
 * off. Click events from the list are passed on to the assignable listener.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter
import twitter4j.Status

class TwitterTimelineLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), TwitterListView.TwitterListViewListener {
	private val listView: TwitterListView
	private val refreshLayout: SwipeRefreshLayout
	var listener: TwitterListener? = null

	init {
		LayoutInflater.from(context).inflate(R.layout.twitter_timeline, this, true)
		listView = findViewById(R.id.list_view)
		refreshLayout = findViewById(R.id.refresh_layout)
		refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				// When the list is busy or in its error pause, no load starts and no onFinishLoad
				// will come, so the indicator is cleared here.
				if (!listView.requestLatestData()) {
					refreshLayout.isRefreshing = false
				}
			}
		})
	}

	override fun onClickImage(url: String) {
		listener?.onClickImage(url)
	}

	override fun onClickItem(status: Status) {
		listener?.onClickItem(status)
	}

	override fun onClickLink(linkUrl: String) {
		listener?.onClickLink(linkUrl)
	}

	override fun onClickReply(status: Status) {
		listener?.onClickReply(status)
	}

	override fun onClickVideo(url: String) {
		listener?.onClickVideo(url)
	}

	override fun onFinishLoad() {
		refreshLayout.isRefreshing = false
	}

	fun setup(parameter: TimelineParameter) {
		refreshLayout.isRefreshing = true
		listView.setup(parameter, this)
	}

	fun updateInvisibleList() {
		// The indicator is shown only when a reload actually started, since only then will
		// onFinishLoad clear it.
		if (listView.updateInvisibleList()) {
			refreshLayout.isRefreshing = true
		}
	}
}
