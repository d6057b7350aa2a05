package app.sidemenu.callbacks

import app.customviews.DatePickListener
import app.customviews.DatePickerDialogFragment
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Opens the date picker for the new member's date of birth; the picked date ("dd-MM-yyyy") is
 * shown, kept for the request, and the form is checked again.
 */
class SubProfileDatePickerLambda(private val fragment: AddSubProfileFragment) : () -> Unit, DatePickListener {
    override fun invoke() {
        try {
            val picker = DatePickerDialogFragment.newInstance(fragment.dateOfBirth, this)
            picker.show(fragment.childFragmentManager, "datePicker")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun onDatePick(date: String, displayDate: String) {
        val calendar = Calendar.getInstance()
        SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date)?.let { calendar.time = it }
        fragment.calendar = calendar
        fragment.dateOfBirth = date
        fragment.viewDataBinding.dobField.valueText.text = date
        fragment.updateSubmitButtonState()
        fragment.hideKeyboard()
    }
}
