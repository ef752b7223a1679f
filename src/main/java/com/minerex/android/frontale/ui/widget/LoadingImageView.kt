package com.minerex.android.frontale.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of a row whose picture is loaded from the network.
 */
class LoadingImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
