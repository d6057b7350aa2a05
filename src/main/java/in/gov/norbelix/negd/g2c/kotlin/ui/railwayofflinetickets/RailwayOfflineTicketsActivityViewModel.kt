package `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets

import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Holds no state of its own; both repositories are only handed to BaseViewModel.
 */
class RailwayOfflineTicketsActivityViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
): BaseViewModel(storageRepository, apiRepository) {


}
