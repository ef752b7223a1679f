/*
 * Shows the Instagram content for one tab type. The type comes from the fragment arguments, and a
 * custom factory builds a view model for that type. The view model is bound to the inflated
 * layout, and the fragment acts as its navigator, so item clicks open links. Create it with
 * newInstance so the type argument is set.
 */
package com.minerex.android.frontale.ui.fragment.instagram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.InstagramFragmentBinding
import com.minerex.android.frontale.util.ext.openUrl

class InstagramFragment : Fragment(), InstagramNavigator {

    private val type by lazy {
        // If there are no arguments or the stored value is not an InstagramTabType, the type falls
        // back to Player.
        arguments?.getSerializable(BUNDLE_TYPE) as? InstagramTabType ?: InstagramTabType.Player
    }

    private val viewModel by viewModels<InstagramViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory passes this fragment as navigator along with the tab type. The
                // unchecked cast is only valid for InstagramViewModel.
                return InstagramViewModel(this@InstagramFragment, type) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = InstagramFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InstagramFragment.viewModel
        }
        // A view model kept across recreation would otherwise still point at the old fragment, so
        // each new view reassigns the navigator.
        viewModel.navigator = this
        return binding.root
    }

    override fun openLink(link: String) {
        openUrl(link)
    }

    companion object {
        private const val BUNDLE_TYPE = "bundle_instagram_type"

        @JvmStatic
        fun newInstance(type: InstagramTabType) = InstagramFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_TYPE, type)
            }
        }
    }
}
