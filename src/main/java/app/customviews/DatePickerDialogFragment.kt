package app.customviews

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picker for a date of birth: it opens on the date already entered ("dd-MM-yyyy", today
 * when none), allows no future date, and gives the picked date to the listener as "dd-MM-yyyy"
 * and as "dd MMM yyyy".
 */
class DatePickerDialogFragment : DialogFragment() {

    private var listener: DatePickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) {
            listener = parentFragment as? DatePickListener ?: activity as? DatePickListener
        }
        val calendar = Calendar.getInstance()
        val current = arguments?.getString(ARG_DATE).orEmpty()
        try {
            if (current.isNotBlank()) {
                SimpleDateFormat(DATE_FORMAT, Locale.US).parse(current.trim())?.let { calendar.time = it }
            }
        } catch (e: Exception) {
            // An unreadable date opens the picker on today.
        }
        val dialog = DatePickerDialog(
            requireActivity(),
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                picked.set(year, month, day)
                listener?.onDatePick(
                    SimpleDateFormat(DATE_FORMAT, Locale.US).format(picked.time),
                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(picked.time)
                )
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.maxDate = System.currentTimeMillis()
        return dialog
    }

    companion object {
        private const val ARG_DATE = "date"
        private const val DATE_FORMAT = "dd-MM-yyyy"

        @JvmStatic
        fun newInstance(date: String?, listener: DatePickListener): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            fragment.arguments = Bundle().apply { putString(ARG_DATE, date) }
            fragment.listener = listener
            return fragment
        }
    }
}
