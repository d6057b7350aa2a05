package app.files

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * The radio options sheet under the parameter names the profile screens use: [onOptionSelected]
 * gets the chosen text, its index and the sheet (which it may dismiss); [selectedPosition] is
 * checked at first (none when negative).
 */
fun Fragment.showRadioOptionsDialog(
    title: String? = null,
    options: List<String>,
    onOptionSelected: (String, Int, DialogInterface) -> Unit,
    selectedPosition: Int
) {
    showRadioOptionsDialog(
        title = title,
        options = options,
        onItemSelected = { dialog, option, index -> onOptionSelected(option, index, dialog) },
        checkedItem = selectedPosition
    )
}

/** The same sheet for the relation picker: [callback] gets the chosen text, its index and the sheet. */
fun Fragment.showRadioOptionsDialog(
    list: List<String>,
    callback: (String, Int, DialogInterface) -> Unit,
    selectedIndex: Int
) {
    showRadioOptionsDialog(null, list, callback, selectedIndex)
}
