/*
 * Loads YouTube Data API search results page by page into a list. For a selected video it puts
 * that video's description in the lyrics area and lets the user open links found in it.
 * setupAsyncAdapter creates an empty adapter and sends the first request; that response attaches
 * this fragment as the scroll listener, and onScroll then asks for further pages with
 * nextPageToken. requestedPageTokens, loadedVideoIds and isFinished are shared across these calls
 * to prevent repeated page requests, duplicate rows and requests past the last page.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.android.volley.Request
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.youtube.YoutubeChannelDataListAdapter
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.VideoInfo
import com.minerex.android.frontale.value.YoutubeChannelData

import java.util.regex.Pattern

import org.json.JSONObject

import network.JsonApiRequest
import network.RequestQueues

abstract class YoutubeChannelFragment : YoutubeBaseFragment<YoutubeChannelData>(),
    AbsListView.OnScrollListener {
    companion object {
        private const val DATA_API_KEY = "YOUR_YOUTUBE_DATA_API_KEY"

        private fun getLinkData(contents: String?): List<LinkData> {
            if (contents == null) {
                return emptyList()
            }
            val result = mutableListOf<LinkData>()
            val matcher = Pattern.compile(
                "(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+",
                Pattern.CASE_INSENSITIVE
            )
                .matcher(contents)
            while (matcher.find()) {
                result.add(LinkData(matcher.group()))
            }
            return result
        }
    }

    /**
     * Created on first use with requireContext, so the first request must happen while the
     * fragment is attached.
     */
    private val queue by lazy {
        RequestQueues.create(requireContext())
    }
    /**
     * Page tokens already sent, so repeated onScroll calls at the bottom don't send the same page
     * again while it is pending.
     */
    private val requestedPageTokens = HashSet<String>()
    /**
     * Video IDs from every page loaded so far, used by excludeDuplication.
     */
    private val loadedVideoIds = ArrayList<String>()
    private var nextPageToken: String? = null
    private var detailRequest: JsonApiRequest? = null
    /**
     * Set once a response has no next page token; after that requestChannelDataList does nothing.
     */
    private var isFinished = false

    /**
     * Must already contain a '?' query, because the key and the pageToken are appended with '&'.
     */
    protected abstract val url: String

    private fun createCell(url: String): View {
        return View.inflate(context, R.layout.row_twitter_detail, null).apply {
            findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_twitter_search)
            findViewById<TextView>(R.id.link).text = url
        }
    }

    /**
     * Keeps only results with a non-null videoId not seen on earlier pages and records each kept
     * ID. A video returned on both page 1 and page 2 appears once, and entries without a videoId
     * are dropped.
     */
    private fun excludeDuplication(json: JSONObject): List<YoutubeChannelData> {
        val responses = YoutubeChannelData.create(json)
        val result = mutableListOf<YoutubeChannelData>()

        responses.forEach {
            val id = it.id?.videoId
            if (id != null && !loadedVideoIds.contains(id)) {
                result.add(it)
                loadedVideoIds.add(id)
            }
        }

        return result
    }

    private fun requestChannelDataList() {
        if (isFinished) {
            return
        }

        // The first request has a null token and is never recorded. For example, page 1 returns
        // token "A"; the first scroll to the bottom sends pageToken=A and records it; later
        // scrolls return here until the response replaces nextPageToken.
        val key = nextPageToken
        if (key != null && requestedPageTokens.contains(key)) {
            return
        }

        var requestUrl = "$url&key=${DATA_API_KEY}"
        if (key != null) {
            requestUrl += "&pageToken=${key}"
            requestedPageTokens.add(key)
        }
        queue.add(
            JsonApiRequest(Request.Method.GET, requestUrl,
                {
                    nextPageToken = YoutubeChannelData.getNextPageToken(it)
                    // A response without a next page token ends paging for this fragment.
                    isFinished = nextPageToken == null

                    val data = excludeDuplication(it)

                    val adapter = mAdapter
                    // The scroll listener is attached only when the first data arrives on an empty
                    // adapter, so onScroll can't request pages before page 1 has loaded.
                    if (adapter?.count == 0) {
                        mList?.setOnScrollListener(this)
                    }

                    mAdapter?.addAll(data)
                    mAdapter?.notifyDataSetChanged()
                },
                {
                    // Forgetting the failed token lets the next scroll to the bottom retry the
                    // same page.
                    nextPageToken?.also {
                        requestedPageTokens.remove(it)
                    }
                })
        )
    }

    private fun requestDetailInfo(videoId: String?) {
        if (videoId == null || videoId.isEmpty()) {
            return
        }

        // Cancelling the previous request keeps a slower earlier response from overwriting the
        // description of the video picked later.
        detailRequest?.cancel()

        val request = JsonApiRequest(
            Request.Method.GET,
            "https://www.googleapis.com/youtube/v3/videos?part=snippet&id=${videoId}&key=${DATA_API_KEY}",
            { response: JSONObject ->
                mLyrics?.text = VideoInfo(response).description
            },
            { })
        detailRequest = request

        queue.add(request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.findViewById<View>(R.id.contents)?.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // If mLyrics is null, the text becomes the string "null", which contains no URL, so
            // the click does nothing.
            val list = getLinkData(mLyrics?.text.toString())
            if (list.isEmpty()) {
                return@setOnClickListener
            }

            // Playback is paused while the link chooser is open.
            mPlayer?.pause()

            val container = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val dialog = MaterialDialog(context)
                .customView(
                    view = container
                )
            // Adds one row per link; tapping a row closes the dialog and opens the URL with
            // ACTION_VIEW.
            for (link in list) {
                val cell = createCell(link.url)
                container.addView(cell)
                cell.setOnClickListener {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(link.url)
                        )
                    )
                }
            }
            dialog.show()
        }

        return view
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // Load the next page once the last item is visible
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            requestChannelDataList()
        }
    }

    override fun onScrollStateChanged(
        view: AbsListView,
        scrollState: Int
    ) {
    }

    override fun onShowLyrics(data: LyricsData) {
        super.onShowLyrics(data)
        // After the base class handles the selection, the video's description is fetched into the
        // lyrics view.
        requestDetailInfo(data?.videoId)
    }

    override fun setupAsyncAdapter() {
        val context = activity ?: return
        mAdapter = YoutubeChannelDataListAdapter(
            context,
            ArrayList(),
            this@YoutubeChannelFragment
        )
        // The first page is requested right after the empty adapter is created; later pages come
        // only from onScroll.
        requestChannelDataList()
    }

    private data class LinkData(val url: String)
}
