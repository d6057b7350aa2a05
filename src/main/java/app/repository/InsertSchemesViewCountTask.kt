/*
 * Saves fetched scheme view counts through the database's scheme view-count DAO, and skips the
 * database entirely when the list is empty.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse

suspend fun insertSchemesViewCountTask(params: List<SchemesViewCountResponse>, repository: AppRepository) {
            if (params.isNotEmpty()) {
                repository.dataBase.schemesViewCountDao()
                    .insertSchemesViewCountItems(params)
            }
        }
