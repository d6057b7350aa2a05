package repository

/**
 * The local-data repository under the package name many view models import it from; it is
 * [app.repository.StorageRepository].
 */
typealias StorageRepository = app.repository.StorageRepository
