/*
 * Adds nothing to BaseViewModel beyond passing both repositories up, and serves as the view-model
 * type for both transaction screens.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.transactionHistory

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.repository.ApiRepository
import repository.StorageRepository

class TransactionHistoryViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {


}
