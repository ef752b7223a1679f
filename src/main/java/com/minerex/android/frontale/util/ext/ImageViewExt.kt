/*
 * Two image loaders share one rule: a null or empty URL hides the view at once, and a successful
 * load makes it visible. The Glide loader applies centerCrop and hides the view on failure only
 * when asked. The Picasso loader always hides it on error.
 */
@file:JvmName("ImageViewExtKt")

package com.minerex.android.frontale.util.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun ImageView.loadGlideImage(url: String?, hideOnFailure: Boolean) {
    // The view is hidden and no request starts.
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }

    Glide
        .with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // When hideOnFailure is false, the view keeps whatever visibility it had.
                if (hideOnFailure) {
                    visibility = View.GONE
                }
                // Returning false lets Glide still pass the failure on to the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                visibility = View.VISIBLE
                // Returning false lets Glide still set the drawable on the view.
                return false
            }
        })
        .centerCrop()
        .into(this)
}

fun ImageView.loadPicassoImage(url: String?) {
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }

    Picasso
        .with(context)
        .load(url)
        .into(
            this,
            object : Callback {
                override fun onSuccess() {
                    visibility = View.VISIBLE
                }

                override fun onError() {
                    visibility = View.GONE
                }
            })
}
