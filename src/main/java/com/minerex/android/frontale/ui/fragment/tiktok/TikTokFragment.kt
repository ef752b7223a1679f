package com.minerex.android.frontale.ui.fragment.tiktok

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.TikTokFragmentBinding
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.BaseFragment
import com.minerex.android.frontale.util.ext.openUrl
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.TikTokItem

/**
 * Also acts as the navigator that the view model calls back into when an item is tapped.
 */
class TikTokFragment :
    BaseFragment(),
    TikTokNavigator {

    private lateinit var layoutManager: GridLayoutManager

    // The fragment itself acts as the view model's navigator; a recreated one sets itself again
    private val viewModel: TikTokViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds a TikTokViewModel, so this factory serves only
             * this fragment's view model.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TikTokViewModel(this@TikTokFragment) as T
        }
    }

    override val drawerItemId: DrawerId get() = DrawerId.TIKTOK

    override val layoutId: Int get() = R.layout.fragment_tiktok

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null when the view is not a data-binding layout, so each use below is
        // null-safe.
        val binding: TikTokFragmentBinding? = DataBindingUtil.bind(view)

        // With viewLifecycleOwner, LiveData bound in the layout stops updating once the view is
        // destroyed, even if the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        viewModel.navigator = this

        // The controller's lookup decides how many of the two spans each row takes. It is set
        // before the layout manager is attached to the recycler view. Each view gets its own.
        layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
        layoutManager.spanSizeLookup = viewModel.controller.spanSizeLookup
        layoutManager.spanCount = GRID_SPAN_COUNT
        binding?.recyclerView?.layoutManager = layoutManager
    }

    override fun showTikTok(item: TikTokItem) {
        openUrl(item.url)
    }

    companion object {
        private const val GRID_SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(): TikTokFragment {
            return TikTokFragment()
        }
    }
}
