/*
 * Wraps an index callback so the alert dialog is dismissed right after the selection has been
 * handled.
 */
package app.sidemenu.callbacks

class DialogSelectionHandler(
    private val onSelected: (Int) -> Unit,
    private val dialog: androidx.appcompat.app.AlertDialog
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onSelected(index)
        dialog.dismiss()
    }
}
