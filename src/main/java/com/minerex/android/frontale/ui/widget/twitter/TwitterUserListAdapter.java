/*
 * Lists Twitter users with a checkbox each, where a ticked box means the user's id is not in the
 * invisible list. Ticking or unticking a row edits that list in place, keyed by the user id as a
 * string. setInvisibleList must run before any row is drawn or any merge is asked for, since both
 * read mInvisibleList. getMergedInvisibleList then joins the edited list with ids from another
 * list that this adapter does not show.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.android.frontale.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import twitter4j.PagableResponseList;
import twitter4j.User;

public class TwitterUserListAdapter extends ArrayAdapter<User> {
    /**
     * Owned copy of the hidden ids; a row's box is unticked exactly when its id is present here.
     */
    private ArrayList<String> mInvisibleList;

    private static class ViewHolder {
        CheckBox checkBox;
        ImageView image;
        TextView name;
        TextView screenName;

        private ViewHolder() {
        }
    }

    public TwitterUserListAdapter(Context context, PagableResponseList<User> users) {
        super(context, 0, users);
    }

    /**
     * Ids of users shown here come only from this adapter's own list, so the choices made here win
     * for those users. Example: hidden [1], shown users 1 and 2, argument [2, 3, 1] gives [1, 3],
     * because 2 and 1 are shown and skipped while 3 is added.
     */
    public List<String> getMergedInvisibleList(List<String> list) {
        ArrayList<String> mergedList = new ArrayList<>(this.mInvisibleList);
        ArrayList<String> shownIds = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            User item = getItem(i);
            if (item != null) {
                shownIds.add(String.valueOf(item.getId()));
            }
        }
        for (String id : list) {
            if (!shownIds.contains(id) && !mergedList.contains(id)) {
                mergedList.add(id);
            }
        }
        return mergedList;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        String userId;
        User item = getItem(position);
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored in the tag; a recycled row reuses the holder
        // from its tag.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.row_user, null);
            viewHolder = new ViewHolder();
            viewHolder.image = view.findViewById(R.id.image);
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.screenName = view.findViewById(R.id.screen_name);
            viewHolder.checkBox = view.findViewById(R.id.checkbox);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (item != null) {
            viewHolder.name.setText(item.getName());
            viewHolder.screenName.setText(item.getScreenName());
            Picasso.with(getContext()).load(item.getBiggerProfileImageURLHttps()).placeholder(R.drawable.ic_image).error(R.drawable.ic_image_error).into(viewHolder.image);
            userId = String.valueOf(item.getId());
        } else {
            viewHolder.name.setText("");
            viewHolder.screenName.setText("");
            userId = "";
        }
        // The old listener is removed first, so setting the state of a recycled row does not fire
        // the previous row's listener and move that row's id in or out of the list.
        viewHolder.checkBox.setOnCheckedChangeListener(null);

        viewHolder.checkBox.setChecked(!this.mInvisibleList.contains(userId));
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mInvisibleList.remove(userId);
                } else {
                    mInvisibleList.add(userId);
                }
            }
        });
        return view;
    }

    /**
     * Copies the list, so ticking rows never changes the caller's list.
     */
    public void setInvisibleList(List<String> list) {
        this.mInvisibleList = new ArrayList<>(list);
    }
}
