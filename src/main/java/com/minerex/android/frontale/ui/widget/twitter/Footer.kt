/*
 * Plain row holder that only wraps a given view, with no bound fields.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class Footer(itemView: View) : RecyclerView.ViewHolder(itemView)
