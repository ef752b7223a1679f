/*
 * Renders a full-width elevated card showing the next match's time above a title line, and calls
 * the optional click callback when the card is tapped. MatchTitle picks the title layout from the
 * schedule's tags, and the preview builds a sample Schedule to render the card in the tooling.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.minerex.android.frontale.value.schedule.Schedule

@Composable
fun NextMatchCard(
    schedule: Schedule,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick?.invoke() },
        elevation = 8.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The time string is shown exactly as stored in the schedule, with no formatting
            // applied here.
            Text(text = "NEXT MATCH : ${schedule.time}")
            Spacer(modifier = Modifier.height(8.dp))
            MatchTitle(schedule = schedule)
        }
    }
}

@Composable
private fun MatchTitle(schedule: Schedule) {
    when {
        // With no tags only the opponent is shown; otherwise the home and away names come from the
        // schedule and are laid out side by side.
        schedule.tags().isEmpty() -> Text(text = "vs ${schedule.opponent}")
        else -> Row {
            // Both names take weight 1f, so they split the width left after " vs " evenly and the
            // separator stays centred between them.
            Text(text = schedule.homeTeamName(), modifier = Modifier.weight(1f))
            Text(text = " vs ")
            Text(text = schedule.awayTeamName(), modifier = Modifier.weight(1f))
        }
    }
}

@Preview
@Composable
private fun PreviewNextMatch() {
    NextMatchCard(createPreviewItem())
}

/**
 * Sample data used only by the preview.
 */
private fun createPreviewItem() = Schedule(
    id = "match_id_39748@schedule.example",
    time = "2021/04/11 14:03",
    day = "4/11",
    desc = "AFCチャンピオンズリーグ グループリーグ 第1節",
    isHome =  true,
    location = "等々力陸上競技場（長いテキスト長いテキスト）",
    team = "川崎",
    opponent = "U-24ニュージーランド代表",
    homeTag = "",
    awayTag = "",
    homeScore = "5",
    awayScore = "1",
    result = "win",
    interval = 2,
)
