package te

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderListBinding
import com.bumptech.glide.Glide
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreBannersResponse

/** The store's banners in a horizontal strip; a click on one goes to [onBannerClick]. */
class BannersListUiItem(val banners: List<GovStoreBannersResponse>) : MainUI<HeaderListBinding> {

    var onBannerClick: (GovStoreBannersResponse) -> Unit = {}

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        binding.setHeader("")
        binding.titleView.visibility = View.GONE
        binding.countView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = BannerAdapter(banners) { onBannerClick(it) }
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is BannersListUiItem

    private class BannerAdapter(
        private val banners: List<GovStoreBannersResponse>,
        private val onClick: (GovStoreBannersResponse) -> Unit
    ) : RecyclerView.Adapter<BannerAdapter.Holder>() {

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val density = parent.resources.displayMetrics.density
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = RecyclerView.LayoutParams((300 * density).toInt(), (140 * density).toInt()).apply {
                    marginEnd = (8 * density).toInt()
                }
            }
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val banner = banners[position]
            Glide.with(holder.image).load(banner.data).into(holder.image)
            holder.image.setOnClickListener { onClick(banner) }
        }

        override fun getItemCount() = banners.size
    }
}
