/*
 * Follows a chain of tweets from a starting id, fetching one status per request on a background
 * thread and passing each one to the listener as soon as it arrives. When full replies are
 * requested, the id each status references, taken from TwitterHelper, becomes the next id to
 * fetch; otherwise only the first tweet is fetched.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader;

import android.os.AsyncTask;

import twitter4j.TwitterException;
import twitter4j.api.TweetsResources;

import app.twitter.TwitterHelper;

public class AsyncTwitterReplyLoader extends AsyncTask<Void, Void, Void> {

    private long mReplyId;
    private boolean isNeedFullReply;

    public interface AsyncTwitterReplyLoaderListener {
        void onGetResponse(AsyncTwitterReplyLoader loader,
                           twitter4j.Status status,
                           boolean hasNext);

        void onTwitterException(AsyncTwitterReplyLoader loader);
    }

    private AsyncTwitterReplyLoaderListener mListener;

    public AsyncTwitterReplyLoader(long rootTweetId, boolean isNeedFullReply, AsyncTwitterReplyLoaderListener listener) {
        this.mReplyId = rootTweetId;
        this.mListener = listener;
        this.isNeedFullReply = isNeedFullReply;
    }

    /**
     * Returns null when there is no client or on TwitterException; in the exception case
     * onTwitterException is called first, still on the background thread.
     */
    private twitter4j.Status requestNextTweet(long tweetId) {
        TweetsResources twitter = TwitterHelper.INSTANCE.getClient();
        if (twitter == null) {
            return null;
        }
        try {
            return twitter.showStatus(tweetId);
        } catch (TwitterException e) {
            if (mListener != null) {
                mListener.onTwitterException(this);
            }
            return null;
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        long lookingTweetId = mReplyId;
        while (true) {
            twitter4j.Status status = requestNextTweet(lookingTweetId);

            if (mListener != null) {
                // A value of -1 ends the loop. It stays -1 if the status is null, full reply is
                // off, or the referenced id equals the id just fetched, so the loop never
                // re-fetches the same tweet.
                long lookingNextTweetId = -1L;
                if (status != null && isNeedFullReply) {
                    if (TwitterHelper.INSTANCE.findReferencedStatusId(status) != lookingTweetId) {
                        lookingNextTweetId = TwitterHelper.INSTANCE.findReferencedStatusId(status);
                    }
                }

                // ツイートを取得し次第リスナーにパスしていく
                mListener.onGetResponse(this, status, lookingNextTweetId > 0);
                if (lookingNextTweetId < 0) break;
                lookingTweetId = lookingNextTweetId;
            } else {
                // With no listener nothing can receive results, so only one fetch is made.
                break;
            }
        }

        return null;
    }
}
