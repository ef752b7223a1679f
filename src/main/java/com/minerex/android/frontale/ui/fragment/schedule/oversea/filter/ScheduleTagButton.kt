/*
 * Draws a tag-filter button: a Material Button with the app's primary background and main text
 * color. Its content is a centered row of a search icon, the given text and a drop-down arrow, and
 * clicks go straight to onClick.
 */
package com.minerex.android.frontale.ui.fragment.schedule.oversea.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.minerex.android.frontale.R

@Composable
fun ScheduleTagButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick : () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.primary),
            contentColor = colorResource(R.color.text_color_main)
        )
    ) {

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            
            // Both icons pass a null contentDescription, so accessibility services announce only
            // the text label.
            Icon(imageVector = Icons.Filled.Search, contentDescription = null)

            Text(text = text)

            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)

        }

    }
}
