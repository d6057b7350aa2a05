/*
 * Supplies the filter screen's view model, passing both repositories to BaseViewModel without
 * adding behavior.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix

import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class SchemeFiltersViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository)
