/*
 * View model for the store screens that adds nothing to BaseViewModel and only passes both
 * repositories through.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.repository.ApiRepository
import repository.StorageRepository

class GovinStoreViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository,
) : BaseViewModel(storageRepository, apiRepository)
