/*
 * Adds no members to BaseViewModel and only passes both repositories to its constructor.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import app.repository.ApiRepository
import repository.StorageRepository

class EmptyViewModel(storageRepository: StorageRepository,apiRepository: ApiRepository) : BaseViewModel(storageRepository,apiRepository)
