/*
 * Lazily creates and caches one API repository and one storage repository for the whole process,
 * each built from the Context of its first request. Both getters use double-checked locking on
 * INSTANCE: a volatile read first, then a second read inside synchronized before construction.
 * Later calls return the cached object and ignore their Context.
 */
package provider;

import android.content.Context;

import app.repository.AppRepository;
import app.repository.ServiceMarker;
import app.repository.StorageRepository;
import app.repository.UmangRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider {
    /**
     * volatile, so a thread reading without the lock sees a repository that another thread has
     * fully constructed.
     */
    public static volatile UmangRepository apiRepository;
    public static volatile AppRepository storageRepository;

    public static final RepositoryProvider INSTANCE;

    static {

        INSTANCE = new RepositoryProvider();
    }

    public final ServiceMarker provideApiRepository(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        UmangRepository repository = apiRepository;
        if (repository == null) {
            // Both getters lock the same object, so creating one repository briefly blocks the
            // first creation of the other.
            synchronized (this) {
                repository = apiRepository;
                if (repository == null) {
                    repository = new UmangRepository(context);
                    apiRepository = repository;
                }
            }
        }
        return repository;
    }

    public final StorageRepository provideStorageRepository(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        AppRepository repository = storageRepository;
        if (repository == null) {
            synchronized (this) {
                repository = storageRepository;
                if (repository == null) {
                    repository = new AppRepository(context);
                    storageRepository = repository;
                }
            }
        }
        return repository;
    }
}
