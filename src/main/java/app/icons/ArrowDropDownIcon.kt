/*
 * Builds the filled drop-down arrow vector on first read and caches it in a file-private variable,
 * so later reads return the same instance.
 */
@file:JvmName("ArrowDropDownIcon")

package app.icons

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons

private var _ArrowDropDown: ImageVector? = null

public val Icons.Filled.ArrowDropDown: ImageVector
    get() {
        if (_ArrowDropDown != null) {
            return _ArrowDropDown!!
        }
        _ArrowDropDown = materialIcon(name = "Filled.ArrowDropDown") {
            materialPath {
                // A downward triangle: from (7,10) down-right to (12,15), up-right to (17,10),
                // then closed back to the start.
                moveTo(7.0f, 10.0f)
                lineToRelative(5.0f, 5.0f)
                lineToRelative(5.0f, -5.0f)
                close()
            }
        }
        return _ArrowDropDown!!
    }
