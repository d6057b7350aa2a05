/*
 * Wraps the whole list of states in one DashboardStateListEvent and emits it on the main dashboard
 * shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import maindashboard.events.state.action.DashboardStateListEvent

suspend fun TorvoLinViewModel.configureStateListEmitter(getStateList: List<State>) { _mainDashboardSharedFlow.emit(DashboardStateListEvent(getStateList)) }
