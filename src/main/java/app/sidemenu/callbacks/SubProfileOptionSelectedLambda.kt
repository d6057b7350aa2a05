/*
 * Writes a picked dialog option into the sub-profile country field, then refreshes the submit
 * button; the index and dialog arguments are unused.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

internal class SubProfileOptionSelectedLambda(
    private val fragment: EditAndViewSubProfileFragment
) : Function3<String, Int, DialogInterface, Unit> {
    override fun invoke(option: String, which: Int, dialog: DialogInterface) {
        fragment.getViewDataBinding().countryField.valueView.text = option
        fragment.updateSubmitButton()
    }
}
