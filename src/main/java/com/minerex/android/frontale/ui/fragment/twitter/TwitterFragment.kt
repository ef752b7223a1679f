/*
 * Shows one Twitter timeline page. newInstance stores a TimelineParameter in the arguments, and
 * onCreateView reads it back and binds it into the layout, with the parent TwitterTabFragment as
 * the click listener. The bound TwitterTimelineLayout is kept so that updateInvisibleList can
 * forward refreshes to it.
 */
package com.minerex.android.frontale.ui.fragment.twitter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.TwitterFragmentBinding
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayout
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter

class TwitterFragment : Fragment() {
    private var timeline: TwitterTimelineLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<TwitterFragmentBinding>(inflater, R.layout.fragment_twitter_timeline, container, false)
        // Needs the arguments set by newInstance, because without them the non-null cast of the
        // missing value throws.
        binding.parameter = arguments?.getSerializable(BUNDLE_TIMELINE_PARAM) as TimelineParameter
        // This cast throws unless the fragment is a child of TwitterTabFragment, which is how that
        // fragment's pager adapter creates it through childFragmentManager.
        binding.listener = parentFragment as TwitterTabFragment
        timeline = binding.timelineLayout
        return binding.root
    }

    fun updateInvisibleList() {
        // Does nothing until onCreateView has run, because timeline is still null before then.
        timeline?.updateInvisibleList()
    }

    companion object {
        private const val BUNDLE_TIMELINE_PARAM = "bundle_timeline_param"
        fun newInstance(parameter: TimelineParameter): TwitterFragment {
            val fragment = TwitterFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_TIMELINE_PARAM, parameter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
