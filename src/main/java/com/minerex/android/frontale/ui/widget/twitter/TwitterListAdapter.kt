/*
 * Backs a RecyclerView that shows a tweet timeline with three row kinds: a header that appears
 * only when there are no statuses and shows the current error text, one row per status, and a
 * loading footer after the statuses while isLoading is true. Callers fill the list through
 * refresh, add and addLast, each of which wraps the raw Status in a StatusWrapper and sends the
 * matching change notification. When a status points to a reply that it does not carry, the reply
 * is fetched with AsyncTwitterReplyLoader and cached in replyMap. The rows that reference it are
 * then re-bound through the handler.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.ui.widget.twitter.loader.AsyncTwitterReplyLoader
import com.minerex.android.frontale.ui.widget.twitter.loader.TwitterExceptionType
import com.minerex.android.frontale.value.twitter.StatusWrapper
import com.squareup.picasso.Picasso
import java.util.concurrent.ConcurrentHashMap
import twitter4j.Status

class TwitterListAdapter(private val context: Context, private val showReply: Boolean, private val listener: TwitterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Rows 0..size-1 map straight to this list; the header and footer are not stored in it.
     */
    private val status: MutableList<StatusWrapper> = mutableListOf()
    /**
     * Holds fetched replies keyed by the reply's status id; it is written from the loader callback
     * and read during binding.
     */
    private val replyMap: ConcurrentHashMap<Long, Status> = ConcurrentHashMap()
    /**
     * Created with the adapter, so posted notifications run on the looper of the thread that built
     * it.
     */
    private val handler = Handler()
    /**
     * Starts true, so a footer row follows the statuses until add is called with inserted = false.
     */
    private var isLoading = true

    var errorType: TwitterExceptionType = TwitterExceptionType.NONE
        set(value) {
            // Setting the same value again is a no-op; a real change rebinds every row so the
            // header shows the new text.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    init {
        // Ids come from getItemId: 0 for the header, the status id for timeline rows, and -1 for
        // the footer.
        setHasStableIds(true)
    }

    /**
     * With inserted = false the new status takes the footer's position. For example, with 3
     * statuses and loading on there are 4 rows and the footer is at 3; after the add there are
     * still 4 rows, row 3 is changed, and no footer remains.
     */
    fun add(status: Status, inserted: Boolean) {
        this.status.add(StatusWrapper(status))
        if (inserted) {
            notifyItemInserted(this.status.size - 1)
        } else {
            isLoading = false
            notifyItemChanged(this.status.size - 1)
        }
    }

    /**
     * The first element of statusList is skipped. With 10 statuses and 5 given, 4 are added at
     * positions 10..13; position 10 (the old footer slot) is reported as changed and 11..14 as
     * inserted, where the footer now sits at 14.
     */
    fun addLast(statusList: List<Status>) {
        if (statusList.isEmpty()) return
        val addStartPosition = status.size
        statusList.drop(1).forEach {
            status.add(StatusWrapper(it))
        }
        notifyItemChanged(addStartPosition)
        notifyItemRangeInserted(addStartPosition + 1, statusList.size - 1)
    }

    /**
     * An empty list still yields one row, the header, whether or not loading is on.
     */
    override fun getItemCount() = if (status.size == 0) 1 else if (isLoading) status.size + 1 else status.size

    override fun getItemId(position: Int): Long = when (getItemViewType(position)) {
        VIEW_TYPE_HEADER -> 0
        VIEW_TYPE_TIMELINE -> status[position].id
        else -> -1
    }

    /**
     * The header case depends only on the list being empty, so it is always at position 0 and is
     * the only row.
     */
    override fun getItemViewType(position: Int) = when {
        status.isEmpty() -> VIEW_TYPE_HEADER
        position < status.size -> VIEW_TYPE_TIMELINE
        else -> VIEW_TYPE_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> bindHeader(holder as Header)
            VIEW_TYPE_TIMELINE -> bindTimeline(holder as ViewHolder, status[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_HEADER -> Header(inflater.inflate(R.layout.row_twitter_private, parent, false))
        VIEW_TYPE_FOOTER -> Footer(inflater.inflate(R.layout.row_loading, parent, false))
        else -> ViewHolder(inflater.inflate(R.layout.row_timeline, parent, false), listener)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            // Playback is stopped so a recycled row does not keep playing a video for a status it
            // no longer shows.
            if (holder.video.visibility == View.VISIBLE) {
                holder.video.stopPlayback()
            }
        }
        super.onViewRecycled(holder)
    }


    /**
     * Replaces the whole list without touching isLoading, so whether the footer shows depends on
     * earlier add calls.
     */
    fun refresh(entries: List<Status>) {
        status.clear()
        entries.forEach {
            status.add(StatusWrapper(it))
        }
        notifyDataSetChanged()
    }

    private fun bindHeader(holder: Header) {
        // A null resource id leaves the header blank and logs the error type and status count as a
        // tracking event.
        errorType.stringResId?.apply {
            holder.header.setText(this)
        } ?: let {
            holder.header.text = ""
            MyApplication.trackEvent(context, MyApplication.gaCategory.twitter, MyApplication.gaAction.error, "binding header error:${errorType}/status cound = ${status.size}")
        }
    }

    private fun bindTimeline(holder: ViewHolder, wrapper: StatusWrapper) {
        // The retweet line is hidden whenever the wrapper has no retweet info, so reused rows do
        // not keep stale text.
        wrapper.retweetedInfo?.apply {
            holder.retweetInfo.text = wrapper.retweetedInfo
            holder.retweetInfo.visibility = View.VISIBLE
        } ?: let {
            holder.retweetInfo.visibility = View.GONE
        }
        holder.name.text = wrapper.displayName
        holder.postTime.text = wrapper.postTime

        setupTextWithLink(holder, wrapper)

        if (wrapper.profileImageUrl.isNotEmpty()) {
            Picasso.with(context)
                    .load(wrapper.profileImageUrl)
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_image_error)
                    .resizeDimen(R.dimen.twitter_image, R.dimen.twitter_image)
                    .into(holder.image)
        } else {
            // Log statuses that come without a profile image
            MyApplication.trackEvent(context, MyApplication.gaCategory.twitter, MyApplication.gaAction.debug, "displayName=${wrapper.displayName}, date=${wrapper.postTime},text=${wrapper.text}")
        }

        // Image slots and the reply block are reset on every bind, because holders are reused
        // across statuses.
        setupImageList(holder, wrapper.imageUrlList, wrapper.movieUrl, wrapper.largeMovieUrl)
        setupReplyLayout(holder, wrapper)

        holder.text.text = wrapper.text
        holder.container.setOnClickListener {
            listener?.onClickItem(wrapper.status)
        }
    }

    /**
     * A reply embedded in the wrapper is shown directly; otherwise a reply fetched earlier is
     * taken from replyMap.
     */
    private fun setupReplyLayout(holder: ViewHolder, wrapper: StatusWrapper) {
        if (!showReply) {
            holder.replyLayout.visibility = View.GONE
            return
        }

        wrapper.reply?.apply {
            holder.replyLayout.visibility = View.VISIBLE

            Picasso.with(context)
                    .load(this.profileImageUrl)
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_image_error)
                    .resizeDimen(R.dimen.twitter_image, R.dimen.twitter_image)
                    .into(holder.replyImage)
            holder.replyName.text = this.displayName
            holder.replyText.text = this.text
            holder.replyLayout.setOnClickListener {
                listener?.onClickReply(wrapper.status)
            }
        } ?: let {
            holder.replyLayout.visibility = View.GONE

            val replyId: Long = wrapper.replyId
            // Ids of zero or below mean there is no reply to show or fetch.
            if (replyId <= 0) return@let
            val replyStatus = replyMap.get(replyId)
            if (replyStatus == null) {
                holder.replyLayout.visibility = View.GONE
                // Every bind that misses the cache starts a new request. A failed fetch stores
                // nothing, so the next bind tries again.
                requestReply(replyId)
            } else {
                holder.replyLayout.visibility = View.VISIBLE
                Picasso.with(context)
                        .load(replyStatus.user.biggerProfileImageURLHttps)
                        .placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_image_error)
                        .resizeDimen(R.dimen.twitter_image, R.dimen.twitter_image)
                        .into(holder.replyImage)
                // Renders the name as name(screenName), built from the fetched Status's user.
                holder.replyName.text = replyStatus.user.name + "(" + replyStatus.user.screenName + ")"
                holder.replyText.text = replyStatus.text
                holder.replyLayout.setOnClickListener {
                    listener?.onClickReply(wrapper.status)
                }
            }
        }
    }

    private fun setupImageList(holder: ViewHolder, imageUrlList: List<String>, movieUrl: String?, largeMovieUrl: String?) {
        // Each of the four slots is shown only if its index exists, so a status with 2 URLs shows
        // image1 and image2 and hides image3 and image4.
        holder.image1.visibility = if (imageUrlList.isNotEmpty()) View.VISIBLE else View.GONE
        holder.image2.visibility = if (imageUrlList.size > 1) View.VISIBLE else View.GONE
        holder.image3.visibility = if (imageUrlList.size > 2) View.VISIBLE else View.GONE
        holder.image4.visibility = if (imageUrlList.size > 3) View.VISIBLE else View.GONE

        imageUrlList.take(4).forEachIndexed { index, s ->
            val imageView = when (index) {
                0 -> holder.image1
                1 -> holder.image2
                2 -> holder.image3
                else -> holder.image4
            }
            Picasso.with(context)
                    .load(s)
                    .placeholder(R.drawable.ic_image_timeline)
                    .error(R.drawable.ic_image_error_timeline)
                    .into(imageView)
            // The URL is kept on the view's tag so the holder can read which image a slot shows.
            imageView.tag = s
        }
        holder.showVideo(movieUrl, largeMovieUrl)
    }

    /**
     * A null textLink hides the link row; otherwise its icon, label and click target come from the
     * link item.
     */
    private fun setupTextWithLink(holder: ViewHolder, wrapper: StatusWrapper) {
        val linkText = wrapper.textLink
        if (linkText == null) {
            holder.linkText.visibility = View.GONE
            return
        }
        holder.linkText.visibility = View.VISIBLE
        holder.linkText.setCompoundDrawablesWithIntrinsicBounds(linkText.item.iconRes, 0, 0, 0)
        holder.linkText.setText(linkText.item.labelRes)
        holder.linkText.setOnClickListener {
            listener?.onClickLink(linkText.url)
        }
    }

    private fun requestReply(statusId: Long) {
        val loader = AsyncTwitterReplyLoader(statusId, false, object : AsyncTwitterReplyLoader.AsyncTwitterReplyLoaderListener {
            override fun onGetResponse(loader: AsyncTwitterReplyLoader, status: Status?, hasNext: Boolean) {
                status ?: return
                // Only the first response for a given id is stored and acted on; later ones are
                // dropped.
                if (replyMap.containsKey(statusId)) return
                replyMap.put(statusId, status)
                // When hasNext is set, the reply is cached but no rows are refreshed.
                if (hasNext) return

                // Every row whose replyId matches is rebound, because several statuses can reply
                // to the same tweet.
                status@ for ((index, statusItem) in this@TwitterListAdapter.status.withIndex()) {
                    if (statusId != statusItem.replyId) continue@status
                    handler.post {
                        notifyItemChanged(index)
                    }
                }
            }

            override fun onTwitterException(loader: AsyncTwitterReplyLoader) {

            }
        })
        loader.execute()
    }

    companion object {
        /**
         * The view-type values also decide binding in onBindViewHolder; the footer has no bind
         * step.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TIMELINE = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
