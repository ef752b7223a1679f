/*
 * Holds three fixed composable lambdas behind getters: an empty one, one that shows the filter
 * dialog title string, and one that renders ScheduleTagDialogContainer. Each is created once and
 * the same one is returned on every call.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea.filter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.minerex.android.frontale.R

@Suppress("ClassName")
internal object ComposableSingletonsScheduleTagDialogKt {
  private var lambda_1: @Composable () -> Unit = {
     }
  public fun getLambda_1(): @Composable () -> Unit = lambda_1

  private var lambda_2: @Composable () -> Unit = {
     Text(text = stringResource(R.string.filter_dialog_title))
     }
  public fun getLambda_2(): @Composable () -> Unit = lambda_2

  private var lambda_3: @Composable () -> Unit = {
     ScheduleTagDialogContainer()
     }
  public fun getLambda_3(): @Composable () -> Unit = lambda_3

}
