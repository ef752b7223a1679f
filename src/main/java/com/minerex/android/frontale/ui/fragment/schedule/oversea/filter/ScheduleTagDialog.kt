/*
 * Shows a dialog of checkboxes, one per ScheduleTag, for choosing which tags are in the view
 * model's current selection. ShowScheduleTagDialog hosts ScheduleTagDialogContainer, which fills a
 * local state map from model.currentTags() and draws a ScheduleCheckBox row for each entry. Each
 * toggle writes the new value into that map and passes the change to the model through add or
 * remove.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.minerex.android.frontale.ui.fragment.schedule.oversea.OverseaScheduleViewModel
import com.minerex.android.frontale.value.schedule.ScheduleTag

@Composable
internal fun ScheduleTagDialogContainer(
    model: OverseaScheduleViewModel = viewModel(),
) {
    // The map is built once and kept by remember, so later changes to the model's tags made
    // elsewhere do not reach these checkboxes. Because it is a state map, writing a key recomposes
    // the matching row.
    val tags = remember {
        mutableStateMapOf<ScheduleTag, Boolean>().apply {
            putAll(ScheduleTag.values().map { it to model.currentTags().contains(it) }.toMap())
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        for (key in tags.keys) {
            ScheduleCheckBox(
                tag = key,
                checked = tags[key] ?: true
            ) {
                // The local map is written first so the checkbox redraws, and the model gets the
                // same change so both stay in step.
                tags[key] = it
                if (it) {
                    model.add(key)
                } else {
                    model.remove(key)
                }
            }
        }

    }
}

/**
 * @param onDismiss Callback for a dismiss request of the dialog
 */
@Composable
fun ShowScheduleTagDialog(onDismiss: () -> Unit) {
    // With no buttons, the dialog can only be left by a dismiss request, which is passed on to
    // onDismiss; the caller decides whether to hide it.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {},
        title = {},
        text = { ScheduleTagDialogContainer() }
    )
}

@Composable
private fun ScheduleCheckBox(
    modifier: Modifier = Modifier,
    tag: ScheduleTag,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCheckedChange?.invoke(!checked) }
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
        Text(
            text = stringResource(tag.stringRes),
            fontSize = 20.sp,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewScheduleTagDialog() {
    ScheduleTagDialogContainer()
}

@Preview(showBackground = true)
@Composable
private fun PreviewCheckBox() {
    ScheduleCheckBox(tag = ScheduleTag.ITAKURA, checked = true) {
        
    }
}
