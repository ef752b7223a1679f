/*
 * Shows one Facebook feed, chosen by the FacebookType in its arguments, inside a FacebookLayout
 * with a cover image above it. newInstance stores the type. onCreateView inflates the binding,
 * registers this fragment as the layout's listener, starts the layout with the type and keeps the
 * cover and layout views. When the layout reports a loaded feed, the cover is shown, its image is
 * loaded from the response, and its measured height is passed back to the layout. A tapped item
 * opens its link in a custom tab.
 */
package com.minerex.android.frontale.ui.fragment.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FacebookFragmentBinding
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.facebook.FacebookLayout
import com.minerex.android.frontale.util.ext.openInCustomTab
import com.minerex.android.frontale.value.FacebookFeedItem
import com.minerex.android.frontale.value.FacebookFeedResponse
import com.minerex.android.frontale.value.FacebookType
import com.squareup.picasso.Picasso

class FacebookFragment : Fragment(), FacebookLayout.FacebookLayoutListener {

    /**
     * Read only on first use in onCreateView, so the arguments written by newInstance must already
     * be present; a fragment built without them fails here.
     */
    private val type: FacebookType by lazy {
        requireArguments().getSerializable(BUNDLE_KEY) as FacebookType
    }

    private lateinit var cover: ImageView
    private lateinit var facebookLayout: FacebookLayout

    override fun onClickItem(item: FacebookFeedItem, image: View, title: View) {
        item ?: return
        image ?: return
        title ?: return

        activity?.let {
            it.openInCustomTab(item.link)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = DataBindingUtil.inflate<FacebookFragmentBinding>(inflater, R.layout.fragment_facebook, container, false)
        .also {
            // The listener is set before setup, so any callback the layout makes during setup
            // already reaches this fragment.
            it.timeline.setListener(this)
            it.timeline.setup(type)

            cover = it.cover
            facebookLayout = it.timeline
        }
        .root

    override fun onFinishLoading(response: FacebookFeedResponse) {
        cover.visibility = View.VISIBLE
        cover.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A layout pass can report zero height before the cover is measured, so those
                // passes are skipped. The listener removes itself after the first nonzero height,
                // so the layout receives that height once per load.
                if (cover.height == 0) return

                facebookLayout.setCoverHeight(cover.height)
                cover.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Context is null once the fragment is detached, and then the image request is skipped.
        context?.let {
            Picasso.with(it)
                .load(response.coverImageUrl)
                .into(cover)
        }
    }

    companion object {
        private const val BUNDLE_KEY: String = " bundle_facebook_type"

        fun newInstance(type: FacebookType): FacebookFragment = FacebookFragment().apply {
            this.arguments = Bundle().also {
                it.putSerializable(BUNDLE_KEY, type)
            }
        }
    }
}
