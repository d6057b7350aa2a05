/*
 * Shows a date picker for the sub-profile screen, resets the fragment's calendar to the current
 * moment and routes the chosen date back to onDatePicked.
 */
package app.sidemenu.callbacks

import app.customviews.DatePickListener
import app.customviews.DatePickerDialogFragment
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment
import java.util.Calendar

// Opens the date picker for the date field, prefilled with the field's current text.
class DatePickerAction(
    private val fragment: EditAndViewSubProfileFragment,
) : () -> Unit {
    override fun invoke() {
        try {
            val currentDate: Calendar = Calendar.getInstance()
            fragment.calendar = Calendar.getInstance()
            // The picker starts from the date field's displayed text, and its listener drops the
            // second argument and passes on only the date.
            val datePicker = DatePickerDialogFragment.newInstance(
                fragment.viewDataBinding.dobField.valueView.text.toString(),
                DatePickListener { date, _ -> fragment.onDatePicked(date) }
            )
            // Both calendars come from getInstance, so fragment.calendar ends up holding the
            // moment of the click.
            fragment.calendar?.time = currentDate.time
            datePicker.show(
                fragment.childFragmentManager,
                "datePicker"
            )
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the click does nothing instead of crashing.
            ExceptionUtils.printException(e)
        }
    }
}
