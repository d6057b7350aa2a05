/*
 * Starts two sibling coroutines in the given scope, one collecting OTP events and one collecting
 * register events. They run concurrently and are cancelled with the scope, and invoke returns
 * without waiting for either.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtpFragmentLaunchLambda(
    private val fragment: LoginOtpFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { OtpEventsCollector(fragment)() }
        scope.launch { RegisterEventsCollector(fragment)() }
    }
}
