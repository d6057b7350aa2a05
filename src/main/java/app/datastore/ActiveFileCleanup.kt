/*
 * Completion handler for a FileStorage. A non-null error is published to storage.state as a
 * LoginSuccessEvent, and whether it succeeded or failed, the file's path leaves the shared
 * active-files collection.
 */
package app.datastore

class ActiveFileCleanup(private val storage: FileStorage) : (Throwable?) -> Unit {
                override fun invoke(error: Throwable?) {
                    if (error != null) {
                        storage.state.value = LoginSuccessEvent(error)
                    }
                    // Unregister this file from the active files.
                    synchronized(FileStorage.activeFilesLock) {
                        FileStorage.activeFiles.remove(storage.file.absolutePath)
                    }
                }
            }
