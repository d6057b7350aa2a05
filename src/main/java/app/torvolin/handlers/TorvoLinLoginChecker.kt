package app.torvolin.handlers

import app.files.showLoginDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class TorvoLinLoginChecker(
    private val fragment: TorvoLinFragment
) {

    suspend fun checkLogin() {
        // The TorvoLin flow starts only when the suspending dialog returns true.
        if (fragment.requireActivity().showLoginDialog()) {
            fragment.startTorvoLinFlow()
        }
    }
}
