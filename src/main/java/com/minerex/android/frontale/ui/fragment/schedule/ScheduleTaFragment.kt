/*
 * Shows one of two Compose schedule screens inside a fragment, chosen by the ScheduleType passed
 * to newInstance. newInstance stores the type in the arguments bundle. onCreateView reads it back,
 * inflates a layout that holds a ComposeView, and sets the matching screen with its view model.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleScreen
import com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleTaFragment : Hilt_ScheduleTaFragment() {

    private val type: ScheduleType by lazy {
        // Requires arguments set by newInstance; if the entry is missing, the cast of null throws
        // on first access.
        arguments?.getSerializable(BUNDLE_TYPE) as ScheduleType
    }

    private val viewModel: ScheduleViewModel by viewModels()
    /**
     * Both delegates are lazy, so only the view model that the chosen screen reads gets created.
     */
    private val overseaViewModel: OverseaScheduleViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_compose, container, false)
        // Only the KAWASAKI screen gets a navigator; the safe cast leaves it null when the parent
        // fragment does not implement ScheduleNavigator.
        if (type == ScheduleType.KAWASAKI) viewModel.navigator = parentFragment as? ScheduleNavigator
        view.findViewById<ComposeView>(R.id.compose)?.apply {
            setContent {
                when (type) {
                    ScheduleType.KAWASAKI -> ScheduleScreen(viewModel = viewModel)
                    ScheduleType.OVERSEA -> OverseaScheduleScreen(viewModel = overseaViewModel)
                }
            }
        }
        return view
    }

    companion object {
        private const val BUNDLE_TYPE = "bundle_schedule_type"

        fun newInstance(type: ScheduleType) : ScheduleTaFragment {
            return ScheduleTaFragment().apply {
                arguments = bundleOf(
                        BUNDLE_TYPE to type
                )
            }
        }
    }
}
