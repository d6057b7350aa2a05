/*
 * Requests auth through the splash view model's repository with its configured timeout and hands
 * every emitted value to an AuthResponseCollector, suspending until the flow completes.
 */
package app.splash

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel

class AuthCheckStarter(
    private val viewModel: SplashViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getAuth(viewModel.apiTimeout)
            .collect(AuthResponseCollector(viewModel, context))
    }
}
