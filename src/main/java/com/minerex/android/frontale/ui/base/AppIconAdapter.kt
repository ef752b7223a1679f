/*
 * Shows every AppIcon enum constant in declaration order, one row per constant, and passes the
 * icon of a tapped row to the listener given to the constructor.
 */
package com.minerex.android.frontale.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppIconRowBinding
import com.minerex.android.frontale.value.AppIcon

class AppIconAdapter(val listener: (AppIcon) -> Unit) :
  RecyclerView.Adapter<AppIconViewHolder>() {

  override fun getItemCount(): Int {
    return AppIcon.values().size
  }

  override fun onBindViewHolder(holder: AppIconViewHolder, position: Int) {
    val appIcon = AppIcon.values()[position]
    holder.update(appIcon)
    holder.itemView.setOnClickListener {
      // The icon is read back from the holder when the tap happens, not captured at bind time, so
      // a recycled holder reports the icon it shows now. A null value ends the click quietly.
      val item = holder.appIcon() ?: return@setOnClickListener
      listener.invoke(item)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppIconViewHolder {
    val binding = AppIconRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AppIconViewHolder(binding)
  }
}
