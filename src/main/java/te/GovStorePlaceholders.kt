package te

import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.databinding.ShimmerLayoutGovstoreAppListingsBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * The loading placeholders of the store's home page. Each shows the shimmer until the section it
 * stands for arrives and takes its place.
 */
abstract class GovStorePlaceholderUiItem(private vararg val sections: Class<*>) : MainUI<ShimmerLayoutGovstoreAppListingsBinding> {
    override fun layoutId() = R.layout.shimmer_layout_govstore_app_listings
    override fun bind(binding: ShimmerLayoutGovstoreAppListingsBinding) {}
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state.isSectionOf(*sections)
}

/** Stands for the top apps section. */
object ProgressUiItem : GovStorePlaceholderUiItem(TopAppsUiItem::class.java, TopAppsGridUiItem::class.java)

/** Stands for the essential government apps section. */
object CategoriesUiItem : GovStorePlaceholderUiItem(EssentialAppsUiItem::class.java, EssentialAppsGridUiItem::class.java)

/** Stands for the top apps of the user's state; dropped when there is no state or no answer. */
object StatesUiItem : GovStorePlaceholderUiItem(TopAppsByStateUiItem::class.java, TopAppsByStateGridUiItem::class.java)

/** Stands for the banners strip. */
object BannerUiItem : GovStorePlaceholderUiItem(BannersListUiItem::class.java)
