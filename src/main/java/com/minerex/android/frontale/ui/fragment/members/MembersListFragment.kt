/*
 * Shows one tab of the member screen as a RecyclerView list chosen by the tab index and season
 * passed in the arguments. The index selects regular, loan or transfer members. Tapping a row
 * opens a dialog whose choices open the member's profile page or an image search in a browser.
 * Instances should come from newInstance, since onCreateView reads both values from the arguments
 * bundle.
 */
package com.minerex.android.frontale.ui.fragment.members

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.SimpleDivider
import com.minerex.android.frontale.ui.widget.member.MemberListAdapter
import com.minerex.android.frontale.util.ext.openUrl
import com.minerex.android.frontale.value.Season
import com.minerex.android.frontale.value.members.MemberData

/**
 * 選手一覧一部部分画面
 */
class MembersListFragment : Fragment() {

    companion object {
        fun newInstance(index: Int, season: Season): MembersListFragment {
            val fragment = MembersListFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_INDEX, index)
            // The season travels as its ordinal and is turned back into a Season with
            // Season.values() in onCreateView.
            bundle.putInt(BUNDLE_SEASON, season.ordinal)
            fragment.arguments = bundle
            return fragment
        }

        private const val BUNDLE_INDEX = "bundle_index"
        private const val BUNDLE_SEASON = "bundle_season"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // With no arguments the last Season is used; with arguments, a missing key reads as 0
        // through Bundle.getInt, which is the first Season.
        val season = Season.values()[arguments?.getInt(BUNDLE_SEASON) ?: (Season.values().size - 1)]
        val layout = inflater.inflate(R.layout.fragment_members, container, false)
        // Index 1 gives loan members and 2 gives transfer members; 0, any other number or missing
        // arguments fall back to the regular list, matching the tab titles in MembersPagerAdapter.
        when (arguments?.getInt(BUNDLE_INDEX)) {
            1 -> setupRecyclerView(layout, MemberListAdapter(requireContext(), MemberData.loanMemberList(requireContext(), season)))
            2 -> setupRecyclerView(layout, MemberListAdapter(requireContext(), MemberData.transferMemberList(requireContext(), season)))
            else -> setupRecyclerView(layout, MemberListAdapter(requireContext(), MemberData.memberList(season)))
        }
        return layout
    }

    private fun setupRecyclerView(view: View, adapter: MemberListAdapter) {
        adapter.listener = object : MemberListAdapter.MemberListAdapterListener {
            override fun onClick(member: MemberData) {
                showDetailDialog(member)
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(SimpleDivider(recyclerView.context))
    }

    private fun showDetailDialog(member: MemberData) {
        // The order here fixes the indices in the list callback below: 0 opens the profile and 1
        // opens the image search.
        val menu = listOf(getString(R.string.members_profile), getString(R.string.members_image))
        MaterialDialog(requireContext()).show {
            title(text = member.getName(requireContext()))
            cancelable(true)
            listItems(items = menu) { _, index, _ ->
                if (index == 0) {
                    // TextUtils.isEmpty is true for null as well as for an empty string, so a
                    // member without a profile URL gets a toast instead of a browser launch.
                    if (TextUtils.isEmpty(member.wikiUrl)) {
                        Toast.makeText(context, R.string.members_wiki_error, Toast.LENGTH_SHORT).show()
                    } else {
                        this@MembersListFragment.openUrl(member.wikiUrl)
                    }
                } else if (index == 1) {
                    this@MembersListFragment.openUrl(member.nameSearchUrl)
                } else {
                    showPickupPlayer(member)
                }
            }
        }
    }

    // 現在は何もしない
    fun showPickupPlayer(member: MemberData) {
    }
}
