/*
 * Suspending wrapper that returns LifeEventRepository's catalog as a LifeEventIndex.
 */
package app.lifeevent

class CatalogLambda {
    suspend operator fun invoke(): LifeEventIndex =
        LifeEventRepository.catalog()
}
