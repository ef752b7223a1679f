/*
 * A closed set of loader outcomes: tweets on success, an error kind, or cancellation.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader

import twitter4j.Status

sealed class TwitterResponse{

    class Success(val list: List<Status>?) : TwitterResponse()

    class Error(val type: TwitterExceptionType) : TwitterResponse()

    object Cancel : TwitterResponse()
}
