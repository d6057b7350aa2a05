package app.files

import android.util.Patterns

/** Checks on text the user types in forms. */
object ValidationUtils {

    /** True for a well-formed email address such as "a@b.in". */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
