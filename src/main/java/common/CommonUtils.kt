package common

/**
 * Small text helpers of the profile screens.
 */
object CommonUtils {

    /** The text, or "" for none. */
    @JvmStatic
    fun checkIfEmpty(text: String?): String = text ?: ""
}
