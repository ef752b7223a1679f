/*
 * Holds the views of one timeline row, bound by ButterKnife when the holder is created. Taps on
 * the four thumbnails and on the video are forwarded to the optional listener. showVideo stores
 * the clip URL and either hides the VideoView and stops it, or shows it and prepares it. prepare
 * registers this holder for prepared and completion callbacks, but loads the URI only when the
 * auto-play preference is on. With auto-play on, onPrepared starts the clip muted and onCompletion
 * loops it.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTouch

import app.prefs.PreferenceStore
import com.minerex.android.frontale.R

/**
 * The listener is nullable, and taps are silently ignored when it is null.
 */
class ViewHolder(

        itemView: View,

        val listener: TwitterListener?

) : RecyclerView.ViewHolder(itemView), MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    @BindView(R.id.container) lateinit var container: View
    @BindView(R.id.image) lateinit var image: ImageView
    @BindView(R.id.text) lateinit var text: TextView
    @BindView(R.id.screen_name) lateinit var name: TextView
    @BindView(R.id.video) lateinit var video: VideoView
    @BindView(R.id.timeline_link) lateinit var linkText: TextView
    @BindView(R.id.post_time) lateinit var postTime: TextView
    @BindView(R.id.image1) lateinit var image1: ImageView
    @BindView(R.id.image2) lateinit var image2: ImageView
    @BindView(R.id.image3) lateinit var image3: ImageView
    @BindView(R.id.image4) lateinit var image4: ImageView
    @BindView(R.id.retweet_info) lateinit var retweetInfo: TextView
    @BindView(R.id.reply_layout) lateinit var replyLayout: View
    @BindView(R.id.reply_image) lateinit var replyImage: ImageView
    @BindView(R.id.reply_text) lateinit var replyText: TextView
    @BindView(R.id.reply_screen_name) lateinit var replyName: TextView

    /**
     * Set by showVideo; prepare loads it and onTouchVideo reports it.
     */
    private var videoUrl: String? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * With auto-play off, the callbacks are still registered but no URI is set, so the VideoView
     * loads nothing.
     */
    private fun prepare() {
        video.setOnCompletionListener(this)
        video.setOnPreparedListener(this)

        if (PreferenceStore.isTwitterAutoPlay(container.context)) {
            video.setVideoURI(Uri.parse(videoUrl))
        }
    }

    /**
     * Stops playback and detaches this holder's callbacks, so a hidden or reused row gets no
     * further prepared or completion events.
     */
    private fun release() {
        video.stopPlayback()
        video.setOnCompletionListener(null)
        video.setOnPreparedListener(null)
    }

    @OnClick(R.id.image1, R.id.image2, R.id.image3, R.id.image4)
    fun onClickImage(image: ImageView) {
        // Each thumbnail's tag must hold its URL as a String; a null or non-String tag makes the
        // cast throw.
        listener?.onClickImage(image.tag as String)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // With auto-play on, a finished clip rewinds and plays again, so it loops.
        if (PreferenceStore.isTwitterAutoPlay(container.context)) {
            video.seekTo(0)
            video.start()
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        if (mp == null) {
            return
        }
        if (PreferenceStore.isTwitterAutoPlay(container.context)) {
            // Autoplayed clips play muted.
            mp.setVolume(0f, 0f)
            video.start()
        }
    }

    @OnTouch(R.id.video)
    fun onTouchVideo(event: MotionEvent): Boolean {
        // Copied to a local val so the null and empty checks apply to the value that is used.
        val videoUrl = this.videoUrl
        if (videoUrl == null) {
            return false
        }
        if (TextUtils.isEmpty(videoUrl)) {
            return false
        }
        // Every touch event is consumed, but the clip is set up again and the click reported only
        // on ACTION_UP.
        if (event.action == MotionEvent.ACTION_UP) {
            prepare()
            listener?.onClickVideo(videoUrl)
        }
        return true
    }

    /**
     * videoSource only decides visibility; a null or empty source hides and stops the VideoView,
     * while videoUrl is what gets loaded and reported.
     */
    fun showVideo(videoSource: String?, videoUrl: String?) {

        this.videoUrl = videoUrl
        if (TextUtils.isEmpty(videoSource)) {
            video.visibility = View.GONE
            release()
        } else {
            video.visibility = View.VISIBLE
            prepare()
        }
    }
}
