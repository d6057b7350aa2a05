/*
 * Wraps one State in a DashboardStateEvent and emits it on the main dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import maindashboard.events.state.action.DashboardStateEvent

suspend fun TorvoLinViewModel.configureStateEmitter(getState: State) { _mainDashboardSharedFlow.emit(DashboardStateEvent(getState)) }
