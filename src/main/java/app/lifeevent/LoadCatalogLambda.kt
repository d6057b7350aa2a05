package app.lifeevent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LoadCatalogLambda {
    suspend operator fun invoke(scope: CoroutineScope): LifeEventIndex {
        // Runs alongside the load so the result is not returned before the minimum shimmer time
        val shimmerDeferred = scope.async { ShimmerDelayLambda()() }

        // Fetch and catalog read share one lock, so concurrent loads wait instead of fetching
        // twice.
        val catalog = LifeEventRepository.mutex.withLock {
            LifeEventRepository.ensureFetched()
            withContext(Dispatchers.Default) { CatalogLambda()() }
        }

        // Returns after the longer of load and shimmer: with a 500 ms minimum, a 200 ms load
        // returns at about 500 ms.
        shimmerDeferred.await()
        return catalog
    }
}
