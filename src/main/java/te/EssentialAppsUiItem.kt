package te

import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.EssentialGovtApps

/** The essential government apps as a list, with install buttons. */
class EssentialAppsUiItem(val essentialGovtApps: EssentialGovtApps) :
    GovStoreAppsSectionUiItem(essentialGovtApps.essentialGovtApps, grid = false) {
    var onInstallAppClick: (AppListDataResponse) -> Unit = {}
    override val installClick: ((AppListDataResponse) -> Unit) get() = { onInstallAppClick(it) }
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_essential_apps)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(EssentialAppsUiItem::class.java, EssentialAppsGridUiItem::class.java)
}

/** The essential government apps as a grid. */
class EssentialAppsGridUiItem(val essentialGovtApps: EssentialGovtApps) :
    GovStoreAppsSectionUiItem(essentialGovtApps.essentialGovtApps, grid = true) {
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_essential_apps)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(EssentialAppsUiItem::class.java, EssentialAppsGridUiItem::class.java)
}
