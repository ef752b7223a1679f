/*
 * Builds an outlined drop-down arrow as a Compose ImageVector, 24 by 24 dp. The first read of
 * ArrowDropDownIcon builds the vector and stores it in the file-level cachedArrowDropDown. Every
 * later read returns that same instance.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.Dp

/**
 * This is filled on first access and then returned on every later call, shared by every
 * Icons.Outlined receiver.
 */
private var cachedArrowDropDown: ImageVector? = null

val Icons.Outlined.ArrowDropDownIcon: ImageVector
    get() {
        if (cachedArrowDropDown != null) {
            return cachedArrowDropDown!!
        }
        // The viewport matches the default size, so one viewport unit maps to one dp at the
        // default size.
        cachedArrowDropDown = ImageVector.Builder(
            name = "Outlined.ArrowDropDown",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).addPath(
            pathData = PathBuilder().apply {
                // Traces a down-pointing triangle: (7,10), then down-right to the tip at (12,15),
                // then up to (17,10), then straight back to x=7. It is drawn with a solid black
                // fill and no stroke.
                this.moveTo(7.0f, 10.0f)
                this.lineToRelative(5.0f, 5.0f)
                this.lineToRelative(5.0f, -5.0f)
                this.horizontalLineTo(7.0f)
                this.close()
            }.nodes,
            name = "",
            fill = SolidColor(Color.Companion.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = DefaultFillType
        ).build()
        // The field was assigned just above, so on this path the !! finds a value.
        return cachedArrowDropDown!!
    }
