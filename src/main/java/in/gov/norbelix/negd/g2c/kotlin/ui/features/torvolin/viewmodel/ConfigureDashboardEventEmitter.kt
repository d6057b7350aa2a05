/*
 * Emits the single DashboardOpenedEvent instance on the main dashboard shared flow and takes no
 * input.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import maindashboard.events.state.action.DashboardOpenedEvent

suspend fun TorvoLinViewModel.configureDashboardEventEmitter() { _mainDashboardSharedFlow.emit(DashboardOpenedEvent) }
