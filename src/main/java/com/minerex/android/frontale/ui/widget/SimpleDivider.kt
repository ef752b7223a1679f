package com.minerex.android.frontale.ui.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin line between the rows of a vertical list.
 */
class SimpleDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
