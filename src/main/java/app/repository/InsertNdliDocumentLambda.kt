/*
 * Stores one NDLI document in the local database through ndliDocumentDataDao, as a suspend block
 * that takes a CoroutineScope.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import kotlinx.coroutines.CoroutineScope

internal class InsertNdliDocumentLambda(
    private val document: NdliDocumentData?,
    private val databaseHolder: AppRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null document is skipped, so nothing is written.
        if (document != null) {
            databaseHolder.dataBase.ndliDocumentDataDao().insert(document)
        }
    }
}
