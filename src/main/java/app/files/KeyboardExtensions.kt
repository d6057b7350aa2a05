package app.files

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Focuses this view and brings up the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Brings up the soft keyboard for the focused view of this fragment, if it has one. */
fun Fragment.showKeyboard() {
    (view?.findFocus() ?: view)?.showKeyboard()
}
