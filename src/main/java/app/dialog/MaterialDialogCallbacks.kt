/*
 * Runs each stored dialog callback, in list order, against one dialog.
 */
@file:JvmName("MaterialDialogCallbacks")

package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(
    dialog: MaterialDialog
) {
    forEach { it.invoke(dialog) }
}
