/*
 * Holds one data-bound icon row. update stores the icon in the binding and applies it at once, and
 * appIcon reads the stored icon back.
 */
package com.minerex.android.frontale.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.binding.AppIconRowBinding
import com.minerex.android.frontale.value.AppIcon

class AppIconViewHolder(private val binding: AppIconRowBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun appIcon(): AppIcon? {
    return binding.appIcon
  }

  fun update(appIcon: AppIcon) {
    binding.appIcon = appIcon
    binding.executePendingBindings()
  }
}
