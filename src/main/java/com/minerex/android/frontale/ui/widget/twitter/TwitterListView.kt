/*
 * Shows a tweet timeline in a RecyclerView and loads it page by page with
 * AsyncTwitterTimelineLoader tasks. setup must run before any load, because every loader and
 * getVisibleList dereference param with !!. setup stores the parameter and listener, reads the
 * hidden-user list, starts the first load and adds a scroll listener that asks for older tweets
 * near the end of the list. Newer pages replace the adapter content through refresh, and older
 * pages are appended through addLast; both pass through getVisibleList, which filters hidden users
 * and moves lastId. isLoading holds back requestLatestData and requestPreviousData while a loader
 * runs or during the pause after an error.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.content.Context
import android.os.AsyncTask
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minerex.android.frontale.ui.widget.SimpleDivider
import com.minerex.android.frontale.ui.widget.twitter.loader.AsyncTwitterTimelineLoader
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter
import com.minerex.android.frontale.ui.widget.twitter.loader.TwitterExceptionType
import com.minerex.android.frontale.ui.widget.twitter.loader.TwitterResponse
import di.ComponentHolder
import app.prefs.PreferenceStore
import twitter4j.Paging
import twitter4j.Status
import javax.inject.Inject
import kotlin.math.abs

class TwitterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	RecyclerView(context, attrs, defStyle), TwitterListener {
	/**
	 * Filled by the app component inject call in init, which has to run before setRecycledViewPool
	 * reads this field or the lateinit access throws.
	 */
	@Inject
	lateinit var sharedRecycledViewPool: RecyclerView.RecycledViewPool
	private var twitterListAdapter: TwitterListAdapter
	/**
	 * User ids as strings, compared with each status's user id; read from PreferenceStore in setup
	 * and updateInvisibleList.
	 */
	private var invisibleList: List<String>? = null
	private var param: TimelineParameter? = null
	private var listener: TwitterListViewListener? = null

	private var totalItemCount = 0
	private var lastVisibleItem = 0
	/**
	 * Id of the last status in the most recent non-empty page, taken before filtering; it stays 0
	 * until such a page arrives and is sent as maxId for the next older page.
	 */
	private var lastId: Long = 0
	/**
	 * Starts at -1 so that it differs from the initial lastId of 0 and the first older-page
	 * request is not held back.
	 */
	private var lastRequestedId: Long = -1

	/**
	 * Time in milliseconds of the last failed load; 0 means no failure since the last success.
	 */
	private var twitterExTime: Long = 0
	private var twitterExceptionType = TwitterExceptionType.NONE

	/**
	 * Each request replaces this reference, and isLoading reads the task status through it.
	 */
	private var latestDataLoader: AsyncTwitterTimelineLoader? = null
	private var previousDataLoader: AsyncTwitterTimelineLoader? = null

	init {
		twitterListAdapter = TwitterListAdapter(context, true, this)

		// injects sharedRecycledViewPool
		ComponentHolder.getInstance().getAppComponent().inject(this)
		this.adapter = twitterListAdapter
		this.setRecycledViewPool(sharedRecycledViewPool)
		val layoutManager = LinearLayoutManager(context)
		layoutManager.setRecycleChildrenOnDetach(true)
		this.layoutManager = layoutManager
		this.addItemDecoration(SimpleDivider(context))
	}

	/**
	 * lastId comes from the unfiltered list, so a page whose statuses are all hidden still
	 * advances paging; for example, a page of 3 whose last author is hidden returns 2 items, but
	 * lastId is the hidden status's id. A null list returns empty and leaves lastId alone.
	 */
	private fun getVisibleList(list: List<Status>?): List<Status> {
		val returnList: MutableList<Status> = ArrayList()
		if (list == null) {
			return returnList
		}
		if (list.isNotEmpty()) {
			for (status in list) {
				val userId = status.user.id.toString()
				// When the invisible list option is off, every status is kept and invisibleList is
				// not read.
				if (!param!!.isInvisibleListEnabled() || !invisibleList!!.contains(userId)) {
					returnList.add(status)
				}
			}
			lastId = list[list.size - 1].id
		}
		return returnList
	}

	/**
	 * Example: an error at time T sets twitterExTime to T; a check at T+4000 gives 4000 < 10000
	 * and reports loading, and a check at T+12000 does not.
	 */
	private val isLoading: Boolean
		get() {
			if (latestDataLoader?.status == AsyncTask.Status.RUNNING) {
				return true
			}
			if (previousDataLoader?.status == AsyncTask.Status.RUNNING) {
				return true
			}
			// after an error, wait 10 seconds before loading again
			return (twitterExTime > 0
					&& abs(twitterExTime - System.currentTimeMillis()) < 10000)
		}

	/**
	 * Called from setup and skips the isLoading check, so it starts even during an error pause.
	 */
	private fun startFirstData() {
		val callback: AsyncTwitterTimelineLoader.AsyncTwitterTimelineLoaderListener = object : AsyncTwitterTimelineLoader.AsyncTwitterTimelineLoaderListener {
			override fun onFinish(loader: AsyncTwitterTimelineLoader, response: TwitterResponse) {
				if (response is TwitterResponse.Success) {
					listener?.onFinishLoad()
					twitterExceptionType = TwitterExceptionType.NONE
					twitterExTime = 0
					twitterListAdapter.refresh(getVisibleList(response.list))
				} else if (response is TwitterResponse.Error) {
					twitterExTime = System.currentTimeMillis()
					twitterExceptionType = response.type
					updateHeader()
					listener?.onFinishLoad()
				} else if (response is TwitterResponse.Cancel) {
					// nothing to do when cancelled
				}
			}
		}
		// Stored like a refresh, so isLoading sees it. On error it still calls onFinishLoad so the
		// refresh indicator stops.
		latestDataLoader = AsyncTwitterTimelineLoader(callback, param!!)
		// An empty Paging has no maxId, so the newest page is requested.
		latestDataLoader!!.execute(Paging())
	}

	private fun updateAdapter(list: List<Status>?) {
		twitterListAdapter.refresh(getVisibleList(list))
	}

	private fun updateHeader() {
		twitterListAdapter.errorType = twitterExceptionType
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

	/**
	 * Returns false when nothing was started; true means onFinishLoad will follow unless the task
	 * is cancelled.
	 */
	fun requestLatestData(): Boolean {
		if (isLoading) {
			return false
		}
		if (adapter == null) {
			return false
		}
		val callback = object : AsyncTwitterTimelineLoader.AsyncTwitterTimelineLoaderListener {
			override fun onFinish(loader: AsyncTwitterTimelineLoader, response: TwitterResponse) {
				if (response is TwitterResponse.Success) {
					twitterExceptionType = TwitterExceptionType.NONE
					twitterExTime = 0
					// Replaces the whole list with the newest page, so older pages loaded before
					// are dropped and lastId restarts from the end of this page.
					updateAdapter(response.list)
					updateHeader()
					listener?.onFinishLoad()
				} else if (response is TwitterResponse.Error) {
					twitterExTime = System.currentTimeMillis()
					twitterExceptionType = response.type
					updateHeader()
					listener?.onFinishLoad()
				} else if (response is TwitterResponse.Cancel) {
					// nothing to do when cancelled
				}
			}
		}
		latestDataLoader = AsyncTwitterTimelineLoader(callback, param!!)
		latestDataLoader!!.execute(Paging())
		return true
	}

	/**
	 * Triggered by the scroll listener set up in setup.
	 */
	internal fun requestPreviousData() {
		if (isLoading) {
			return
		}
		if (adapter == null) {
			return
		}
		// Each lastId is requested at most once, unless its request failed. An empty page leaves
		// lastId unchanged, so scrolling stops asking for more.
		if (lastId == lastRequestedId) {
			return
		}

		val callback = object : AsyncTwitterTimelineLoader.AsyncTwitterTimelineLoaderListener {
			override fun onFinish(loader: AsyncTwitterTimelineLoader, response: TwitterResponse) {
				if (response is TwitterResponse.Success) {
					twitterExceptionType = TwitterExceptionType.NONE
					twitterExTime = 0
					// An empty page appends nothing and leaves lastId unchanged.
					twitterListAdapter.addLast(getVisibleList(response.list))
					updateHeader()
				} else if (response is TwitterResponse.Error) {
					twitterExTime = System.currentTimeMillis()
					twitterExceptionType = response.type
					updateHeader()
					// the same page may be asked for again once the error pause is over
					lastRequestedId = -1
				} else if (response is TwitterResponse.Cancel) {
					// nothing to do when cancelled
				}
			}
		}
		previousDataLoader = AsyncTwitterTimelineLoader(callback, param!!)
		val paging = Paging()
		// A lastId of 0 means no page has arrived yet, so no maxId is set and the newest page is
		// fetched.
		if (lastId != 0L) {
			paging.maxId = lastId
		}
		// Recorded when the request starts; after a non-empty success lastId moves past it, which
		// allows the next request.
		lastRequestedId = lastId
		previousDataLoader?.execute(paging)
	}

	fun setup(param: TimelineParameter, listener: TwitterListViewListener) {
		this.param = param
		this.listener = listener
		// Read before the first load starts, because getVisibleList reads it when results arrive.
		invisibleList = PreferenceStore.getTwitterInvisibleList(context)
		startFirstData()
		this.addOnScrollListener(object :
			RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				if (adapter == null) {
					return
				}
				// Example with VISIBLE_THRESHOLD 1: with 20 items and last visible position 19, 20
				// <= 20 sends a request; with last visible position 18, 20 <= 19 does not.
				totalItemCount = layoutManager?.getItemCount() ?: 0
				lastVisibleItem =
					(layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
				// load older tweets once the end of the list is reached
				if (totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
					requestPreviousData()
				}
			}
		})
	}

	/**
	 * The new hidden list is kept even when the reload does not start; it is then applied only to
	 * pages that arrive later.
	 */
	fun updateInvisibleList(): Boolean {
		invisibleList = PreferenceStore.getTwitterInvisibleList(context)
		return requestLatestData()
	}

	interface TwitterListViewListener {
		fun onClickImage(url: String)
		fun onClickItem(status: Status)
		fun onClickLink(linkUrl: String)
		fun onClickReply(status: Status)
		fun onClickVideo(url: String)
		fun onFinishLoad()
	}

	companion object {
		/**
		 * How close, in positions from the end of the list, scrolling must come before older
		 * tweets are requested.
		 */
		private const val VISIBLE_THRESHOLD = 1
	}
}
