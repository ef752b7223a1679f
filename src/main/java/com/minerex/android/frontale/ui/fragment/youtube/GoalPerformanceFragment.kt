/*
 * Lists goal performance videos from GoalPerformanceData.list() and supplies this screen's drawer
 * entry and version-up dialog texts; the rest of the behaviour comes from YoutubeBaseFragment.
 */
package com.minerex.android.frontale.ui.fragment.youtube

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.youtube.GoalPerformanceListAdapter
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.GoalPerformanceData

class GoalPerformanceFragment : YoutubeBaseFragment<GoalPerformanceData>() {
    companion object {
        @JvmStatic
        fun newInstance(): GoalPerformanceFragment {
            return GoalPerformanceFragment()
        }
    }

    override val drawerItemId = DrawerId.GOAL_PERFORMANCE

    override val versionUpDialogTitleResId: Int
        get() = R.string.goal_version_up_title

    override val versionUpDialogMessageResId: Int
        get() = R.string.goal_version_up_message

    override fun setupAsyncAdapter() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while attached.
        mAdapter = GoalPerformanceListAdapter(
            requireContext(),
            GoalPerformanceData.list(),
            this@GoalPerformanceFragment
        )
    }
}
