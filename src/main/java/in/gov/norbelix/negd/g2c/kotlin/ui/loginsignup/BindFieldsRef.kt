/*
 * Adapts a callback taking a text field and its icon into the fragment's visibility toggle for
 * that pair.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.widget.EditText
import android.widget.ImageView

class BindFieldsRef(
    private val fragment: LoginFragment,
) : (EditText, ImageView) -> Unit {
    override operator fun invoke(
        editText: EditText,
        imageView: ImageView,
    ) = fragment.invokeVisibilityToggleAction(editText, imageView)
}
