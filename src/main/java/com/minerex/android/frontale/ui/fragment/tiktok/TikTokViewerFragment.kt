/*
 * Shows one TikTok item in a dialog with a transparent theme, bound into a data-binding layout.
 * The only way in from outside is showDialog. It stores the item as a serializable argument and
 * shows the dialog through the activity's fragment manager under the tag "dialog". The item is
 * read lazily from those arguments when the view is created, so a recreated dialog still finds it.
 */
package com.minerex.android.frontale.ui.fragment.tiktok

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.DialogTiktokBinding
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.TikTokItem

class TikTokViewerFragment : DialogFragment() {

    private val tikTokItem: TikTokItem by lazy {
        // The cast is to a non-null type, so it throws if the arguments or the item are missing.
        arguments?.getSerializable(BUNDLE_TIK_TOK_ITEM) as TikTokItem
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogTiktokBinding>(inflater, R.layout.dialog_tiktok, container, false)
        binding?.item = tikTokItem

        return binding?.root
    }

    companion object {
        private const val BUNDLE_TIK_TOK_ITEM = "bundle_tik_tok_item"

        private fun newInstance(item: TikTokItem): TikTokViewerFragment {
            val fragment = TikTokViewerFragment()
            val bundle = Bundle().apply {
                putSerializable(BUNDLE_TIK_TOK_ITEM, item)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun showDialog(context: FragmentActivity, item: TikTokItem) {
            newInstance(item).show(context.supportFragmentManager, "dialog")
        }
    }
}
