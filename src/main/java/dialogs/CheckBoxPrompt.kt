/*
 * Extension functions that show and set up the checkbox in the dialog's buttons layout and read it
 * back. checkBoxPrompt first checks text and res with MDUtil.assertOneSet. If the layout or
 * checkbox is null, it configures nothing. getCheckBoxPrompt returns the same view, or throws
 * IllegalStateException when there is none.
 */
package dialogs

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

fun MaterialDialog.checkBoxPrompt(
  res: Int = 0,
  text: String? = null,
  isCheckedDefault: Boolean = false,
  callback: ((Boolean) -> Unit)?
): MaterialDialog = this.apply {
  MDUtil.assertOneSet("checkBoxPrompt", text, res)

  view.buttonsLayout?.checkBoxPrompt?.run {
    visibility = View.VISIBLE
    // A non-null text wins, and res is resolved only when text is null.
    this.text = text ?: MDUtil.resolveString(this@apply, res)
    isChecked = isCheckedDefault

    // Every later check change, including a user tap, is passed to callback, which may be null.
    setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
      override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        callback?.invoke(isChecked)
      }
    })

    with(MDUtil) { maybeSetTextColor(this@apply.windowContext, R.attr.md_color_content) }
    bodyFont?.run { typeface = this }

    val colors = MDUtil.resolveColors(this@apply.windowContext,
      intArrayOf(
        R.attr.md_color_widget,
        R.attr.md_color_widget_unchecked
      )
    )
    // The indexes follow the attribute array order: the widget color first, then the unchecked
    // color.
    val primaryColor = colors[0]
    val unchecked = colors[1]
    CompoundButtonCompat.setButtonTintList(this, MDUtil.createColorSelector(this@apply.windowContext, unchecked, primaryColor))
  }
}

fun MaterialDialog.getCheckBoxPrompt(): CheckBox = view.buttonsLayout?.checkBoxPrompt
  ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
