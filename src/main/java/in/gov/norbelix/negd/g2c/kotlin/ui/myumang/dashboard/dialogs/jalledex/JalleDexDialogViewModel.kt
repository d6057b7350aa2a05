/*
 * A view model with no members of its own; it only passes both repositories to BaseViewModel.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.dialogs.jalledex

import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class JalleDexDialogViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository) {

}
