/*
 * Hosts a YouTube player above a list built by a subclass, and plays the entry the user taps.
 * onCreateView binds the views, registers this fragment as the player listener, and has the
 * subclass fill mAdapter through setupAsyncAdapter before the list gets it. The player is usable
 * only after onReady stores it, so loadVideo records the chosen key and second for onReady to
 * replay. mCurrentSec is shared by list taps, the original-song banner and the playback callbacks,
 * which keep overwriting it. A lyrics panel opened through the adapter listener closes from its
 * button or the back key, and the right menu button toggles the stored autoplay setting.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import app.prefs.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.base.AdBaseActivity
import com.minerex.android.frontale.ui.fragment.BaseFragment
import com.minerex.android.frontale.ui.fragment.IBackPressHandler
import com.minerex.android.frontale.ui.widget.youtube.YoutubeBaseListAdapter
import com.minerex.android.frontale.value.LyricsData
import com.minerex.android.frontale.value.OriginalSongData
import com.minerex.android.frontale.value.YoutubeKey

/**
 * T is the item type of the subclass's adapter; this class reaches items only through the
 * adapter's position-based getters.
 */
abstract class YoutubeBaseFragment<T>: BaseFragment(), YoutubeBaseListAdapter.YoutubeBaseListAdapterListener, IBackPressHandler, YouTubePlayerListener {

    override val layoutId: Int = R.layout.activity_youtube

    /**
     * YouTubePlayerView
     */
    private lateinit var youtube: YouTubePlayerView
    protected var mList: ListView? = null
    protected var mAdapter: YoutubeBaseListAdapter<T>? = null
    protected var mLyrics: TextView? = null

    /**
     * Null until onReady, so calls made through it before then do nothing; this is why loadVideo
     * also records its arguments.
     */
    protected var mPlayer: YouTubePlayer? = null
    private var mNowPlaying: View? = null

    private var mOriginalSongData: View? = null
    private var mOriginalSongArtist: TextView? = null
    private var mSeparator: View? = null
    private var mOriginalSongTitle: TextView? = null
    /**
     * Only the non-null branch of setupOriginalDataInfo writes this, so an entry without original
     * data leaves the previous key in place.
     */
    private var mOriginalKey: String? = null
    /**
     * Start second for the next load, written by loadVideo, setupOriginalDataInfo and
     * onCurrentSecond; the last writer wins.
     */
    private var mCurrentSec = 0f
    /**
     * Last key passed to loadVideo, null included; onReady cues it again when it is non-null.
     */
    private var mLoadedUrl: String? = null

    private var mLyricsLayout: View? = null
    private var mTitle: TextView? = null
    private var mDetailInfo: TextView? = null
    private var mDetailInfoLayout: View? = null

    /**
     * Read from PreferenceStore in setupMenu and flipped by onClickRightMenu; it chooses between
     * loadVideo and cueVideo.
     */
    private var isAutoPlay: Boolean = false

    /**
     * Called in onCreateView just before the list gets mAdapter, so implementations must assign
     * mAdapter here for the list to show anything.
     */
    abstract fun setupAsyncAdapter()

    /**
     * A null key is ignored and leaves mLoadedUrl as it was; the key's sec becomes the start
     * offset, so sec 30 starts at 30.0 seconds.
     */
    private fun loadVideo(key: YoutubeKey?) {
        if (key == null) return
        loadVideo(key.key, key.sec.toFloat())
    }

    private fun loadVideo(url: String?, sec: Float = 0f) {
        mLoadedUrl = url
        mCurrentSec = sec
        // The state above is saved first, so a call made before onReady is not lost. Autoplay
        // starts the video at once; otherwise it is only cued at sec and waits for the user.
        url?.let {
            if (isAutoPlay) {
                mPlayer?.loadVideo(it, sec)
            } else {
                mPlayer?.cueVideo(it, sec)
            }
        }
    }

    private fun setupMenu() {
        val context = requireContext()
        isAutoPlay = PreferenceStore.isAutoPlay(context)
        updateAutoPlayIcon()
    }

    /**
     * Null data hides the banner only if it is visible, and sets GONE from the animation's end
     * callback; non-null data makes it visible at once and fills it.
     */
    private fun setupOriginalDataInfo(data: OriginalSongData?) {
        if (data == null) {
            if (mOriginalSongData?.visibility == View.VISIBLE) {
                val hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_original_song_hide)
                    .apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                mOriginalSongData?.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                mOriginalSongData?.animation = hideAnimation
            }
        } else {
            val expandAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_original_song_show)
            mOriginalSongData?.visibility = View.VISIBLE
            // data.artist and data.title are resolved as string resources; an empty result clears
            // and hides the matching text view.
            if (TextUtils.isEmpty(getString(data.artist))) {
                mOriginalSongArtist?.text = ""
                mOriginalSongArtist?.visibility = View.GONE
            } else {
                mOriginalSongArtist?.setText(data.artist)
                mOriginalSongArtist?.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(getString(data.title))) {
                mOriginalSongTitle?.text = ""
                mOriginalSongTitle?.visibility = View.GONE
            } else {
                mOriginalSongTitle?.setText(data.title)
                mOriginalSongTitle?.visibility = View.VISIBLE
            }

