package te

import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.TopAppsByState

/** The top apps of the user's state as a list, with install buttons. */
class TopAppsByStateUiItem(val topAppsByState: TopAppsByState) :
    GovStoreAppsSectionUiItem(topAppsByState.stateWiseTopApps, grid = false) {
    var onInstallAppClick: (AppListDataResponse) -> Unit = {}
    override val installClick: ((AppListDataResponse) -> Unit) get() = { onInstallAppClick(it) }
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_top_apps_in_state)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(TopAppsByStateUiItem::class.java, TopAppsByStateGridUiItem::class.java)
}

/** The top apps of the user's state as a grid. */
class TopAppsByStateGridUiItem(val topAppsByState: TopAppsByState) :
    GovStoreAppsSectionUiItem(topAppsByState.stateWiseTopApps, grid = true) {
    override fun title(binding: HeaderListBinding) = binding.root.context.getString(R.string.govstore_top_apps_in_state)
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
        state.isSectionOf(TopAppsByStateUiItem::class.java, TopAppsByStateGridUiItem::class.java)
}
