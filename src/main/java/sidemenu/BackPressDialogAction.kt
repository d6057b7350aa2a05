package sidemenu

/**
 * OK on the "finish changing your MPIN" notice that back shows on the change-MPIN screen: the
 * dialog closes and the user stays on the screen.
 */
object BackPressDialogAction : () -> Unit {
    override fun invoke() {
    }
}
