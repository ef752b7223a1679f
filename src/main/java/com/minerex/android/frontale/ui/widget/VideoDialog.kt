/*
 * Callers go through showDialog because the constructor is private, and init builds the whole
 * dialog. The mute choice lives in PreferenceStore, so it is shared by every video dialog and
 * outlasts any one of them.
 */
package com.minerex.android.frontale.ui.widget

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageButton
import android.widget.VideoView
import app.prefs.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.base.BaseActivity
import com.minerex.android.frontale.util.ext.setupVideo

/**
 * A tweet's video, looping, muted or not as last chosen with the volume button.
 */
class VideoDialog private constructor(activity: BaseActivity, url: String) : Dialog(activity, R.style.TransparentDialogTheme) {

    @BindView(R.id.video)
    lateinit var videoView: VideoView

    @BindView(R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.volume)
    lateinit var volumeButton: ImageButton

    private var player: MediaPlayer? = null

    init {
        setContentView(R.layout.dialog_video)
        // Binding must follow setContentView, because the views are found under the window's decor
        // view; the lateinit fields are unset until then.
        val unbinder = ButterKnife.bind(this, window!!.decorView)
        setOnDismissListener { unbinder.unbind() }
        videoView.setupVideo(url)
        videoView.setOnPreparedListener {
            player = it
            loadingView.visibility = View.GONE
            // Applied again here because the call at the end of init ran before any player existed
            // and could only set the icon.
            applyVolume()
            videoView.start()
        }
        applyVolume()
    }

    @JvmName("onClick\$app_release")
    internal fun onClick() {
        // Flips the stored setting first, so applyVolume reads the new value.
        PreferenceStore.setVideoMuted(context, !PreferenceStore.isVideoMuted(context))
        applyVolume()
    }

    private fun applyVolume() {
        val muted = PreferenceStore.isVideoMuted(context)
        volumeButton.setImageResource(if (muted) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off)
        val volume = if (muted) 0f else 1f
        player?.setVolume(volume, volume)
    }

    companion object {
        fun showDialog(activity: BaseActivity, url: String) = VideoDialog(activity, url).show()
    }
}
