/*
 * Holds the feed list's header row and pushes the cover height and error state into its bound
 * layout.
 */
package com.minerex.android.frontale.ui.widget.facebook

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import app.binding.HeaderBinding

class Header(private val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    class ViewModel {
        val height = ObservableInt()
        val hasError = ObservableBoolean(false)
    }

    init {
        // Each holder gets one model. bind only updates its observable fields, and the binding
        // reflects them in the layout.
        binding.model = ViewModel()
    }

    fun bind(height: Int, isError: Boolean) {
        binding.model?.let {
            it.height.set(height)
            it.hasError.set(isError)
        }
    }
}
