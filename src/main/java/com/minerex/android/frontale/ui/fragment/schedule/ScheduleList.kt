/*
 * Renders a scrollable list of schedule entries from a ScheduleResponse, drawing each entry with
 * ScheduleCell and a thin divider beneath it. A cell stacks a header row (day, optional location,
 * interval badge), a description, a result label, and a bottom row with the home team, then the
 * score or kick-off time, then the away team. Each small private composable decides for itself
 * whether to draw anything and returns early when its data is absent, so cells shrink when fields
 * are missing. The caller owns the LazyListState, and the initial scroll runs once for each state
 * object.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.schedule.MatchResult
import com.minerex.android.frontale.value.schedule.Schedule
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import com.minerex.android.frontale.value.schedule.ScheduleTag

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.max

@Composable
fun ScheduleList(
    response: ScheduleResponse,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    listState: LazyListState,
) {
    // Keyed on listState, so the scroll runs again only when a different state object is passed,
    // not when the response changes. For example, nextMatchIndex 5 scrolls to item 4, and
    // nextMatchIndex 0 gives max(-1, 0) = 0, so the index never goes negative.
    LaunchedEffect(listState) {
        // Start the list one item before the next match
        listState.scrollToItem(max(response.nextMatchIndex() - 1, 0))
    }
    LazyColumn(
        modifier = modifier.background(colorResource(R.color.background)),
        state = listState,
        contentPadding = contentPadding,
    ) {
        items(items = response.items, key = null) { schedule ->
            ScheduleCell(schedule = schedule)
            Divider(
                color = colorResource(id = R.color.gray),
                thickness = 0.5.dp,
            )
        }
    }
}

@Composable
fun ScheduleCell(
    schedule: Schedule,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp),
    ) {
        // An empty location leaves the header as the day alone. Otherwise the location is appended
        // after " @", so location "X" becomes "<day> @X".
        val location = if (schedule.location.isEmpty()) {
            ""
        } else {
            " @${schedule.location}"
        }
        // The same full-width modifier is shared by the header row and the team row.
        val cellModifier = Modifier.fillMaxWidth()
        Row(
            modifier = cellModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the day text take all leftover width, which keeps the interval badge
            // at its natural size against the right edge.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                text = "${schedule.day}${location}",
                color = colorResource(id = R.color.text_color_gray),
                fontSize = 14.sp,
            )
            IntervalText(
                schedule
            )
        }
        Text(
            modifier = Modifier.padding(vertical = 4.dp),
            text = schedule.desc,
            fontSize = 12.sp,
        )
        MatchResultText(schedule)
        Row(
            modifier = cellModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both team names get weight 1f, so they split the remaining width equally and the
            // score or time stays centred between them.
            TeamName(
                schedule.homeTeamName(),
                schedule.findHomeTag(),
                Modifier.weight(1f)
            )
            // Only homeScore is checked here. A non-empty value shows the score, and otherwise the
            // kick-off time is shown, which can itself draw nothing.
            if (schedule.homeScore.isNotEmpty()) {
                ScoreText(
                    schedule
                )
            } else {
                KickOffTime(
                    schedule
                )
            }
            TeamName(
                schedule.awayTeamName(),
                schedule.findAwayTag(),
                Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun MatchResultText(schedule: Schedule) {
    // The when is used as an expression without an else, so it must cover every MatchResult.
    // BEFORE maps to null, and the elvis return then skips the whole row.
    val color = when (schedule.matchResult()) {
        MatchResult.WIN -> Color.Blue
        MatchResult.LOSE -> Color.Red
        MatchResult.DRAW -> colorResource(id = R.color.gray)
        MatchResult.BEFORE -> null
    } ?: return
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = schedule.matchResult().text,
            color = color,
            fontSize = 16.sp,
        )
    }
}

@Composable
private fun KickOffTime(
    schedule: Schedule,
) {
    // A null dateTime leaves the centre of the team row empty. "HH:mm" is 24-hour time, so an
    // evening kick-off prints like 19:03, in the device's default time zone.
    val kickOffTime = schedule.dateTime() ?: return
    val kickOffTimeText = SimpleDateFormat("HH:mm", Locale.JAPAN).format(kickOffTime)
    Text(
        modifier = Modifier.padding(horizontal = 8.dp),
        text = kickOffTimeText,
        fontSize = 20.sp,
    )
}

@Composable
private fun IntervalText(
    schedule: Schedule,
) {
    // The badge appears only for intervals of 7 or less, other than -1. For example, 3 shows a
    // badge and 8 hides it.
    if (schedule.interval == -1 || schedule.interval > 7) {
        return
    }
    // The border comes before the padding in the chain, so the rounded outline surrounds the
    // padded text rather than sitting tight against it.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.gray),
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        Text(
            text = "中${schedule.interval}日",
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun ScoreText(
    schedule: Schedule,
) {
    // The two scores are bold at 24sp, with a smaller 20sp separator between them.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = schedule.homeScore,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = " - ",
            fontSize = 20.sp,
        )
        Text(
            text = schedule.awayScore,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun TeamName(
    name: String,
    tag: ScheduleTag?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this Column, so the weight set in the parent Row sizes the
    // whole name-and-tag block.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = name,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
        ScheduleTagLabel(
            modifier = Modifier.padding(top = 4.dp),
            tag = tag,
        )
    }
}

@Composable
private fun ScheduleTagLabel(
    modifier: Modifier = Modifier,
    tag: ScheduleTag? = ScheduleTag.ITAKURA,
) {
    // A null tag draws nothing, and that also drops the 4dp top padding the label would otherwise
    // add.
    if (tag == null) {
        return
    }
    // The resolved string resource is wrapped in square brackets.
    Text(
        text = "[${stringResource(id = tag.stringRes)}]",
        modifier = modifier,
        fontSize = 12.sp,
    )
}

/**
 * A fixed 400dp width previews a cell built from Schedule.createDummyItem().
 */
@Preview(
    showBackground = true,
    widthDp = 400,
)
@Composable
private fun PreviewScheduleCell() {
    ScheduleCell(schedule = Schedule.createDummyItem())
}

@Preview
@Composable
private fun PreviewTeamName() {
    TeamName(
        name = "サンジロワーズ",
        tag = ScheduleTag.MITOMA,
    )
}
