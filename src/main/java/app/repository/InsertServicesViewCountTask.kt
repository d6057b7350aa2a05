/*
 * Saves fetched service view counts through the database's service view-count DAO, and skips the
 * database entirely when the list is empty.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse

suspend fun insertServicesViewCountTask(params: List<ServicesViewCountResponse>, repository: AppRepository) {
            if (params.isNotEmpty()) {
                repository.dataBase.servicesViewCountDao()
                    .insertServicesViewCountItems(params)
            }
        }
