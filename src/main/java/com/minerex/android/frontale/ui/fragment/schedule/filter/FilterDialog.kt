/*
 * Shows a dialog where the user picks a team filter and a home/away filter for the schedule.
 * ShowFilterDialog puts FilterDialogContainer in the dialog's title slot. The container reads and
 * writes team and homeAway directly on ScheduleViewModel, so a choice is applied the moment a menu
 * item is tapped. OK and Cancel both just call onDismiss, and each dropdown keeps its own
 * open/closed flag in remembered local state.
 */
package com.minerex.android.frontale.ui.fragment.schedule.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleViewModel

@Composable fun ShowFilterDialog(
	onDismiss: () -> Unit
) {
	// Both buttons and an outside tap all run the same onDismiss callback, so no button commits or
	// reverts the selections already written to the view model.
	AlertDialog(
		onDismissRequest = { onDismiss() },
		confirmButton = {
			Text(
				text = stringResource(R.string.ok),
				modifier = Modifier.clickable { onDismiss() },
				color = colorResource(R.color.primary),
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold
			)
		},
		dismissButton = {
			Text(
				text = stringResource(R.string.cancel),
				modifier = Modifier.clickable { onDismiss() },
				color = colorResource(R.color.primary),
				fontSize = 16.sp
			)
		},
		title = { FilterDialogContainer() }
	)
}

/**
 * The default viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the
 * dialog edits the same ScheduleViewModel as any screen sharing that owner.
 */
@Composable
internal fun FilterDialogContainer(
	viewModel: ScheduleViewModel = viewModel()
) {
	// The expanded flags live only in this composition, not in the view model, so both menus start
	// closed each time the container enters composition.
	var teamExpanded by remember { mutableStateOf(false) }
	var homeAwayExpanded by remember { mutableStateOf(false) }
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		DialogSubtitle(stringResource(R.string.filter_type_team))
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentSize(Alignment.Center),
			contentAlignment = Alignment.CenterStart
		) {
			// The button label is the string resource of the currently selected team; tapping it
			// only opens the menu below.
			DropDownButton(
				text = stringResource(viewModel.team.stringRes),
				onClick = { teamExpanded = true }
			)
			DropdownMenu(
				expanded = teamExpanded,
				onDismissRequest = { teamExpanded = false }
			) {
				// Adds one menu item per TeamFilter constant, in declaration order. Tapping an
				// item closes the menu and then assigns that constant to viewModel.team.
				TeamFilter.values().forEach { team ->
					DropdownMenuItem(
						onClick = {
							teamExpanded = false
							viewModel.team = team
						}
					) {
						// Only the item equal to viewModel.team is marked selected, so exactly one
						// entry is highlighted.
						DropDownItem(
							text = stringResource(team.stringRes),
							isSelected = team == viewModel.team
						)
					}
				}
			}
		}
		DialogSubtitle(stringResource(R.string.filter_type_home_away))
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentSize(Alignment.Center),
			contentAlignment = Alignment.CenterStart
		) {
			DropDownButton(
				text = stringResource(viewModel.homeAway.stringRes),
				onClick = { homeAwayExpanded = true }
			)
			DropdownMenu(
				expanded = homeAwayExpanded,
				onDismissRequest = { homeAwayExpanded = false }
			) {
				// Follows the same pattern as the team menu, using HomeAwayFilter constants and
				// viewModel.homeAway.
				HomeAwayFilter.values().forEach { homeAwayFilter ->
					DropdownMenuItem(
						onClick = {
							homeAwayExpanded = false
							viewModel.homeAway = homeAwayFilter
						}
					) {
						DropDownItem(
							text = stringResource(homeAwayFilter.stringRes),
							isSelected = viewModel.homeAway == homeAwayFilter
						)
					}
				}
			}
		}
	}
}

/**
 * A selected entry is drawn in primary_dark, and any other entry uses the default text colour.
 */
@Composable private fun DropDownItem(
	text: String,
	isSelected: Boolean
) {
	if (isSelected) {
		Text(
			text = text,
			color = colorResource(R.color.primary_dark)
		)
	} else {
		Text(text = text)
	}
}

/**
 * The caller's modifier comes first, with clickable applied before padding, so the whole padded
 * row, including its 16dp and 8dp margins, responds to taps.
 */
@Composable private fun DropDownButton(
	text: String,
	modifier: Modifier = Modifier,
	onClick: () -> Unit
) {
	Row(
		modifier = modifier
			.clickable(onClick = { onClick() })
			.padding(horizontal = 16.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = text,
			fontSize = 16.sp
		)
		Icon(
			imageVector = Icons.Filled.ArrowDropDown,
			contentDescription = ""
		)
	}
}

/**
 * Each section heading gets 24dp above and 16dp below, which separates the two dropdown groups.
 */
@Composable private fun DialogSubtitle(
	subtitle: String
) {
	Text(
		text = subtitle,
		modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
		color = colorResource(R.color.text_color_gray),
		fontSize = 14.sp
	)
}

/**
 * These previews render single pieces outside the AlertDialog wrapper.
 */
@Preview
@Composable private fun PreviewDropDownItem() {
	Text(text = "ドロップダウンアイテム")
}

@Preview
@Composable private fun PreviewDropDownButton() {
	DropDownButton("ドロップダウン") {}
}

@Preview
@Composable private fun PreviewFilterDialog() {
	FilterDialogContainer()
}
