/*
 * Builds a new dialog in the transparent theme for each call, with a bare ImageView as its whole
 * content. Picasso loads the URL into that view in the background, showing a placeholder meanwhile
 * and an error image if loading fails.
 */
package com.minerex.android.frontale.ui.widget

import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.minerex.android.frontale.R
import com.squareup.picasso.Picasso

/**
 * A tweet's picture on its own, over the screen; a tap closes it.
 */
object ImageDialog {
    fun showDialog(activity: FragmentActivity, url: String) {
        val dialog = Dialog(activity, R.style.TransparentDialogTheme)
        val imageView = ImageView(activity)
        Picasso.with(activity).load(url).placeholder(R.drawable.ic_image).error(R.drawable.ic_image_error).into(imageView)
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        dialog.show()
    }
}
