package te

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

/**
 * One section of the store's home page: a header, a "view all" link and the section's apps as a
 * vertical list or a grid. The click handlers are read when clicked, so they can be set after the
 * item is made (the view model's configure does so).
 */
abstract class GovStoreAppsSectionUiItem(
    private val apps: List<AppListDataResponse>,
    private val grid: Boolean
) : MainUI<HeaderListBinding> {

    var onViewAllClick: () -> Unit = {}
    var onAppClick: (AppListDataResponse) -> Unit = {}

    /** Only the list layouts offer the install button; null hides it. */
    open val installClick: ((AppListDataResponse) -> Unit)? = null

    abstract fun title(binding: HeaderListBinding): String

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        binding.setHeader(title(binding))
        binding.executePendingBindings() // the header now, so that the count link set below stays
        binding.titleView.text = title(binding)
        binding.countView.visibility = View.VISIBLE
        binding.countView.text = getCountText(binding.root.context, apps.size.toString())
        binding.countView.setOnClickListener { onViewAllClick() }
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = if (grid) {
            GridLayoutManager(binding.root.context, 3)
        } else {
            LinearLayoutManager(binding.root.context)
        }
        binding.recyclerView.adapter = GovStoreAppsAdapter(apps, grid, { onAppClick(it) }, installClick)
    }
}

/** The placeholder a section's list and grid items take the place of. */
internal fun MainUI<out ViewDataBinding>.isSectionOf(vararg kinds: Class<*>) = kinds.any { it.isInstance(this) }
