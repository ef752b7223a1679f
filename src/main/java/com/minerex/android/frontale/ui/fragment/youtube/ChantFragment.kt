/*
 * Shows chant videos in the shared YouTube list, and an action-bar spinner switches between a
 * current and a past chant list. The chosen spinner index is stored under one preference key.
 * setupAsyncAdapter reads that key to pick the first list. onExploreSpinnerSelected swaps the
 * adapter's list and writes the new index, so both places agree on which list is shown.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.prefs.PreferenceStore

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.youtube.ChantListAdapter
import com.minerex.android.frontale.value.ChantData
import com.minerex.android.frontale.value.DrawerId

class ChantFragment : YoutubeBaseFragment<ChantData>() {
    companion object {
        fun newInstance(): ChantFragment {
            return ChantFragment()
        }

        private const val PREF_KEY_SPINNER_INDEX = "chant_spinner_index"
    }

    override val drawerItemId: DrawerId
        get() = DrawerId.CHANT

    override val versionUpDialogTitleResId: Int
        get() = R.string.chant_version_up_title

    override val versionUpDialogMessageResId: Int
        get() = R.string.chant_version_up_message

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val list = mutableListOf<String>()
        list.add(getString(R.string.chant_spinner_current))
        list.add(getString(R.string.chant_spinner_past))
        // The spinner labels are added current first, then past, and the first selection comes
        // from the stored preference index.
        setUpActionBarSpinner(getString(R.string.chant_spinner_title), list, PreferenceStore.getIntPrefOrOne(requireActivity(), PREF_KEY_SPINNER_INDEX))

        return view
    }

    override fun onExploreSpinnerSelected(index: Int, name: String) {
        // Returns silently when the fragment is detached from its activity.
        val context = activity ?: return
        val before = PreferenceStore.getIntPrefOrOne(context, PREF_KEY_SPINNER_INDEX)
        // Picking the index already stored returns early, so the list is not reset and the
        // preference is not rewritten.
        if (before == index) {
            return
        }
        (mAdapter as ChantListAdapter).setList(
            if (index == 2) {
                ChantData.pastChantList()
            } else {
                ChantData.latestChantList()
            }
        )
        // The index is saved only after the list has been swapped, so a later setupAsyncAdapter
        // rebuilds the same list.
        PreferenceStore.setIntPref(context, PREF_KEY_SPINNER_INDEX, index)
    }

    override fun setupAsyncAdapter() {
        val context = activity ?: return
        // Same rule as in onExploreSpinnerSelected: a stored index of 2 picks the past list and
        // any other value the latest list. Changing one mapping without the other would show a
        // list that does not match the spinner.
        val list = if (PreferenceStore.getIntPrefOrOne(context, PREF_KEY_SPINNER_INDEX) == 2) {
            ChantData.pastChantList()
        } else {
            ChantData.latestChantList()
        }
        mAdapter = ChantListAdapter(context, list, this@ChantFragment)
    }
}
