package app.torvolin.handlers

import android.app.Dialog
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class GlobalSearchDialogCallback(
    private val fragment: TorvoLinFragment
) : (String, Dialog) -> Unit {
    override operator fun invoke(query: String, dialog: Dialog) {
        val globalSearchText: String = query
        val alertDialog: Dialog = dialog
        // Closed first so the dialog is not left showing once the search screen starts.
        alertDialog.dismiss()
        val i = Intent(fragment.requireActivity(), TorvolinGlobalSearchActivity::class.java)
        // The query is passed as given, even when empty.
        i.putExtra("global_search_text", globalSearchText)
        fragment.startNewActivity(i, true)
    }
}
