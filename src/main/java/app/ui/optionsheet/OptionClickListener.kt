package app.ui.optionsheet

import android.view.View

/**
 * The buttons of an [OptionsBottomSheet]: 0 closes the sheet, 1 is "login" on the login sheet,
 * 2 cancels and 3 confirms the logout sheet. A choice reaches the sheet's listener after the sheet
 * is dismissed; closing the login sheet without logging in reaches it as onBottomClose.
 */
class OptionClickListener(private val sheet: OptionsBottomSheet, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            1, 3 -> {
                // A choice is not a close, so onDismiss must not report one.
                sheet.loginFlow = false
                sheet.dismiss()
                sheet.listener?.onBottomItemSelected(sheet.type.ifEmpty { if (code == 1) "Login" else "LogOut" }, 0f, "")
            }
            else -> sheet.dismiss()
        }
    }
}
