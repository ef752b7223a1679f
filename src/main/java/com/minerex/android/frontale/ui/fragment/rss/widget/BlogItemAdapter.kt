/*
 * Shows a list of blog items in a RecyclerView, with an optional single error row placed before
 * them. setList replaces the items and clears the error state, while setError adds the error row
 * at position 0 and leaves the current items in place. While the error row is shown, getItemCount,
 * getItemViewType and onBindViewHolder all shift positions by one. Each item row is filled through
 * data binding with its item and the shared listener.
 */
package com.minerex.android.frontale.ui.fragment.rss.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.minerex.android.frontale.BR
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.BlogItem

class BlogItemAdapter(context: Context, private val listener: BlogItemAdapterListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface BlogItemAdapterListener {
        fun onClickItem(item: BlogItem)
    }

    private val inflater = LayoutInflater.from(context)

    private var items: List<BlogItem> = listOf()
    private var isError: Boolean = false

    fun hasItems(): Boolean = items.isNotEmpty()

    /**
     * The error row adds one to the count: three items with an error give four rows, and an error
     * with no items gives one row.
     */
    override fun getItemCount(): Int = if (isError) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int = if (isError && position == 0) {
        TYPE_ERROR
    } else {
        TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The error row has nothing to bind. While it shows, each position is one ahead of its
            // item, so position 2 binds items[1].
            TYPE_ITEM -> (holder as ItemViewHolder).bind(items[if (isError) position - 1 else position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ERROR -> ErrorView(inflater.inflate(R.layout.row_load_error, parent, false))
            TYPE_ITEM -> ItemViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.row_blog_item,
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.row_blog_item,
                    parent,
                    false
                )
            )
        }

    fun setError() {
        // Returning early skips a second full refresh when the error row is already showing.
        if (isError) return

        isError = true
        notifyDataSetChanged()
    }

    fun setList(list: List<BlogItem>) {
        items = list
        // A new list always removes the error row.
        isError = false
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BlogItem) {
            // Generated data binding variable ids for the row's item and its listener
            binding.setVariable(BR.item, item)
            // Every row gets the same listener, so the layout can pass its item back through
            // onClickItem.
            binding.setVariable(BR.listener, listener)
        }
    }

    private class ErrorView(itemView: View): RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ERROR = 1
    }
}
