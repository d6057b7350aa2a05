package app.helpers

import android.content.DialogInterface

// --- Trivial no-op dialog button callback. ---

class NoOpDialogAction: (DialogInterface) -> Unit {
    companion object {
        /**
         * The action holds no state, so this one shared instance can serve every dialog.
         */
        val instance = NoOpDialogAction();
    }
    override fun invoke(dialog: DialogInterface) {
        // Intentionally empty
    }
}
