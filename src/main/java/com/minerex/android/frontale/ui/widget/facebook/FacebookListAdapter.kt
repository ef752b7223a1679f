/*
 * Feeds a RecyclerView with one header row followed by one row per feed item. Position 0 is always
 * the header, bound from the stored cover height and error flag. Every later position p shows item
 * p - 1: with 3 items the count is 4, and position 2 shows item index 1. refresh replaces the
 * whole list, while setCoverHeight and setError rebind only the header.
 */
package com.minerex.android.frontale.ui.widget.facebook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.FacebookFeedItem

import app.binding.FacebookItemBinding
import app.binding.HeaderBinding

class FacebookListAdapter(context: Context, val listener: FacebookListAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater = LayoutInflater.from(context)
    private val mFeedItems = arrayListOf<FacebookFeedItem>()
    /**
     * This stays 0 until a positive height arrives. Later non-positive values keep the previous
     * height.
     */
    private var mCoverHeight = 0
    private var isError = false

    companion object {
        private const val HEADER = 0
        private const val BODY = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else BODY
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return mFeedItems.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> {
                val header = holder as Header
                header.bind(mCoverHeight, isError)
            }
            BODY -> {
                val viewHolder = holder as ViewHolder
                // The index is shifted down by one to skip the header row.
                viewHolder.bind(mFeedItems[position - 1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val binding = DataBindingUtil.inflate<HeaderBinding>(mInflater, R.layout.row_facebook_header, parent, false)
            Header(binding)
        } else {
            val binding = DataBindingUtil.inflate<FacebookItemBinding>(mInflater, R.layout.row_facebook, parent, false)
            ViewHolder(binding, listener)
        }
    }

    /**
     * A null list clears all items and leaves just the header. The whole list is redrawn rather
     * than diffed.
     */
    fun refresh(items: List<FacebookFeedItem>?) {
        mFeedItems.clear()
        items?.let {
            mFeedItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setCoverHeight(height: Int) {
        if (height <= 0) {
            return
        }
        mCoverHeight = height
        // Only row 0 is rebound, because the height affects the header alone.
        notifyItemChanged(0)
    }

    fun setError(isError: Boolean) {
        this.isError = isError
        notifyItemChanged(0)
    }
}
