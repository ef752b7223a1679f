package com.minerex.android.frontale.ui.widget.twitter.loader

import androidx.annotation.StringRes
import com.minerex.android.frontale.R

/**
 * Why a timeline load failed, with the message the list's header shows; NONE has none.
 */
enum class TwitterExceptionType(@StringRes val stringResId: Int?) {
    NONE(null),
    INIT_ERR(R.string.error_toast),
    PRIVATE(R.string.twitter_replay_private),
    CONNECTION_ERROR(R.string.error_toast)
}
