package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnBoardingItem

/**
 * Pages of the onboarding pager: each shows its picture, title and description on its
 * background colour. The page is built in code; the screen's layout holds only the pager.
 */
class OnBoardingAdapter(private val items: List<OnBoardingItem>) :
    RecyclerView.Adapter<OnBoardingAdapter.PageHolder>() {

    class PageHolder(
        val page: LinearLayout,
        val image: ImageView,
        val title: TextView,
        val description: TextView
    ) : RecyclerView.ViewHolder(page)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val padding = (24 * density).toInt()
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val image = ImageView(context).apply {
            adjustViewBounds = true
            layoutParams = LinearLayout.LayoutParams((240 * density).toInt(), (240 * density).toInt())
        }
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            setPadding(0, padding, 0, 0)
        }
        val description = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 14f
            setPadding(0, padding / 2, 0, 0)
        }
        page.addView(image)
        page.addView(title)
        page.addView(description)
        return PageHolder(page, image, title, description)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        val context = holder.page.context
        if (item.image != 0) holder.image.setImageResource(item.image)
        holder.title.text = item.title ?: ""
        holder.description.text = item.description ?: ""
        item.color?.let { holder.page.setBackgroundColor(ContextCompat.getColor(context, it)) }
    }

    override fun getItemCount(): Int = items.size
}
