/*
 * Renders the schedule tab in Compose: ScheduleScreen observes the view model's response and shows
 * a centered loading message until a value arrives, then passes it to ScheduleMainScreen. That
 * screen stacks a scrollable schedule list, a filter bar over its top and, when there are items, a
 * next-match card pinned to the bottom. Tapping the bar sets a remembered flag that opens the
 * filter dialog, while tapping the card scrolls the list to the next match.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.material.composethemeadapter.MdcTheme
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.schedule.filter.ShowFilterDialog
import com.minerex.android.frontale.value.schedule.Schedule
import com.minerex.android.frontale.value.schedule.ScheduleResponse

import kotlinx.coroutines.launch

@Composable
fun ScheduleScreen(viewModel: ScheduleViewModel) {
    // observeAsState yields null until the LiveData emits, which is what selects the loading
    // branch.
    val response by viewModel.response.observeAsState()
    MdcTheme {
        if (response == null) {
            LoadingMessage()
        } else {
            ScheduleMainScreen(response)
        }
    }
}

@Composable
fun LoadingMessage() {
    Box(modifier = Modifier.background(colorResource(R.color.background)),
        contentAlignment = Alignment.Center,) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(id = R.string.schedule_initializing))
            Spacer(Modifier.height(8.dp))
            CircularProgressIndicator(color = colorResource(R.color.primary))
        }
    }
}

@Composable
private fun ScheduleMainScreen(response: ScheduleResponse?) {
    // Returns without drawing when there is no response, so the code below can treat it as
    // non-null.
    if (response == null) return
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions; it alone decides whether the filter dialog is shown.
    var openDialog by remember { mutableStateOf(false) }

    Box(modifier = Modifier.background(Color.White)) {

        ScheduleList(
            response = response,
            contentPadding = PaddingValues(top = 52.dp, bottom = 200.dp),
            listState = lazyListState
        )
        MatchFilter(
            text = "絞り込み",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            onClick = { openDialog = true }
        )
        // The isNotEmpty guard matters because indexing an empty items list with nextMatchIndex
        // would throw.
        if (response.items.isNotEmpty()) NextMatchCard(schedule = response.items[response.nextMatchIndex()],
            modifier = Modifier.padding(16.dp).align(Alignment.BottomCenter),
            onClick = {
                coroutineScope.launch {
                    lazyListState.scrollToItem(response.nextMatchIndex()) 
                }
            }
        )
    }
    if (openDialog) {
        // Dismissing resets the flag, which removes the dialog on the next recomposition.
        ShowFilterDialog(onDismiss = {
            openDialog = false
        })
    }
}

@Composable
private fun PreviewScheduleScreen() {
    ScheduleMainScreen(ScheduleResponse(
        items = listOf(Schedule.createDummyItem(), Schedule.createDummyItem(), Schedule.createDummyItem()),
        ""
    ))
}

@Composable
private fun PreviewLoading() {
    LoadingMessage()
}
