/*
 * Draws a button that shows the given text between a search icon and a drop-down arrow, and passes
 * every tap to onClick. Its background and content colors come from the app's color resources. The
 * modifier applies to the button itself.
 */
package com.minerex.android.frontale.ui.fragment.schedule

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
import androidx.compose.ui.tooling.preview.Preview
import com.minerex.android.frontale.R

@Composable
fun MatchFilter(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.primary),
            contentColor = colorResource(R.color.text_color_main)
        )
    ) {
        // Centers the icons and text on one vertical line so that they sit level inside the
        // button.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks both icons as decorative, so accessibility services
            // read only the text.
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
            Text(text = text)
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMatchFilter() {
  // The empty lambda lets the preview render without any click behavior.
  MatchFilter(text = "絞り込みなし") {
  }
}
