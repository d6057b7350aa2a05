package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Debounces the fragment's input and hands each settled value to the auto submit.
 */
class MobileNumberDebounceLoop(
    private val fragment: LoginFragment
) {
    suspend operator fun invoke() {
        // A value passes only after 1000 ms without change, and a repeat of the last value is
        // dropped. A newer value cancels a submit that is still running.
        fragment.mobileNumberState
            .debounce(1000L)
            .distinctUntilChanged()
            .collectLatest {
                MobileNumberAutoSubmit(fragment)(it)
            }
    }
}
