/*
 * Requests all service categories for the selected locale from the cache service with an
 * asynchronous enqueue. It gives the callback this producer scope, then suspends until the channel
 * is closed.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Inner class: callbackFlow block for All Categories
class AllCategoriesFlow(private val repository: UmangRepository) {
    suspend operator fun ProducerScope<*>.invoke() {
        repository.cacheCoreApiService?.getAllCategories(getSelectedLocale())?.enqueue(
            ApiCallback(ResponseForwarder9(this))
        )
        val allCategoryFlow = this
        awaitClose(CloseChannelAction2(allCategoryFlow))
    }
}
