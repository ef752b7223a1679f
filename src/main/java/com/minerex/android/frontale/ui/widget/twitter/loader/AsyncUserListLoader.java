/*
 * Loads all members of a Twitter list by walking its cursor pages on a background thread. It then
 * returns the merged list, together with the caller-supplied index, to the listener on the main
 * thread. The index is only echoed back, which lets one listener tell apart the results of several
 * loaders.
 */
package com.minerex.android.frontale.ui.widget.twitter.loader;

import android.os.AsyncTask;

import twitter4j.PagableResponseList;
import twitter4j.TwitterException;
import twitter4j.User;
import twitter4j.api.ListsResources;

import app.twitter.TwitterHelper;

public class AsyncUserListLoader extends AsyncTask<Void, Void, PagableResponseList<User>> {
    private AsyncUserListLoaderListener mListener;
    private String mListId;
    private int index;

    public interface AsyncUserListLoaderListener {
        void onFinishGetResponse(AsyncUserListLoader loader, PagableResponseList<User> users, int index);
    }

    public AsyncUserListLoader(AsyncUserListLoaderListener listener, String listId, int index) {
        this.mListener = listener;
        this.mListId = listId;
        this.index = index;
    }

    @Override
    protected PagableResponseList<User> doInBackground(Void... voids) {
        ListsResources twitter = TwitterHelper.INSTANCE.getClient();
        if (twitter == null) {
            return null;
        }

        PagableResponseList<User> result = null;
        // A cursor of -1 asks for the first page. The loop ends when the next cursor is 0, a page
        // is empty, or a TwitterException occurs. In every case the pages gathered so far are
        // returned, or null if there are none.
        long cursor = -1L;
        while (cursor != 0) {
            try {
                PagableResponseList<User> page = twitter.getUserListMembers("sample_list_owner", mListId, cursor);
                cursor = page.getNextCursor();

                if (page.size() != 0) {
                    // The first non-empty page object becomes the container, so its cursor values
                    // remain those of the first page while later pages are appended.
                    if (result == null) {
                        result = page;
                    } else {
                        result.addAll(page);
                    }
                } else {
                    break;
                }
            } catch (TwitterException e) {
                break;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(PagableResponseList<User> users) {
        mListener.onFinishGetResponse(this, users, index);
    }
}
