/*
 * Builds the read-only property delegate that provides a preferences data store for a Context,
 * passing name, corruption handler, migrations factory and scope through unchanged.
 */
package datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The default scope pairs the IO dispatcher with a SupervisorJob, so one failing child does not
 * cancel the others; each call using the default gets a new scope.
 */
fun preferencesDataStore(
    name: String,
    corruptionHandler: n4.b_2<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = EmptyMigrationsProvider,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    val delegate = PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
    return delegate
}
