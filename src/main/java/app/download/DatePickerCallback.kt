/*
 * Adapts a Kotlin lambda to the Material date picker's positive-button listener; both branches
 * pass the selection through unchanged, so kind has no effect.
 */
package app.download

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DatePickerCallback(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(selection)
            }
            else -> {
                callback.invoke(selection)
            }
        }
    }
}
