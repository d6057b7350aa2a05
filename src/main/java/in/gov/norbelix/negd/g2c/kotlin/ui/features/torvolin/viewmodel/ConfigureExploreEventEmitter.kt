/*
 * Emits the single ExploreRefreshEvent instance on the explore dashboard shared flow and takes no
 * input.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import exploredashboard.events.refresh.action.ExploreRefreshEvent

suspend fun TorvoLinViewModel.configureExploreEventEmitter() { _exploreDashboardSharedFlow.emit(ExploreRefreshEvent) }
