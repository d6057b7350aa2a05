package profile.other

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * A tap on the eye icon at the end of a PAN or UAN field shows or hides its text; other touches
 * are left to the field.
 */
class PasswordToggleTouchListener(
    private val textField: EditText,
    private val visible: BooleanRef,
    private val fragment: ProfileOtherDetailsFragment,
    private val originalTypeface: Typeface?
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val endIcon = textField.compoundDrawablesRelative[2] ?: textField.compoundDrawables[2] ?: return false
        val iconStart = textField.width - textField.paddingEnd - endIcon.bounds.width()
        if (event.x < iconStart) return false
        visible.element = !visible.element
        ProfileOtherDetailsFragment.updatePasswordToggle(textField, visible, fragment, originalTypeface)
        return true
    }
}
