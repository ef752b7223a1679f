/*
 * Draws the overseas schedule screen from the view model's response LiveData. A loading message
 * shows until the first value arrives. After that, the schedule list is drawn with a filter button
 * over its top and a next-match card over its bottom. Tapping the card scrolls the list to the
 * next match. Tapping the filter button sets a remembered flag that opens the tag dialog, and
 * dismissing the dialog clears that flag.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.android.material.composethemeadapter.MdcTheme
import com.minerex.android.frontale.ui.fragment.schedule.LoadingMessage
import com.minerex.android.frontale.ui.fragment.schedule.NextMatchCard
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleList
import com.minerex.android.frontale.ui.fragment.schedule.oversea.filter.ScheduleTagButton
import com.minerex.android.frontale.ui.fragment.schedule.oversea.filter.ShowScheduleTagDialog
import com.minerex.android.frontale.value.schedule.ScheduleResponse

import kotlinx.coroutines.launch

@Composable
fun OverseaScheduleScreen(viewModel: OverseaScheduleViewModel) {
    // Holds null until the LiveData emits, and recomposes the screen on each new value.
    val responseState = viewModel.response.observeAsState()

    MdcTheme {
        // A null value means nothing has arrived yet, so the loading message is shown.
        when (responseState.value) {
            null -> LoadingMessage()
            else -> OverseaScheduleMainScreen(response = responseState.value)
        }
    }
}

@Composable
private fun OverseaScheduleMainScreen(response: ScheduleResponse?) {
    // The parameter is nullable, so this check draws nothing on null and lets later lines use the
    // response as non-null.
    if (response == null) return

    val listLazyScrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions; the dialog stays open while this is true.
    val openDialog = remember { mutableStateOf(false) }

    // Box draws later children above earlier ones, so the button and the card are layered over the
    // list.
    Box(modifier = Modifier
        .background(color = Color.White)) {
        ScheduleList(response = response,
            listState = listLazyScrollState,
            contentPadding = PaddingValues(bottom = 200.dp, top = 52.dp))

        ScheduleTagButton(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 8.dp),
            text = "絞り込み",
            onClick = { openDialog.value = true })

        // The isNotEmpty guard means an empty item list never reaches the indexing call.
        if (response.items.isNotEmpty()) NextMatchCard(schedule = response.items[response.nextMatchIndex()],
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            onClick = {
                coroutineScope.launch {
                    // scrollToItem suspends, so it runs in a coroutine from the composition-bound
                    // scope.
                    listLazyScrollState.scrollToItem(index = response.nextMatchIndex())
                }
            })
    }

    // The dialog is composed only while the flag is set.
    if (openDialog.value) {
        ShowScheduleTagDialog(onDismiss = { openDialog.value = false })
    }
}
