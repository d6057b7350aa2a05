package app.tasks

import android.content.Context
import provider.RepositoryProvider

/**
 * Start-up warm-up, run off the main thread by the launcher: it creates the app's two
 * repositories (the Room database with the preference stores, and the server clients), so the
 * first screen finds them ready.
 */
class ServiceModule(context: Context) {
    init {
        val appContext = context.applicationContext
        RepositoryProvider.INSTANCE.provideStorageRepository(appContext)
        RepositoryProvider.INSTANCE.provideApiRepository(appContext)
    }
}
