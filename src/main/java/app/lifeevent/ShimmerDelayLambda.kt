/*
 * Suspends for LifeEventRepository.minShimmerMillis, the minimum shimmer display time.
 */
package app.lifeevent

import kotlinx.coroutines.delay

class ShimmerDelayLambda {
    suspend operator fun invoke() {
        delay(LifeEventRepository.minShimmerMillis)
    }
}
