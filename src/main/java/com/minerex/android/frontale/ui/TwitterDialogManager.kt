/*
 * Tracks the dialogs an activity shows so they can be hidden while a URL opens in a custom tab,
 * shown again afterwards, or all dismissed together. onShowDialog registers each dialog and sets
 * this manager as its dismiss listener, so dismissed dialogs leave dialogs. showWebView hides them
 * into storedDialogs, and restoreDialogs shows them again.
 */
package com.minerex.android.frontale.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import com.minerex.android.frontale.util.ext.openInCustomTab

class TwitterDialogManager : DialogInterface.OnDismissListener {
    private val dialogs: MutableSet<Dialog> = mutableSetOf()
    private val storedDialogs: MutableSet<Dialog> = mutableSetOf()

    /**
     * WebViewを表示する前に、表示中のDialogをすべて隠して復元用に保持する。
     */
    private fun hideDialogs() {
        dialogs.forEach {
            it.hide()
            storedDialogs.add(it)
        }
    }

    fun dismissDialogs() {
        dialogs.forEach {
            it.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogs.remove(dialog)
    }

    fun onShowDialog(dialog: Dialog) {
        dialog.setOnDismissListener(this)
        dialogs.add(dialog)
    }

    fun restoreDialogs() {
        storedDialogs.forEach {
            it.show()
            dialogs.add(it)
        }
        // Clearing the store means a second restore shows nothing again.
        storedDialogs.clear()
    }

    fun showWebView(url: String, activity: Activity) {
        hideDialogs()
        activity.openInCustomTab(url)
    }
}
