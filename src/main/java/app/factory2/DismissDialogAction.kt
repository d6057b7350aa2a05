/*
 * Dismisses the given dialog when invoked, for use as its close-click callback.
 */
package app.factory2

class DismissDialogAction(private val dialog: PublicInfoPopupDialog) : () -> Unit {
    override operator fun invoke() {
        dialog.dismiss()
    }
}
