/*
 * Routes each queued storage message by type, sending SplashKeepCondition to handleRead and
 * CatalogConfig to handleUpdate, and suspends until the handler returns.
 */
package app.datastore

class StorageMessageDispatch(private val storage: FileStorage) : suspend (StorageMessage) -> Unit {
    override suspend fun invoke(message: StorageMessage) {
        when (message) {
            is SplashKeepCondition -> storage.handleRead(message)
            is CatalogConfig -> storage.handleUpdate(message)
        }
    }
}