            // The separator appears only when both artist and title are present, so a title
            // without an artist hides it.
            if (TextUtils.isEmpty(getString(data.title)) || TextUtils.isEmpty(getString(data.artist)))
                mSeparator?.visibility = View.GONE
            else
                mSeparator?.visibility = View.VISIBLE

            // Saves the original video's key and start second for the banner click handler.
            mOriginalKey = data.key
            mCurrentSec = data.sec.toFloat()
            mOriginalSongData?.animation = expandAnimation
        }
    }

    /**
     * On yes, artist and title joined by a space, such as "Artist Song", become the query of an
     * ACTION_SEARCH intent limited to the YouTube app package.
     */
    private fun showIntentDialog(artist: String, title: String) {
        context?.let {
            MaterialDialog(it).show {
                message(R.string.original_song_not_found)
                positiveButton(R.string.yes, click = {
                    val query = listOf(artist, title).joinToString(" ")
                    val intent = Intent(Intent.ACTION_SEARCH).apply {
                        `package` = "com.google.android.youtube"
                        putExtra("query", query)
                    }
                    startActivity(intent)
                })
                negativeButton(R.string.no)
            }
        }
    }

    /**
     * Passes the drawable that matches the current isAutoPlay to showMenu.
     */
    private fun updateAutoPlayIcon() {
        val resId = if (isAutoPlay) R.drawable.ic_action_auto_play
        else R.drawable.ic_action_auto_play_off
        showMenu(resId)
    }

    /**
     * The cast needs the host activity to be an AdBaseActivity; any other host throws
     * ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AdBaseActivity).setAdVisibility(View.GONE)
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused when the fragment leaves the foreground; nothing here resumes it.
        mPlayer?.pause()
    }

    /**
     * Unregisters before release so no later player callback reaches this fragment; youtube is set
     * in onCreateView, which must have run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        youtube.removeYouTubePlayerListener(this)
        youtube.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also { view ->
            youtube = view.findViewById(R.id.youtube)
            // From here on onReady and the other player callbacks below arrive on this fragment.
            youtube.addYouTubePlayerListener(this)

            mList = view.findViewById(R.id.chant_list)
            setupAsyncAdapter()
            mList?.adapter = mAdapter

            // A tap on the entry already selected and playing is ignored. Any other tap updates
            // the selection, and only an entry with a non-empty key is loaded and refreshes the
            // banner.
            mList?.setOnItemClickListener { parent, view, position, id ->
                val adapter = mAdapter ?: return@setOnItemClickListener
                /** 選択済みかチェックする */
                val selected = adapter.selectedPosition
                if (selected != null &&
                    selected == position &&
                    adapter.isNowPlaying) {
                }
                else {
                    // Changes the selection while holding the adapter's lock, so the write is
                    // serialized with other code that synchronizes on the same adapter.
                    synchronized(adapter) {
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    }

                    /** 再生を終了する */
                    mNowPlaying?.visibility = View.INVISIBLE

                    /** URLをセット */
                    adapter.getYoutubeKey(position)?.let { data ->
                        if (!data.key.isNullOrEmpty()) {
                            loadVideo(data)
                            adapter.isNowPlaying = true
                            // A null result hides the banner, so the banner follows the entry just
                            // loaded.
                            setupOriginalDataInfo(adapter.getOriginalSongData(position))
                        }
                    }
                }
            }

            // Starts hidden; the banner click shows it while the original song plays, and the next
            // list tap hides it.
            mNowPlaying = view.findViewById<View>(R.id.now_playing)
                ?.apply {
                    visibility = View.INVISIBLE
                }

            mOriginalSongArtist = view.findViewById(R.id.original_artist)
            mSeparator = view.findViewById(R.id.separator)
            mOriginalSongTitle = view.findViewById(R.id.original_title)
            mOriginalSongData = view.findViewById<View>(R.id.original_song_data)
                ?.apply {
                    visibility = View.GONE
                }
            // Ignored while the original is already playing. With a stored key the original plays
            // from mCurrentSec, which holds data.sec until onCurrentSecond overwrites it; tapping
            // at 42.5 s into the list video starts the original at 42.5 s. Clearing isNowPlaying
            // lets a tap on the selected entry reload it. Without a key, a YouTube search is
            // offered built from the shown artist and title.
            mOriginalSongData?.setOnClickListener {
                mAdapter ?: return@setOnClickListener
                if (mNowPlaying != null && mNowPlaying?.visibility == View.VISIBLE) return@setOnClickListener
                if (mOriginalKey != null) {
                    mAdapter?.isNowPlaying = false
                    loadVideo(mOriginalKey, mCurrentSec)
                    mNowPlaying?.visibility = View.VISIBLE
                } else {
                    showIntentDialog(
                        mOriginalSongArtist!!.text.toString(),
                        mOriginalSongTitle!!.text.toString()
                    )
                }
            }

            mLyricsLayout = view.findViewById(R.id.lyrics_layout)
            mTitle = view.findViewById(R.id.title)
            mLyrics = view.findViewById(R.id.lyrics)
            mDetailInfoLayout = view.findViewById(R.id.detail_info_layout)
            mDetailInfo = view.findViewById(R.id.detail_info)
            // The lookup has no null check, so the layout must contain close_button.
            view.findViewById<View>(R.id.close_button)
                .setOnClickListener {
                    mLyricsLayout?.animation = AnimationUtils.loadAnimation(activity, R.anim.anim_original_song_hide)
                    mLyricsLayout?.visibility = View.GONE
                }

            // Runs last, once the views exist, to read the stored autoplay setting and set the
            // menu icon.
            setupMenu()
        }
    }

    /**
     * Flips and saves autoplay, updates the icon and shows a toast; the current video is not
     * reloaded, so the change applies only to the next load.
     */
    override fun onClickRightMenu() {
        context?.let {
            isAutoPlay = !isAutoPlay
            PreferenceStore.setAutoPlay(it, isAutoPlay)
            updateAutoPlayIcon()
            Toast.makeText(activity,
                if (isAutoPlay) {
                    R.string.action_auto_play_message_on
                } else {
                    R.string.action_auto_play_message_off
                }, Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * A URL chosen before the player was ready is replayed at mCurrentSec through cueVideo, whatever
     * isAutoPlay is. Otherwise the first list entry is loaded through loadVideo. With an empty or
     * null adapter nothing is loaded.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Stored before anything is loaded so that loadVideo below reaches the player.
        mPlayer = youTubePlayer
        mLoadedUrl?.let {
            youTubePlayer.cueVideo(it, mCurrentSec)
        } ?: run {
            mAdapter?.let { adapter ->
                if (!adapter.isEmpty()) {
                    loadVideo(adapter.getYoutubeKey(0))
                }
            }
        }
    }

    /**
     * When a video ends it is rewound to 0 seconds.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.ENDED) {
            mPlayer?.seekTo(0f)
        }
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}

    /**
     * On any player error the dialog offers to open the YouTube app's store page through a market
     * URI.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        context?.let {
            MaterialDialog(it).show {
                message(R.string.youtube_initialize_error)
                positiveButton(android.R.string.ok, click = {
                    val uri = Uri.parse("market://details?id=com.google.android.youtube")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                })
                negativeButton(android.R.string.cancel)
            }
        }
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    /**
     * Keeps mCurrentSec tracking playback; the banner click uses it as the original song's start
     * point.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        mCurrentSec = second
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    /**
     * Opens the panel only when it is closed; a call while it is visible leaves its content
     * unchanged.
     */
    override fun onShowLyrics(data: LyricsData) {
        if (data == null) return
        val context = context ?: return
        if (mLyricsLayout?.visibility == View.VISIBLE) return
        mLyricsLayout?.visibility = View.VISIBLE
        mLyricsLayout?.animation = AnimationUtils.loadAnimation(activity, R.anim.anim_original_song_show)
        mTitle?.text = data.getTitle(context)

        // Empty values are dropped, so positions shift. With both present, lyrics and detail info
        // fill their own views. With detail info alone, it goes into the lyrics view and the
        // detail layout is hidden.
        listOf(data.getLyrics(context), data.detailInfo)
            .filter { !it.isNullOrEmpty() }
            .map { it!! }.let { filteredList ->
                if (filteredList.size == 2) {
                    mLyrics?.visibility = View.VISIBLE
                    mLyrics?.text = filteredList[0]
                    mDetailInfoLayout?.visibility = View.VISIBLE
                    mDetailInfo?.text = filteredList[1]
                    return@let
                } else if (filteredList.size == 1) {
                    mLyrics?.visibility = View.VISIBLE
                    mLyrics?.text = filteredList[0]
                    mDetailInfoLayout?.visibility = View.GONE
                    return@let
                } else {
                    mLyrics?.visibility = View.GONE
                    mDetailInfoLayout?.visibility = View.GONE
                    return@let
                }
            }

    }

    /**
     * Consumes the back press only to close a visible lyrics panel; returns false otherwise,
     * including when the panel view is null.
     */
    override fun onBackPressed(): Boolean {
        return mLyricsLayout?.let {
            if (it.visibility == View.VISIBLE) {
                mLyricsLayout?.animation = AnimationUtils.loadAnimation(activity, R.anim.anim_original_song_hide)
                mLyricsLayout?.visibility = View.GONE
                true
            } else false
        } ?: false
    }
}
