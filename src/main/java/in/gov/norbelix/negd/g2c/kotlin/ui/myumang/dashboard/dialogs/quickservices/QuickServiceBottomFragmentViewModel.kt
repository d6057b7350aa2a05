/*
 * A view model for the quick service bottom sheet that adds nothing to BaseViewModel beyond
 * passing it both repositories.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.dialogs.quickservices

import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class QuickServiceBottomFragmentViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository)
