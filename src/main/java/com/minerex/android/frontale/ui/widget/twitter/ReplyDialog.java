/*
 * Shows one Twitter status in an alert dialog as a one-row list, then loads the status it refers
 * to in the background and adds the result to that list. The static showDialog is the only way in:
 * it builds the dialog, shows it and hands it to the listener. The constructor builds the whole
 * content view before show, and loader results are posted through a Handler so adapter changes run
 * on the thread that built the view.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minerex.android.frontale.R;
import com.minerex.android.frontale.ui.widget.SimpleDivider;
import com.minerex.android.frontale.ui.widget.twitter.loader.AsyncTwitterReplyLoader;
import com.minerex.android.frontale.ui.widget.twitter.loader.TwitterExceptionType;

import java.util.ArrayList;

import twitter4j.Status;

import app.twitter.TwitterHelper;

public class ReplyDialog extends AlertDialog {

    private Context mContext;
    private TwitterUtilDialog.TwitterUtilDialogListener mListener;

    /**
     * Private, so every dialog goes through showDialog and its listener always hears about the
     * shown dialog.
     */
    private ReplyDialog(Context context, Status status, TwitterUtilDialog.TwitterUtilDialogListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        setView(createReplyView(status));
    }

    private View createReplyView(Status status) {
        View view = View.inflate(this.mContext, R.layout.twitter_reply_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.reply_list);
        ArrayList<Status> statusList = new ArrayList<>();
        statusList.add(status);
        TwitterListAdapter adapter = new TwitterListAdapter(this.mContext, false, this.mListener);
        // The adapter starts with only the given status; anything the loader returns is added
        // after it.
        adapter.refresh(statusList);
        TextView privateView = (TextView) TextView.inflate(this.mContext, R.layout.row_twitter_private, null);
        privateView.setText(R.string.twitter_replay_private);
        privateView.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.addItemDecoration(new SimpleDivider(this.mContext));
        // A Handler made without a looper binds to the calling thread's looper, so this must run
        // on a thread that has one, which the dialog's own construction already requires.
        Handler handler = new Handler();
        // Loading starts from the status this one references. hasNext is passed to adapter.add
        // unchanged.
        new AsyncTwitterReplyLoader(TwitterHelper.INSTANCE.findReferencedStatusId(status), true, new AsyncTwitterReplyLoader.AsyncTwitterReplyLoaderListener() {
            @Override
            public void onGetResponse(AsyncTwitterReplyLoader loader, final Status status, final boolean hasNext) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null status from the loader puts the adapter into the PRIVATE error
                        // type instead of adding a row.
                        if (status != null) {
                            adapter.add(status, hasNext);
                        } else {
                            adapter.setErrorType(TwitterExceptionType.PRIVATE);
                        }
                    }
                });
            }

            @Override
            public void onTwitterException(AsyncTwitterReplyLoader loader) {
            }
        }).execute();
        return view;
    }

    public static void showDialog(Context context, Status status, TwitterUtilDialog.TwitterUtilDialogListener listener) {
        AlertDialog replyDialog = new ReplyDialog(context, status, listener);
        replyDialog.show();
        // The listener receives the dialog only after show() has returned.
        listener.onShowDialog(replyDialog);
    }
}
