package te

import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.TopApps

/** The top rated apps as a list, with install buttons. */
class TopAppsUiItem(val topApps: TopApps) : GovStoreAppsSectionUiItem(topApps.topRatedApps, grid = false) {
    var onInstallAppClick: (AppListDataResponse) -> Unit = {}
    override val installClick: ((AppListDataResponse) -> Unit) get() = { onInstallAppClick(it) }
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_top_apps)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(TopAppsUiItem::class.java, TopAppsGridUiItem::class.java)
}

/** The top rated apps as a grid. */
class TopAppsGridUiItem(val topApps: TopApps) : GovStoreAppsSectionUiItem(topApps.topRatedApps, grid = true) {
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_top_apps)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(TopAppsUiItem::class.java, TopAppsGridUiItem::class.java)
}
