/*
 * File producer that resolves the store's file from the delegate's name through
 * preferencesDataStoreFile on each call.
 */
package datastore

import android.content.Context
import java.io.File

class DataStoreFileProducer(
    private val context: Context,
    private val store: PreferenceDataStoreDelegate
) : () -> File {

    override fun invoke(): File {
        return context.preferencesDataStoreFile(store.name)
    }
}
