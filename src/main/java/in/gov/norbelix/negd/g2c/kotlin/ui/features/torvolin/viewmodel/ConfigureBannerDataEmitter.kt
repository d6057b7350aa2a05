/*
 * Wraps the given banner data in a DashboardBannerEvent and emits it on the main dashboard shared
 * flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import maindashboard.events.banner.action.DashboardBannerEvent

suspend fun TorvoLinViewModel.configureBannerDataEmitter(getBannerData: BannerData) { _mainDashboardSharedFlow.emit(DashboardBannerEvent(getBannerData)) }
