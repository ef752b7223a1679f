/*
 * Fetches one Twitter user by numeric id on a background thread and hands the result to a listener
 * on the main thread. doInBackground yields null when TwitterHelper has no client or showUser
 * throws TwitterException, so the listener must handle a null user.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader;

import android.os.AsyncTask;

import twitter4j.TwitterException;
import twitter4j.User;
import twitter4j.api.UsersResources;

import app.twitter.TwitterHelper;

public class AsyncTwitterProfileLoader extends AsyncTask<Void, Void, User> {
    private AsyncTwitterProfileLoaderListener mListener;
    private long mUserId;

    public interface AsyncTwitterProfileLoaderListener {
        void onFinishGetResponse(AsyncTwitterProfileLoader loader, User user);
    }

    public AsyncTwitterProfileLoader(AsyncTwitterProfileLoaderListener listener, long userId) {
        this.mListener = listener;
        this.mUserId = userId;
    }

    @Override
    protected User doInBackground(Void... voids) {
        UsersResources twitter = TwitterHelper.INSTANCE.getClient();
        if (twitter == null) {
            return null;
        }

        try {
            return twitter.showUser(mUserId);
        } catch (TwitterException e) {
        }

        return null;
    }

    @Override
    protected void onPostExecute(User user) {
        // mListener is not null-checked here, so the constructor must receive a listener.
        mListener.onFinishGetResponse(this, user);
    }
}
