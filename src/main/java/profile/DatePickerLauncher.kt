/*
 * Opens a date picker dialog that starts from the date currently shown in the date-of-birth field,
 * and forwards the picked date to the fragment's onDatePicked.
 */
package profile

import app.customviews.DatePickListener
import app.customviews.DatePickerDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment
import java.util.Calendar

class DatePickerLauncher(private val fragment: ProfileGeneralFragment) : () -> Unit {
    override fun invoke() {
        try {
            val previousCalendar = Calendar.getInstance()
            fragment.calendar = Calendar.getInstance()
            // The field's text is the dialog's starting value, and the listener's second argument
            // is ignored.
            val datePickerFragment =
                DatePickerDialogFragment.newInstance(fragment.viewDataBinding.dobLayout.valueText.text.toString(),
                    DatePickListener { date, _ -> fragment.onDatePicked(date) }
                )
            fragment.calendar?.time = previousCalendar.time
            // The dialog is shown through the child fragment manager under the tag "datePicker",
            // so it is tied to the profile fragment rather than the activity.
            datePickerFragment.show(
                fragment.childFragmentManager,
                "datePicker"
            )
        } catch (ex: Exception) {
        }
    }

}
