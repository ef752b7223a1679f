/*
 * Plays a URL muted and on loop, or stops playback and drops the prepared and completion listeners
 * when the URL is null.
 */
@file:JvmName("VideoViewExtKt")

package com.minerex.android.frontale.util.ext

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView

fun VideoView.setupVideo(videoUrl: String?) {
    if (videoUrl == null) {
        stopPlayback()
        this.setOnPreparedListener(null)
        this.setOnCompletionListener(null)
    } else {
        this.setVideoURI(Uri.parse(videoUrl))
        this.setOnPreparedListener { mediaPlayer: MediaPlayer? ->
            mediaPlayer?.setVolume(0f, 0f)
            this.start()
        }
        // Seeking back to zero and starting again loops playback.
        this.setOnCompletionListener {
            this.seekTo(0)
            this.start()
        }
        // Returning true marks errors as handled.
        this.setOnErrorListener { _, _, _ -> true }
    }
}
