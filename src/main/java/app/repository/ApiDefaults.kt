/*
 * Extension helpers for ApiRepository; the notification call casts the receiver to
 * UmangRepository, so any other implementation throws ClassCastException.
 */
package app.repository

import androidx.paging.PagingConfig

object ApiDefaults {
    fun ApiRepository.getAllNotification(
        offset: Int,
        userId: String,
        tppId: String,
        getAll: Int? = null
    ) = (this as UmangRepository).getAllNotification(
        offset,
        userId,
        tppId,
        getAll
    )

    /**
     * Pages of 20 items, prefetch 10 ahead, placeholders enabled, first load of 25.
     */
    fun ApiRepository.getDefaultPageConfig(): PagingConfig {
        return PagingConfig(
            20,
            10,
            true,
            25
        )
    }
}
