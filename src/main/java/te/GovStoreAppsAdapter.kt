package te

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

/**
 * The apps of one store section: a row per app (icon, name, department and rating, install
 * button when [onInstallClick] is set) in the list layout, or an icon over the name in the grid
 * layout. A click on an app goes to [onAppClick].
 */
class GovStoreAppsAdapter(
    private val apps: List<AppListDataResponse>,
    private val grid: Boolean,
    private val onAppClick: (AppListDataResponse) -> Unit,
    private val onInstallClick: ((AppListDataResponse) -> Unit)? = null
) : RecyclerView.Adapter<GovStoreAppsAdapter.AppViewHolder>() {

    class AppViewHolder(
        root: LinearLayout,
        val icon: ImageView,
        val name: TextView,
        val details: TextView,
        val install: Button?
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        createHolder(parent, grid, onInstallClick != null)

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) =
        bindHolder(holder, apps[position], grid, onAppClick, onInstallClick)

    override fun getItemCount() = apps.size

    companion object {
        /** A row (list) or a cell (grid) for one app; [withInstall] adds the install button to list rows. */
        fun createHolder(parent: ViewGroup, grid: Boolean, withInstall: Boolean): AppViewHolder {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            val iconSize = ((if (grid) 56 else 48) * density).toInt()
            val padding = (8 * density).toInt()
            val root = LinearLayout(context).apply {
                orientation = if (grid) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                gravity = if (grid) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(
                    if (grid) (96 * density).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val icon = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(iconSize, iconSize) }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(if (grid) 0 else padding, 0, 0, 0)
                layoutParams = if (grid) {
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }
            }
            val name = TextView(context).apply {
                maxLines = 2
                if (grid) gravity = Gravity.CENTER_HORIZONTAL
            }
            val details = TextView(context).apply {
                maxLines = 1
                if (grid) gravity = Gravity.CENTER_HORIZONTAL
            }
            texts.addView(name)
            texts.addView(details)
            root.addView(icon)
            root.addView(texts)
            val install = if (!grid && withInstall) {
                Button(context).apply { setText(R.string.govstore_install) }.also { root.addView(it) }
            } else {
                null
            }
            return AppViewHolder(root, icon, name, details, install)
        }

        /** Shows [app] in the holder and routes its clicks. */
        fun bindHolder(
            holder: AppViewHolder,
            app: AppListDataResponse,
            grid: Boolean,
            onAppClick: (AppListDataResponse) -> Unit,
            onInstallClick: ((AppListDataResponse) -> Unit)?
        ) {
            holder.name.text = app.appname
            holder.details.text = if (grid) "\u2605 ${app.rating}" else "${app.servicedepartment} \u00b7 \u2605 ${app.rating}"
            holder.itemView.contentDescription = app.appname
            Glide.with(holder.icon).load(app.image).into(holder.icon)
            holder.itemView.setOnClickListener { onAppClick(app) }
            holder.install?.setOnClickListener { onInstallClick?.invoke(app) }
            holder.install?.visibility = if (onInstallClick != null) View.VISIBLE else View.GONE
        }
    }
}
