/*
 * Binds one feed item row: bind stores the item and copies its title, date and picture URL into
 * observable fields of the layout's model, and a click on the row reports that item with its image
 * and title views.
 */
package com.minerex.android.frontale.ui.widget.facebook

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.minerex.android.frontale.value.FacebookFeedItem

import app.binding.FacebookItemBinding

class ViewHolder(private val binding: FacebookItemBinding, listener: FacebookListAdapterListener?) : RecyclerView.ViewHolder(binding.root) {

    class ViewModel(private val clickCallback: () -> Unit) {
        val title = ObservableField<String>()
        val pubDate = ObservableField<String>()
        val imageUrl = ObservableField<String>()

        fun onClick() {
            clickCallback.invoke()
        }
    }

    init {
        // The callback reads item at click time, not when it is built. A recycled holder therefore
        // reports the item it currently shows, and a click before the first bind is ignored.
        binding.model = ViewModel {
            item?.let {
                listener?.onClick(binding.imageView, binding.titleView, it)
            }
        }
    }

    private var item: FacebookFeedItem? = null

    fun bind(item: FacebookFeedItem) {
        this.item = item
        binding.model?.let {
            it.title.set(item.title)
            it.pubDate.set(item.pubDate)
            it.imageUrl.set(item.picture)
        }
    }
}
