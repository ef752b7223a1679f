/*
 * Fetches one page of tweets off the main thread for a TimelineParameter and hands the outcome to
 * a listener as a TwitterResponse. doInBackground picks the API call from the parameter's type and
 * turns failures into Error values. onPostExecute then passes the result, or Cancel when the task
 * reports isCancelled, to onFinish along with the task itself, so a caller running several loads
 * can tell which one finished.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader

import android.os.AsyncTask
import twitter4j.Paging
import twitter4j.Query
import twitter4j.Status
import twitter4j.TwitterException
import app.twitter.TwitterHelper

class AsyncTwitterTimelineLoader(
    private val listener: AsyncTwitterTimelineLoaderListener?,
    private val param: TimelineParameter
) : AsyncTask<Paging, Void, TwitterResponse>() {

    override fun doInBackground(vararg paging: Paging): TwitterResponse {
        // Without a client no request is attempted and the result is INIT_ERR.
        val client = TwitterHelper.getClient() ?: return TwitterResponse.Error(TwitterExceptionType.INIT_ERR)
        return try {
            val list: MutableList<twitter4j.Status>? = when (param.type) {
                // Only the first Paging is read, so execute must be given at least one.
                TimelineType.USER -> client.getUserTimeline(param.id, paging[0])
                TimelineType.LIST -> client.getUserListStatuses("sample_list_owner", param.id, paging[0])
                TimelineType.KEYWORD -> {
                    val query = Query()
                    query.query = param.id
                    query.maxId = paging[0].maxId
                    query.lang = "ja"

                    client.search(query)?.tweets
                }
            }
            TwitterResponse.Success(list)
        } catch (e: TwitterException) {
            val type: TwitterExceptionType = if (e.statusCode == 401) {
                TwitterExceptionType.PRIVATE
            } else {
                TwitterExceptionType.CONNECTION_ERROR
            }
            TwitterResponse.Error(type)
        }

    }

    override fun onPostExecute(result: TwitterResponse) {
        if (isCancelled) {
            listener?.onFinish(this@AsyncTwitterTimelineLoader, TwitterResponse.Cancel)
        } else {
            listener?.onFinish(this@AsyncTwitterTimelineLoader, result)
        }
    }

    interface AsyncTwitterTimelineLoaderListener {

        fun onFinish(task: AsyncTwitterTimelineLoader, result: TwitterResponse)
    }
}
