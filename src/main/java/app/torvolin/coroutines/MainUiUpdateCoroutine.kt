package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Handles updating the main UI by delegating to the shared update method in the ViewModel.
 */
class MainUiUpdateCoroutine(
    private val viewModel: TorvoLinViewModel,
    private val mainUI: MainUI<*>
) {
    /**
     * Updates the main UI list with the given item and emits the update.
     */
    suspend fun invoke() {
        // Each call pushes the same mainUI given at construction, through the shared list update
        // and emit.
        viewModel.updateMainUIListAndEmitUpdate(mainUI)
    }
}
