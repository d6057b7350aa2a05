/*
 * Models a horizontal strip of quick services as two UI states, each pairing a layout with a data
 * binding. Loading shows a shimmer placeholder and reports that only Loaded may replace it, while
 * Loaded refuses any replacement. When bound, Loaded configures its RecyclerView and installs a
 * ListAdapter fed with its list, and each row click passes that row's QuickService to onItemClick.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameUrlBinding
import app.databinding.RecyclerBinding3
import app.databinding.ShimmerLoadingBinding3
import app.files.SpacingItemDecoration
import app.files.isTablet
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.QuickService

typealias OnItemClickListener = (QuickService) -> Unit

sealed class QuickServicesItem <T:ViewDataBinding> : MainUI<T> {

    data class Loaded(val banners : List<QuickService>) : QuickServicesItem<RecyclerBinding3>() {
        override fun layoutId(): Int = R.layout.recycler_binding_3

        /**
         * Once loaded, no later state may take this one's place.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean = false

        /**
         * This defaults to a no-op. Assign it before bind, because bind hands the value it holds
         * at that moment to a new adapter. Being a body property, it is left out of the data class
         * equals and copy.
         */
        var onItemClick: OnItemClickListener = {}

        override fun bind(binding: RecyclerBinding3) {
            with(binding.mRecyclerView) {

                // Tablets get 16sdp of spacing between items and other devices get 8sdp.
                val paddingRes = when {
                    binding.root.context.isTablet() -> R.dimen._16sdp
                    else -> R.dimen._8sdp
                }

                paddingRes.toString()

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The guard stops a rebind of the same view from stacking a second spacing
                // decoration on top of the first.
                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(resources.getDimension(paddingRes).toInt()))
                // A fresh adapter is built on every bind, so it holds the list and the listener as
                // they are at bind time.
                adapter = QuickServicesRecyclerAdapter(onItemClick).apply { submitList(banners) }

            }
        }

        class QuickServicesRecyclerAdapter(val onItemClick: OnItemClickListener):ListAdapter<QuickService,QuickServicesRecyclerAdapter.QuickServicesViewHolder>(
            differCallback){

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickServicesViewHolder {
                return QuickServicesViewHolder(NameUrlBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }

            override fun onBindViewHolder(holder: QuickServicesViewHolder, position: Int) {
                val item = getItem(position)
                holder.bind(item)
            }

            inner class QuickServicesViewHolder(val binding: NameUrlBinding) : RecyclerView.ViewHolder(binding.root){
                fun bind(item: QuickService){
                    with(binding){
                        // Padding is cleared on every bind, so a recycled row never keeps padding
                        // set earlier.
                        this.icon.setPadding(0,0,0,0)
                        this.url = item.imgUrl
                        this.name = item.name
                        this.root.setOnClickListener { this@QuickServicesRecyclerAdapter.onItemClick.invoke(item) }
                        // This applies url and name now rather than on the next frame, so the row
                        // is correct before it is drawn.
                        executePendingBindings()
                    }
                }


            }

            companion object{
                val differCallback = object : DiffUtil.ItemCallback<QuickService>(){
                    // Rows are matched by image URL, so two services that share one URL count as
                    // the same item.
                    override fun areItemsTheSame(oldItem: QuickService, newItem: QuickService) = oldItem.imgUrl == newItem.imgUrl

                    override fun areContentsTheSame(oldItem: QuickService, newItem: QuickService) = oldItem == newItem
                }

            }
        }
    }

    object Loading : QuickServicesItem<ShimmerLoadingBinding3>() , Shimmer{
        override fun layoutId(): Int = R.layout.shimmer_loading_3

        /**
         * Only a Loaded state may replace this placeholder.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean = state is Loaded

        override fun bind(binding: ShimmerLoadingBinding3) { }

        /**
         * Any other binding type falls through the when and is ignored.
         */
        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            when(binding){
                is ShimmerLoadingBinding3 -> binding.shimmerLayout.startShimmerAnimation()
            }
        }

        /**
         * Like startShimmer, this acts only on a ShimmerLoadingBinding3.
         */
        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            when(binding){
                is ShimmerLoadingBinding3 -> binding.shimmerLayout.stopShimmerAnimation()
            }
        }
    }

}
