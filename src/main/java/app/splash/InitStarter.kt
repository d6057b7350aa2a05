/*
 * Runs the init call through the splash view model's repository with its timeout and passes each
 * emission to an InitResponseCollector, suspending until the flow completes.
 */
package app.splash

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel

class InitStarter(
    private val viewModel: SplashViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val flow = (viewModel.apiRepository as UmangRepository).makeInit(viewModel.apiTimeout)
        flow.collect(InitResponseCollector(viewModel, context))
    }
}
