/*
 * Collects the important-update flow, storing each emitted list in the dashboard item of the
 * important-update view type, or the shared ImportantUpdateState instance, then calls
 * updateItemAndEmitUpdate.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun collectJalleDex(viewModel: MyUmangDashboardFragmentViewModel): Unit = viewModel.apiRepository.importantUpdateList.collect { updates ->
    (viewModel.mainUIList.firstOrNull { it.objectType == Constants.VIEW_TYPES.TYPE_IMPORTANT_UPDATE_VIEW }
        ?: ImportantUpdateState.instance).let { state ->
            viewModel.updateItemAndEmitUpdate(
                state.apply {
                    // A non-null list gets a default ImportantUpdate inserted at index 0, so the
                    // list must be an ArrayList for the cast to succeed.
                    if (updates != null) {
                        (updates as ArrayList<ImportantUpdate>).add(0, ImportantUpdate())
                    }
                    list = updates
                },
            ImportantUpdateState()
        )
    }
}
