/*
 * Holds three composable lambdas in mutable fields: one that draws nothing, one that shows the
 * filter dialog title string, and one that renders FilterDialogContainer.
 */
package com.minerex.android.frontale.ui.fragment.schedule.filter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.minerex.android.frontale.R

object ComposableSingletonsFilterDialogKt {
    internal var lambda_1: @Composable () -> Unit = {}

    internal var lambda_2: @Composable () -> Unit = {
        Text(stringResource(R.string.filter_dialog_title))
    }

    internal var lambda_3: @Composable () -> Unit = {
        FilterDialogContainer()
    }
}
