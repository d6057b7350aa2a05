package sidemenu

/**
 * OK on the notice that the language could not be changed: the dialog closes and the user stays on
 * the language screen with the old language.
 */
object InitFailureDialogAction : () -> Unit {
    override fun invoke() {
    }
}
