/*
 * Row holder whose init binds header to the header_text TextView in the item view, so the field is
 * ready once construction ends.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.minerex.android.frontale.R

class Header(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.header_text)
    lateinit var header: TextView

    init {
        ButterKnife.bind(this, itemView)
    }
}
