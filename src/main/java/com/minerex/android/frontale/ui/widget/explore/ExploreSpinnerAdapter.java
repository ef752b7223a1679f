/*
 * Keeps headers and items in one list in the order they were added, so a position counts both
 * kinds. The closed spinner and its drop-down list draw an entry the same way, differing only in
 * which platform layout is inflated.
 */
package com.minerex.android.frontale.ui.widget.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbar spinner's entries: an optional header, which cannot be picked from the list, then
 * the items.
 */
public class ExploreSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ExploreSpinnerItem> mItems = new ArrayList<>();

    public ExploreSpinnerAdapter(Context context) {
        mContext = context;
    }

    public void addHeader(String title) {
        // Headers get id 0, which an item added with id 0 would share.
        mItems.add(new ExploreSpinnerItem(true, title, 0));
    }

    public void addItem(String title, int id) {
        mItems.add(new ExploreSpinnerItem(false, title, id));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, not the id given to addItem; a caller that wants that id must read
        // it from the entry returned by getItem.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !mItems.get(position).isHeader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as it is; both platform layouts have a TextView as their root,
        // so the cast holds for views this adapter inflated.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layout, parent, false));
        view.setText(mItems.get(position).title);
        return view;
    }
}
