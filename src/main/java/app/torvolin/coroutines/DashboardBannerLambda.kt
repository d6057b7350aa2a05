/*
 * Collects the dashboard banner flow, fetched with argument "4", into a BannerStateCollector bound
 * to this view model.
 */
package app.torvolin.coroutines

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun TorvoLinViewModel.DashboardBannerLambda() = (apiRepository as UmangRepository).run { fetchDashboardBannerList("4") }.collect(collector = BannerStateCollector(this))
