/*
 * Dismisses the held alert dialog on any throwable and ignores its details.
 */
package app.files

import androidx.appcompat.app.AlertDialog as i_2

class DismissOnErrorLambda(private val alertDialog: i_2) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = alertDialog.dismiss()
}
