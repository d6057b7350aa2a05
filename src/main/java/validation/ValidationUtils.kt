package validation

import java.util.Locale

/**
 * Checks of what the user types into the profile forms, before anything is sent.
 */
object ValidationUtils {

    private val NAME = Regex("^[\\p{L}\\p{M}][\\p{L}\\p{M} .']*$")
    private val PAN = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
    private val UAN = Regex("^[0-9]{12}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** Letters (of any script), spaces, dots and apostrophes, starting with a letter; at least two. */
    @JvmStatic
    fun isNameValid(name: String?): Boolean {
        val value = name?.trim() ?: return false
        return value.length >= 2 && NAME.matches(value)
    }

    /** A PAN: five letters, four digits and a letter, e.g. ABCDE1234F. */
    @JvmStatic
    fun isPanValid(pan: String?): Boolean = PAN.matches(pan?.trim()?.uppercase(Locale.ROOT) ?: "")

    /** A UAN: twelve digits. */
    @JvmStatic
    fun isUanValid(uan: String?): Boolean = UAN.matches(uan?.trim() ?: "")

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = EMAIL.matches(email?.trim() ?: "")
}
