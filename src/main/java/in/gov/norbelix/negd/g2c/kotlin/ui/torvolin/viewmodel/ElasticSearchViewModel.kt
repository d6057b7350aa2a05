/*
 * Adds nothing of its own to BaseViewModel; it only forwards the injected storage and service
 * repositories so the screen can get a Hilt view model.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel

import app.repository.ServiceMarker
import app.repository.StorageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ElasticSearchViewModel @Inject constructor(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository)
