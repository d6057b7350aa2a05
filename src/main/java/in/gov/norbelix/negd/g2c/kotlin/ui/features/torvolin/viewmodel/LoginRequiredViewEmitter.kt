/*
 * Emits the single DashboardLoginRequiredEvent instance on the main dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import maindashboard.DashboardLoginRequiredEvent

suspend fun TorvoLinViewModel.loginRequiredViewEmitter() { _mainDashboardSharedFlow.emit(DashboardLoginRequiredEvent) }
